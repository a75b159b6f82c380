/*
 * Parameters of a thread detail request, copied as they are into its commandInfo section.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

public class PostsDetailRequestData {
	public String fid = "";
	public String tid = "";
	public String page = "";	
	public String count = "";
}
