/*
 * Holds the shared result that DelManagerResponseJsonParser fills after parsing a reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelManagerResponseData {
    public CommonResult mCommonResult = new CommonResult();
}
