/*
 * Holds the shared result that EditManagerResponseJsonParser fills after parsing a reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditManagerResponseData {
    public CommonResult mCommonResult = new CommonResult();
}
