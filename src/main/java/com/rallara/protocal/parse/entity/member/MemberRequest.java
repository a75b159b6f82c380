package com.rallara.protocal.parse.entity.member;

/**
 * 用户请求基础参数类集合
 */
public class MemberRequest {
	/** 会员名称  .注册，绑定使用的参数*/
	public String username = "";
	/** 会员密码  .注册,绑定,登陆使用的参数 */ 
	public String password = "";
	/** 强制验证，弹出对话框时使用 */
	public String popenType = "";
	/** 特征码   */
	public String checkType = "";
	/** 账号绑定信息（用户昵称） */
	public String accountBound = "";
	/** 当为验证码的时候，将对应的验证码传递过来  */
	public String checkcode = "";
	/** 帐号注册类型 */
	public String registType = "4";
	/** 账号类型 */
	public String accountType = "1";
	/** 所属城市   */
	public String city = "";
	/** 性别  */
	public String gender = "";
	/** 头像的链接地址路径  */
	public String profile_image_url = "";
	/** 省份   */
	public String province = "";
	/** 昵称   */
	public String screen_name = "";
	/** 主要用于多渠道包体分析使用  */
	public String sourceid = "";
	/**
	 * 用户唯一标识（相当于传统ID）
	 */
	public String unique_identification = "";
	
	/** 新密码    */
	public String newpassword = "";
	
	/** 类型，默认为0 */
	public String type = "0";
}
