/*
 * Paging request for a member's reply list; page and count travel as strings, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList;

public class ReplyPostsListRequestData {
	
	public String memberId = "";           // 用户id
	public String page = "";               // 现在所在页
	public String count = "";              // 每页个数
	
	public ReplyPostsListRequestData(){}
}
