/*
 * Result of parsing a group-list reply. The constructor creates the list, the own-group record and
 * the result holder, so the parser can fill them without null checks. isCreateGroup keeps "1"
 * unless the reply supplies that key.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GroupListResponseData
{
	public ArrayList<GroupData> mGroupListDatas = null;
	public String				isCreateGroup = "1"; //是否可以创建
	public GroupData			mMyGroupData  = null;
	
	public CommonResult mCommonResult = null;
	
	public GroupListResponseData()
	{
		mGroupListDatas = new ArrayList<GroupData>();
		mMyGroupData    = new GroupData();
		mCommonResult   = new CommonResult();
	}
}
