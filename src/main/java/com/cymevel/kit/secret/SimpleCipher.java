package com.cymevel.kit.secret;

import CalleTo.DataUtil.text.TextUtil;

/**
 * The wire encoding of request bodies, the same one the engine uses.
 */
public class SimpleCipher {

	/**
	 * Deflates, then encrypts. null in, null out.
	 */
	public static byte[] ecryptAfterCompressData(byte[] data) {
		return TextUtil.ecryptAfterCompressData(data);
	}
}
