/*
 * Holds the CommonResult that RetryGetJsonParser fills with code, uid and tips.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class RetryGetResponseData {

    public CommonResult commonResult = new CommonResult();
}
