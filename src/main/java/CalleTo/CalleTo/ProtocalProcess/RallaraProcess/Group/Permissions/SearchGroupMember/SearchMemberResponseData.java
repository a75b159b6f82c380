/*
 * Collects a parsed member-search result: one Friend for each listed member in mManagers, plus the
 * code, tips and uid in mCommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.Friend;

import java.util.ArrayList;

public class SearchMemberResponseData
{
	public ArrayList<Friend> mManagers = new ArrayList<Friend>();
	public CommonResult mCommonResult = new CommonResult();
}
