/*
 * Paging and filter inputs for a friend list request; all four are strings and empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList;

public class FriendListRequestData {
	public String memberId = "";
	public String type = "";
	public String page = "";
	public String count = "";
	
	public FriendListRequestData(){
		
	}
}
