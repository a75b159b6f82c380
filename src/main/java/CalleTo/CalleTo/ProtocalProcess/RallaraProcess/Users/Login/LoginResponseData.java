/*
 * Holds a parsed login reply; both parts are created up front so a parser can set their fields
 * without null checks.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.MemberInfo;

public class LoginResponseData {

    /* 通用返回结果 */
    public CommonResult commonResult = null;

    /* 用戶信息 */
    public MemberInfo memberInfo = null;

    public LoginResponseData() {
        commonResult = new CommonResult();
        memberInfo = new MemberInfo();
    }
}
