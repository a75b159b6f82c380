/*
 * Action path constants for account handling. userCenter/ covers the user's own information, and
 * member/ covers registration, login, third-party login, logout, check codes, passwords and
 * account records. Two gameCenter/ comment paths are also kept here. member/thirdauthlogin is a
 * separate string from user/thirdauthlogin in ActionSchema.
 */
package com.rallara.protocal.action;

public class ActionSchemaMember {

	/**
	 * Empty constructor; all members are static, so creating an instance has no effect.
	 */
	public ActionSchemaMember() {

	}

	/* 获取用户信息 */
	public static final String ACTION_USERCENTER_MYINFO = "userCenter/myInfo";
	/* 修改用户信息 */
	public static final String ACTION_USERCENTER_MODIFY_INFO = "userCenter/modifyInfo";

	/* 用户注册 */
	public static final String ACTION_MEMBER_REGIST = "member/regist";
	/* 登录 */
	public static final String ACTION_MEMBER_LOGIN = "member/login";
	/* 第三方登录 */
	public static final String ACTION_MEMBER_THIRD_AUTH_LOGIN = "member/thirdauthlogin";
	/* 登出 */
	public static final String ACTION_MEMBER_LOGOUT = "member/logout";

	/* 发送验证码 */
	public static final String ACTION_MEMBER_SEND_CHECKCODE = "member/sendCheckcode";
	/* 验证验证码 */
	public static final String ACTION_MEMBER_VERIFY_CHECKCODE = "member/verifyCheckcode";
	/* 重置密码 */
	public static final String ACTION_MEMBER_RESET_PASSWORD = "member/resetPassword";
	/* 修改密码 */
	public static final String ACTION_MEMBER_CHANGE_PASSWORD = "member/changepassword";

	/* 用户打点 */
	public static final String ACTION_MEMBER_ACCOUNT_RECORD = "member/accountrecord";

	/* 评论 */
	public static final String ACTION_GAMECENTER_ADDCOMMENT = "gameCenter/addComment";
	/* 获取游戏评论 */
	public static final String ACTION_GAMECENTER_GETCOMMENT = "gameCenter/getComment";
}
