/*
 * Result of an invite-to-group call; the parser here fills only commonResult, while serverTime
 * keeps its empty default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class InviteGroupResponeData {
    public String serverTime = "";
    public CommonResult commonResult = new CommonResult();

}
