/*
 * Reply holder for the vote list: the CommonResult plus the parsed entries in array order,
 * starting empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class VoteDetailResponseData {
	public CommonResult commonResult = new CommonResult();
	public ArrayList<VoteDetailInfo> voteDetailInfoList = new ArrayList<VoteDetailInfo>();
}
