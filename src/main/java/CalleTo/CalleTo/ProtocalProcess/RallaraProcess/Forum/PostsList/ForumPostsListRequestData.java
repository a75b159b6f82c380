/*
 * Carries the four string parameters of a thread list request, each empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList;

public class ForumPostsListRequestData {

	public String fid = "";	//板块id

	public String type = "";	//贴子分类的id

	public String page = "";	//当前页数

	public String count = "";	//每页最大的数据条数

}
