/*
 * Holds the CommonResult that CheckResponseJsonParser fills with code, uid and tips.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CheckResponseData {
    public CommonResult commonResult = new CommonResult();

}
