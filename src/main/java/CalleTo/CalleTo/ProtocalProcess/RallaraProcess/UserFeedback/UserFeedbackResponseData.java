/*
 * Result of a feedback submission: the common result plus the server's time string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class UserFeedbackResponseData 
{
	public String serverTime = ""; 
	
	public CommonResult commonResult = new CommonResult();
}
