package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**提交推送端信息
 *
 */
public class PushIdResponseData {
    /*公共返回*/
    public CommonResult commonResult = null;

    /**
     * Allocates the CommonResult so PushIdResponseJsonParser can assign code, tips and uid
     * straight into it.
     */
    public PushIdResponseData()
    {
        commonResult = new CommonResult();
    }
}
