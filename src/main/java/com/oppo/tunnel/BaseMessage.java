/*
 * Declares an empty public class with no fields or methods.
 */
package com.oppo.tunnel;

public class BaseMessage
{
}
