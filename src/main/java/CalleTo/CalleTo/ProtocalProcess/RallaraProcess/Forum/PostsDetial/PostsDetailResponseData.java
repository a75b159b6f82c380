/*
 * Holds a parsed thread detail reply: paging values, server time, a common result and a list of
 * post details. Each PostsDetail pairs a header and a body with optional vote info, nested replies
 * of the same type, and credit records.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.PostsBody;
import CalleTo.CalleTo.ProtocalProcess.Default.PostsHeader;

import java.util.ArrayList;

public class PostsDetailResponseData {
	public String curpage;
	public String totalPages;
	public String serverTime = "";
	/**
	 * PostsDetail is an inner, non-static class, so each instance needs an enclosing object, for
	 * example response.new PostsDetail().
	 */
	public class PostsDetail{
		public ThreadVoteInfo voteInfo;
		public PostsHeader aPostsHeader = new PostsHeader();
		public PostsBody aPostsBody = new PostsBody();
		public ArrayList<PostsDetail> rePlayPost  = new ArrayList<PostsDetail>();
		public ArrayList<CreditRecord> creditRecords = new ArrayList<CreditRecord>();
	}
	
	public ArrayList<PostsDetail> postsDetail = null; 
	public CommonResult commonResult = new CommonResult();
	
	public PostsDetailResponseData(){
		postsDetail = new ArrayList<PostsDetail>();
	}
	
}
