package com.rallara.protocal.info.base;

/**
 * 用户个性化属性信息
 */
public class PropertiesInfo {
	// 账号类型 0：本站 1：sina 2：腾讯 3：people
	public String accountType = "";

	// 需要绑定的帐号名称
	public String accountBound = "";
	// 提醒用户未绑定帐号，如果选择不是，则次日登录再提醒；如果选择不再提醒，则以后登录都不提醒
	public String isChecked = "";
	// 用户来源id
	public String sourceid = "";
	// 用户状态
	public String stauts = "";
	// 用户昵称
	public String username = "";
	// uuid
	public String uuid = "";
}
