/*
 * Carries the outcome of a delete-message call: only the shared result code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**
 * 删除消息
 */
public class MsgDeleteResponseData
{
    public CommonResult commonResult = new CommonResult();
}
