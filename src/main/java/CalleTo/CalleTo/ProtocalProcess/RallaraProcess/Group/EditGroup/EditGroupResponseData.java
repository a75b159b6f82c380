/*
 * Carries only the shared result of a group-edit reply: code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditGroupResponseData {
	
	public CommonResult mCommonResult = new CommonResult();

}
