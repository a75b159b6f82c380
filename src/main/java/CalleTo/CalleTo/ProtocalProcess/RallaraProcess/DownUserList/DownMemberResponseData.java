/*
 * Result of download/downuserlist: the common code, tips and uid, the server time, and the list of
 * members read from the response.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.JoinMember;

import java.util.ArrayList;

public class DownMemberResponseData {
	public String serverTime = "";

	public ArrayList<JoinMember> joinMember = null;

	public CommonResult commonResult = new CommonResult();

	public DownMemberResponseData() {
		joinMember = new ArrayList<JoinMember>();
	}
}
