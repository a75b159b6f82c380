/*
 * Result of a forum/rereplay call, holding only a CommonResult that starts non-null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ReReplyPostsResponseData {

	public CommonResult commonResult = new CommonResult();
}
