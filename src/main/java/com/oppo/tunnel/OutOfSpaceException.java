/*
 * IOException for a writer that ran out of its flat byte array.
 */
package com.oppo.tunnel;

import java.io.IOException;

public class OutOfSpaceException extends IOException {

	OutOfSpaceException() {
		super("CodedOutputStream was writing to a flat byte array and ran out of space.");
	}
}
