/*
 * Wraps the CommonResult of an action-log reply, created as soon as the object is built.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.ActionLog;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ActionLogResponseData {
	
	public CommonResult commonResult=new CommonResult();
	
}
