/*
 * Result of a forum/search call: the server time, a CommonResult and the list of posts. The
 * constructor makes that list empty, so the parser can append to it without a null check.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;

import java.util.ArrayList;

public class SearchPostResponseData {
	
	// 结果类
	public String serverTime = "";
	public ArrayList<ForumPostsList> forumPostsList = null;
	public CommonResult commonResult = new CommonResult();

	public SearchPostResponseData() {
		
		forumPostsList = new ArrayList<ForumPostsList>();
	}
}
