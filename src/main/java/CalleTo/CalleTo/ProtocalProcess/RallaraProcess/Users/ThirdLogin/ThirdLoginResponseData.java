/*
 * Result of the login response: common code, tips and uid, plus the member's nickname and id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.MemberInfo;

public class ThirdLoginResponseData {

	public CommonResult commonResult = new CommonResult();// 协议公共返回数据
	public MemberInfo memberInfo = new MemberInfo();// 成员信息
	
}
