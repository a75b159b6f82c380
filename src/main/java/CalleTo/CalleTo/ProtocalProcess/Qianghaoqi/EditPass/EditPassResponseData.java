/*
 * Reply holder for a password change, carrying just the shared result fields filled in by the
 * parser.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditPassResponseData
{
    //通用信息
    public CommonResult                commonResult = new CommonResult();
    
}// EditPassResponseData end
