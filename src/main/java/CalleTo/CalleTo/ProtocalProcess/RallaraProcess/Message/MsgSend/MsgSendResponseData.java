package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**用户发送消息返回
 * 
 *
 */
public class MsgSendResponseData
{
	/*公共返回*/
	public CommonResult commonResult = null;
	
	/**
	 * Creates the CommonResult up front so the parser can assign its fields directly, without a
	 * null check.
	 */
	public MsgSendResponseData()
	{
		commonResult = new CommonResult();
	}
	
}
