/*
 * Carries the CommonResult that DelGrabResponseJsonParser fills with code, uid and tips.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelGrabResponseData {
	public CommonResult commonResult = new CommonResult();
}
