/*
 * Plain holder for the friendship command's three string parameters, all empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend;

public class FriendShipRequestData
{
	public String memberId = "";
	public String actiontype = "";
	public String plid = "";
}
