package com.oppo.tunnel;

/**
 * The gateway answered that it is busy.
 */
public class ServiceBusyException extends TunnelException {
}
