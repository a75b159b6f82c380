/*
 * Result of parsing a member-list reply. Members are held as Friend objects, and the constructor
 * makes the list and result holder non-null, so the parser appends directly.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.Friend;

import java.util.ArrayList;

public class GroupUsersResponseData
{
	public	ArrayList<Friend>	mUserDatas = null;
	
	public	CommonResult		mCommonResult = null;
	
	public GroupUsersResponseData()
	{
		mUserDatas 		= new ArrayList<Friend>();
		mCommonResult   = new CommonResult();
	}
}
