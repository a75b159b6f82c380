/*
 * Holds the CommonResult that LogAdvResponseJsonParser fills in.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.LogAdv;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class LogAdvResponseData {
	public CommonResult commonResult = new CommonResult();
}
