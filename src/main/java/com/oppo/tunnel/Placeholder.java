/*
 * Empty package-private class with no members.
 */
package com.oppo.tunnel;

class Placeholder {
}
