/*
 * Auto-login reply: shared result plus a SelfInfo filled only when the reply holds userInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

public class AutoLoginResponseData {
    public CommonResult commonResult  =   new CommonResult();
    public SelfInfo mUser     = new SelfInfo    ();
}
