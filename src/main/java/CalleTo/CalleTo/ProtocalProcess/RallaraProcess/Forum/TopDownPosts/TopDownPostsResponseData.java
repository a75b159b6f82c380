/*
 * Result holder for the top-down posts reply: only the common code, tips and uid that the parser
 * copies in.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class TopDownPostsResponseData 
{
	public CommonResult commonResult = new CommonResult();
}
