/*
 * Empty marker interface, implemented by the member-less value-map classes.
 */
package com.oppo.tunnel;

public interface EnumLiteMap
{
}
