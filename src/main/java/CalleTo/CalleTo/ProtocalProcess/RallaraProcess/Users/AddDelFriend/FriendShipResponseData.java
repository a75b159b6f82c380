/*
 * Result of a friendship call: a server time string and the common result code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class FriendShipResponseData
{
	public String serverTime = "";
	public CommonResult commonResult = new CommonResult();
}
