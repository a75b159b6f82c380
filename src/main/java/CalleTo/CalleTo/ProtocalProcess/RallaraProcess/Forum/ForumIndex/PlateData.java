/*
 * One forum inside a group, with each value kept as the string read from the reply and empty until
 * parsed.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

public class PlateData {
	public String fid = "";
	public String forumIcon = "";
	public String forumName = "";
	public String forumThreads = "";
	public String forumPosts = "";
	public String forumLastPostTime = "";
	public String forumDesc = "";
}
