/*
 * Result of a participant list call; the constructor creates the member list and the result
 * object, so neither is null afterwards, and serverTime starts empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.JoinMember;

import java.util.ArrayList;

/**
 * @category 参与人员
 * 
 */
public class ActionMemberResponseData {
	/** 服务器当前时间 **/
	public String serverTime = "";

	/** 参与的人员 **/
	public ArrayList<JoinMember> joinMember = null;

	public CommonResult commonResult = null;

	public ActionMemberResponseData() {
		joinMember = new ArrayList<JoinMember>();
		commonResult = new CommonResult();
	}

}
