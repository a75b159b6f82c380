package com.library.user.account;

import java.util.regex.Pattern;

/**
 * 邮箱格式检查
 */
public class CheckEmail {
	private static final Pattern EMAIL = Pattern
			.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * 是否为邮箱地址
	 */
	public static boolean checkEmail(String email) {
		return EMAIL.matcher(email).matches();
	}
}
