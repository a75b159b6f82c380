/*
 * Create-group reply holder with one CommonResult, created with the object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CreateGroupResponseData
{
    public CommonResult  mCommonResult = new CommonResult();
}
