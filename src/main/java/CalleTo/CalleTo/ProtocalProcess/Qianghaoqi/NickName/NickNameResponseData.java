/*
 * A nickname-change reply: the common result and, when the reply includes them, the user's
 * nickname and member id.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

public class NickNameResponseData {
    public CommonResult commonResult = new CommonResult();
    public SelfInfo mUser = new SelfInfo();
}
