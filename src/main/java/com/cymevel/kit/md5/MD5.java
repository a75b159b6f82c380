package com.cymevel.kit.md5;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * MD5 of the bytes as 32 lower-case hex digits.
	 */
	public static String toMd5(byte[] aBytes) {
		try {
			MessageDigest _digest = MessageDigest.getInstance("MD5");
			byte[] _md5 = _digest.digest(aBytes);
			StringBuilder _hex = new StringBuilder(_md5.length * 2);
			for (byte _b : _md5) {
				_hex.append(Character.forDigit((_b >> 4) & 0x0f, 16));
				_hex.append(Character.forDigit(_b & 0x0f, 16));
			}
			return _hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// every Java platform has MD5
			throw new IllegalStateException(e);
		}
	}
}
