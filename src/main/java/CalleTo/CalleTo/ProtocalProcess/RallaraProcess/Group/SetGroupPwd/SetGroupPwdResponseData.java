/*
 * Carries a set-group-password reply as a CommonResult, created up front.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class SetGroupPwdResponseData {
    public CommonResult commonResult;
    
    public SetGroupPwdResponseData() {
        commonResult = new CommonResult();
    }

}
