/*
 * Holds a parsed friend list reply: the server time, the shared result record, and the friends in
 * reply order, starting as an empty list.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.Friend;

import java.util.ArrayList;

public class FriendListResponseData {
	public String serverTime = "";
	public ArrayList<Friend> friendList = null;
	public CommonResult commonResult = new CommonResult();
	
	public FriendListResponseData(){
		friendList = new ArrayList<Friend>();
	}
}
