/*
 * Result of a forum/replay call, holding only a CommonResult that starts non-null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class RePlayPostsResponseData {

	public CommonResult commonResult = new CommonResult();
}
