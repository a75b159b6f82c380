package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

/**
 * Result of user/yinlogin. mUser keeps its constructed values when the response has no userInfo.
 */
public class YinLoginResponseData {
    public CommonResult commonResult  =   new CommonResult();
    public SelfInfo mUser     = new SelfInfo    ();
}
