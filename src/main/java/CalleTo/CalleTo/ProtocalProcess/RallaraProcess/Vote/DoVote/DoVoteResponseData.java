/*
 * Vote response result: common code, tips and uid, plus the vote details and option list parsed
 * from voteInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.ThreadVoteInfo;

/**
 * @目的： 返回的数据类
 */
public class DoVoteResponseData {
	
	public CommonResult commonResult = new CommonResult();// 协议公共返回数据
	public ThreadVoteInfo voteInfo = new ThreadVoteInfo();// 投票信息
}
