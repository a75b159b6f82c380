/*
 * Holds a parsed user/search reply built by SearchUserResponseJsonParser: the common result, the
 * server time and the users found, as Friend entries.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.Friend;

import java.util.ArrayList;

/**
 *  文件: SearchUserResponseData.java
 *  描述:	搜索好友/群
 */

public class SearchUserResponseData { 
	
	public String serverTime = "";
	public ArrayList<Friend> friendList = null;
	
	public CommonResult commonResult = new CommonResult(); 
	
	public SearchUserResponseData()
	{
		friendList = new ArrayList<Friend>();
	}
	  
}
