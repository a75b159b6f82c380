package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend;

/**用户发送消息请求
 * 
 *
 */
public class MsgSendRequestData
{
	/**接收方id*/
	public String touid = "";
	/**消息类别*/
	public String type = "";
	/**会话id*/
	public String plid = "";
	/**消息内容*/
	public String content = "";
}
