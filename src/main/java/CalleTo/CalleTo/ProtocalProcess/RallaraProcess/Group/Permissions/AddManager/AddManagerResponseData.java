/*
 * Holds the shared result that AddManagerResponseJsonParser fills after parsing a reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class AddManagerResponseData {
    public CommonResult mCommonResult = new CommonResult();
}
