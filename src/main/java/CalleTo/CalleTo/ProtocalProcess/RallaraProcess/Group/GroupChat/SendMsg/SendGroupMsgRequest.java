package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg;

/**
 * 
 * 说明： 发送群聊消息请求参数
 * 
 */
public class SendGroupMsgRequest {
	
	/**
	 * 组ID
	 */
	public String groupId = "";

	
	/**
	 * 聊天详情
	 */
	public String message = "";
	
	/**
	 * 用户ID
	 */
	public String memberId = "";
}
