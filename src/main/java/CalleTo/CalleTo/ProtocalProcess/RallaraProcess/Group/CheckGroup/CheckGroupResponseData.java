/*
 * Check-group reply holder: a CommonResult created with the object and filled by the parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CheckGroupResponseData
{
    public CommonResult  mCommonResult = new CommonResult();
}
