/*
 * Checked exception type that holds only a class-name tag.
 */
package com.oppo.tunnel;

public class TunnelException extends Exception {
	private static final String TAG = TunnelException.class.getSimpleName();
}
