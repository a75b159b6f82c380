/*
 * Carries the CommonResult that ChangePassResponseJsonParser fills with code, uid and tips.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ChangeResponseData {
    public CommonResult commonResult = new CommonResult();
}
