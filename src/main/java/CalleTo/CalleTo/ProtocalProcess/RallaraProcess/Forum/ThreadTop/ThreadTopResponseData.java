/*
 * Holds the CommonResult returned for a forum/threadtop request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ThreadTopResponseData
{
	public CommonResult commonResult = new CommonResult();
}
