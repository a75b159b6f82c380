/*
 * Cancel reply holder: only the shared code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CancelBookActionResponseData {
    public CommonResult commonResult  =   new CommonResult();
}
