package com.cymevel.kit.text;

public class TextUtil {

	/**
	 * True for null and for "".
	 */
	public static boolean isEmpty(String aText) {
		return null == aText || 0 == aText.length();
	}
}
