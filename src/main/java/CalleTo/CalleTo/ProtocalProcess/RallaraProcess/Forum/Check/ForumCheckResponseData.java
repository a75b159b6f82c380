/*
 * Result of a check-in response, held as one CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ForumCheckResponseData {

	public CommonResult commonResult = new CommonResult();

}
