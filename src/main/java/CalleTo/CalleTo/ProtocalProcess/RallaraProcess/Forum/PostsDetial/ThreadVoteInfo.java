/*
 * Holds one thread's vote settings as strings, each empty by default, plus its option list, filled
 * in by the parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

import java.util.ArrayList;

public class ThreadVoteInfo {
    public String endTime = "";

    public String voteTimes = "";

    public String voteType = "";

    public String isVoted = "";

    public String stopVote = "";

    public String viewResRight = "";

    public ArrayList<VoteInfo> voteLists = new ArrayList<>();
}
