/*
 * One vote entry: content and time, kept as the strings from the reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail;

public class VoteDetailInfo {
	public String content = "";
	public String time = "";
}
