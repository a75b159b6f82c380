/*
 * Join-group reply holder: a server time, empty by default, and a CommonResult created with the
 * object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ApplyToGroupResponeData
{
    public String serverTime  = "";
    public CommonResult commonResult = new CommonResult();
}
