/*
 * Result holder for the booking reply. It carries only the CommonResult, which
 * BookActionResponseJsonParser fills in.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

//----------------------------------------抢号器预订返回--------------------------------------//
public class BookActionResponseData {
	
	public CommonResult commonResult = new CommonResult();

}
