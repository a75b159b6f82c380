/*
 * Result of a syjh/delres response: only the common code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelResResponseData {
	public CommonResult commonResult = new CommonResult();
}
