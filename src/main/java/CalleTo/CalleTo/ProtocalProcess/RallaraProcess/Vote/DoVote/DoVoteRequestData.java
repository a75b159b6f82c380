/*
 * Three string ids, all empty by default, sent in the vote request's commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote;

/**
 * @目的：投票请求协议实体类
 */
public class DoVoteRequestData {

	public String memberId = "";// 成员ID
	public String tid = "";// 帖子ID
	public String vid = "";// 投票ID，也即为投票列表ID

}
