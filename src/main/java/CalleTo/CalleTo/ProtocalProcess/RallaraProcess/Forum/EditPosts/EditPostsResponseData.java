/*
 * Reply to a post edit, carrying only the common result.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditPostsResponseData
{
	public CommonResult commonResult = new CommonResult();
}
