/*
 * Holds the parsed thread list reply: paging strings, posts in reply order, the shared result
 * fields and the game download details.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;
import CalleTo.CalleTo.ProtocalProcess.Default.GameDownloadDetail;

import java.util.ArrayList;

public class ForumPostsListResponseData {

	public String serverTime = "";

	public String curpage;	// 当前页码

	public String totalPages;	// 总页数

	public ArrayList<ForumPostsList> forumPostsList = null;
	
	public CommonResult commonResult = new CommonResult();

	public GameDownloadDetail mGameDownloadDetail;

	/**
	 * Both are created here so the parser can add to and assign into them without null checks.
	 */
	public ForumPostsListResponseData() {
		forumPostsList = new ArrayList<ForumPostsList>();
		mGameDownloadDetail = new GameDownloadDetail();
	}

}
