/*
 * Holds the parsed reply to a group chat send: server time, chat id and the common result.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class SendGroupMsgResponseData {
	/** 服务器时间 */
	public String serverTime = "";
	
	/**
	 * 聊天Id
	 */
	public String chatId = "";

	public CommonResult mCommonResult = new CommonResult();
}
