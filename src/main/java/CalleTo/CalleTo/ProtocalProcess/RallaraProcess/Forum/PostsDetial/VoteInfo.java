/*
 * One vote option's fields as strings, each empty until the parser sets it.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

public class VoteInfo {
    public String vid = "";

    public String tid = "";

    public String text = "";

    public String memberCount = "";

    public String percent = "";
}
