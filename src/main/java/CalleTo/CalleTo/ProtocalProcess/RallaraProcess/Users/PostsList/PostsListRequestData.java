/*
 * Member, page and record count for a post-list request, kept as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList;

public class PostsListRequestData {

    /* 用户ID  */
    public String memberId = "";
    /* 从第几页开始 */
    public String page = "";
    /* 多少条记录 */
    public String count = "";
}
