/*
 * Holds the outcome of a forum/post request as a CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**
 * 发布帖子返回
 */
public class SendPostsResponseData
{
	public CommonResult commonResult = new CommonResult();
}
