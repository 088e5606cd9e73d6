/*
 * Static helpers for the framing layer: converting between an int and four big-endian bytes,
 * reading such an int from a stream, making a 32-character hex id from a random UUID, and masking
 * strings for logs.
 */
package com.oppo.tunnel;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class PushUtils {

	public static int readInt(InputStream dis) throws IOException {

		byte[] buf = new byte[4];
		new DataInputStream(dis).readFully(buf, 0, 4);
		return bytesToInt(buf);
	}

	/**
	 * Each negative byte is lifted into 0..255 by adding 128 (as 127 plus 1) and then shifted into
	 * place, so 0x00 0x00 0x01 0x80 gives 256 + 128 = 384, the inverse of intToBytes.
	 */
	public static int bytesToInt(byte[] bytes) {
		if (bytes == null || bytes.length != 4) {
			throw new IllegalArgumentException("The byte arrays length must be 4 !");
		}
		int res = 0;
		int bit = 0;
		byte b = 0;
		for (int i = 0, j = 24; i < bytes.length; i++, j -= 8) {
			b = bytes[i];
			if (b >= 0) {
				bit += b;
			} else {
				b += Byte.MAX_VALUE;
				b += 1;
				bit += Byte.MAX_VALUE;
				bit += 1;
				bit += b;
			}

			res += (bit << j);
			bit = 0;
		}

		return res;
	}

	public static String generateUuid() {

		// Copies the five groups of the 36-character form, skipping the four hyphens, which leaves
		// 32 hex digits.
		UUID uuid = UUID.randomUUID();
		String res = uuid.toString();
		StringBuffer str = new StringBuffer(res.substring(0, 8));
		str.append(res.substring(9, 13));
		str.append(res.substring(14, 18));
		str.append(res.substring(19, 23));
		str.append(res.substring(24));
		return str.toString();
	}

	/**
	 * Keeps at most two characters from each end: "abcdef" becomes "ab***ef", "abc" becomes
	 * "ab***c", "ab" becomes "a***b", "a" becomes "a***", and empty stays empty.
	 */
	public static String maskString(String string) {
		if (string == null) {
			return null;
		} else if (string.length() > 3) {
			return "" + string.charAt(0) + string.charAt(1) + "***" + string.charAt(string.length() - 2)
					+ string.charAt(string.length() - 1);
		} else if (string.length() > 2) {
			return "" + string.charAt(0) + string.charAt(1) + "***" + string.charAt(string.length() - 1);
		} else if (string.length() > 1) {
			return "" + string.charAt(0) + "***" + string.charAt(string.length() - 1);
		} else if (string.length() == 1) {
			return "" + string + "***";
		} else {
			return "";
		}
	}

	public static byte[] intToBytes(int n) {
		byte[] b = new byte[4];
		b[0] = (byte) ((n >> 24) & 0xff);
		b[1] = (byte) ((n >> 16) & 0xff);
		b[2] = (byte) ((n >> 8) & 0xff);
		b[3] = (byte) (n & 0xff);
		return b;
	}

}
