/*
 * Holds the CommonResult returned for a forum/threaddigest request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class SetTopPostsResponseData
{
	public CommonResult commonResult = new CommonResult();
}
