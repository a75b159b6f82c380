/*
 * Holds a parsed post-list reply: the server time, the common result and the posts, with the list
 * and result created up front so a parser can fill them directly.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;

import java.util.ArrayList;

public class PostsListResponseData {
    public String serverTime = "";

    /* 帖子列表 */
    public ArrayList<ForumPostsList> forumPostsList = null;

    /* 通用返回结果 */
    public CommonResult commonResult = null;

    public PostsListResponseData() {
        forumPostsList = new ArrayList<ForumPostsList>();
        commonResult = new CommonResult();
    }
}
