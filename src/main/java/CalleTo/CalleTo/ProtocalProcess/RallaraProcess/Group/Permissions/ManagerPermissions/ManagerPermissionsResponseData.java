/*
 * Result of the admin info call: the caller's current job id, own profile, one PermissionInfo per
 * adminInfo entry in response order, and the common result fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

import java.util.ArrayList;

public class ManagerPermissionsResponseData {
	public String currentGroupJobId;
	public ArrayList<PermissionInfo> mPermissionInfos = new ArrayList<PermissionInfo>();
	public SelfInfo selfInfo = new SelfInfo();
	public CommonResult mCommonResult = new CommonResult();

}
