/*
 * Approve reply holder wrapping one CommonResult created with the object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ApproveResponseData
{
    public CommonResult  commonResult = new CommonResult();
}
