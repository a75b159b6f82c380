/*
 * Serializes one send-message request into a JSON string. The caller fills a MsgSendRequestData
 * and passes it in with the shared DataCollection. getProtocolStr sets the command to
 * message/sendmsg, has the base class build the head and the common sections, and then adds a
 * commandInfo object that getCommandInfo builds from the request's four fields. The request object
 * is held by reference and is read only when getProtocolStr runs, so changes made to it after
 * construction still show up in the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**用户发送消息请求
 * 
 *
 */
public class MsgSendRequestDataConstructer extends JsonContructorBase
{
	/**LABEL_COMMANDINFO_PLID会话id标签*/
	protected final String LABEL_COMMANDINFO_PLID = "plid";
	
	/**LABEL_COMMANDINFO_TOUID接收方id标签*/
	protected final String LABEL_COMMANDINFO_TOUID = "touid";
	
	/**LABEL_COMMANDINFO_TYPE消息类别标签*/
	protected final String LABEL_COMMANDINFO_TYPE = "type";
	
	/**LABEL_COMMANDINFO_CONTENT消息内容标签*/
	protected final String LABEL_COMMANDINFO_CONTENT = "content";
	
	/*请求数据*/
	private MsgSendRequestData msgSendRequestData = null;
	
	/**构造器
	 * 
	 * 
	 * @param iDataSource
	 */
	public MsgSendRequestDataConstructer(DataCollection iDataSource, MsgSendRequestData msgSendRequestData)
	{
		super(iDataSource);
		this.msgSendRequestData = msgSendRequestData;
	}
	
	/**构造json字符串
	 * 
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getProtocolStr() throws Exception
	{
		// The command is set before the head and sections are built, so any base-class builder
		// that reads it sees message/sendmsg.
		setCommandValue("message/sendmsg");
		JSONObject jsonHolder = new JSONObject();
		jsonHolder = getHead(jsonHolder);
		jsonHolder.put("clientInfo", getClientJson());
		jsonHolder.put("mobileInfo", getMobileJson());
		jsonHolder.put("serviceInfo", getServiceJson());
		jsonHolder.put("properties", getPropertiesJson());
		jsonHolder.put("qproperties", getQPropertiesJson());
		jsonHolder.put("commandInfo", getCommandInfo());
		String jsonString = jsonHolder.toString();
		return jsonString;
	}
	
	/**命令信息字段
	 * 
	 * 
	 * @return
	 * @throws Exception
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject jsonHolder = new JSONObject();
		jsonHolder.put(LABEL_COMMANDINFO_PLID, msgSendRequestData.plid);
		jsonHolder.put(LABEL_COMMANDINFO_TOUID, msgSendRequestData.touid);
		jsonHolder.put(LABEL_COMMANDINFO_TYPE, msgSendRequestData.type);
		jsonHolder.put(LABEL_COMMANDINFO_CONTENT, msgSendRequestData.content);
		return jsonHolder;
	}
	
	
}
