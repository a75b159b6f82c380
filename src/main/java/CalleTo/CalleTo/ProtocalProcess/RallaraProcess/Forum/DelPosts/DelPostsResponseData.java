/*
 * Reply to a post deletion, carrying only the common result.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelPostsResponseData
{
	public CommonResult commonResult = new CommonResult();
}
