/*
 * Package-private empty class with no members or behaviour.
 */
package com.oppo.messaging.bean;

class MessageBeanPlaceholder {
}
