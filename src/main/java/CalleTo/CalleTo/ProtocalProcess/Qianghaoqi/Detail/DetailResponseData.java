/*
 * Result of a detail request: the common code, tips and uid plus the parsed activity.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DetailResponseData {
	public CommonResult commonResult = new CommonResult();
	public ActionInfo actionInfo = new ActionInfo();
}
