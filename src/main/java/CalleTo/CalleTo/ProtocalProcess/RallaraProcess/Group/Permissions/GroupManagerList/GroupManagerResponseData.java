/*
 * Result of the group admin list call: managers in response order plus the common code, tips and
 * uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.Friend;

import java.util.ArrayList;

public class GroupManagerResponseData {
	public ArrayList<Friend> mManagers = new ArrayList<Friend>();
	public CommonResult mCommonResult = new CommonResult();

}
