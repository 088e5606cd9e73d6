package com.oppo.tunnel;

public abstract interface EnumLiteMap
{
}
