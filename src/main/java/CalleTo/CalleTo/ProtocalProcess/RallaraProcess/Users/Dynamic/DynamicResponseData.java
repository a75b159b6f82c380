/*
 * Parsed status result: the common code, tips and uid, plus a status list that starts empty rather
 * than null, so callers can loop over it directly.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.FriendsStatus;

import java.util.ArrayList;

public class DynamicResponseData
{
	public String serverTime = "";
	public CommonResult commonResult = new CommonResult();
	public ArrayList<FriendsStatus> statusList = new ArrayList<FriendsStatus>();

}
