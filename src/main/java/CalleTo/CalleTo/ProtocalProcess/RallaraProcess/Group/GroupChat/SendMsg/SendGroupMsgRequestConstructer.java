/*
 * Builds the JSON request text for sending a message to a group chat. The caller passes a shared
 * DataCollection and a filled SendGroupMsgRequest. getProtocolStr sets the command to
 * "chat/sendmsg" and lets the base class fill the head and common sections. It then adds a
 * commandInfo object holding the group id, message text and member id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 
 * 说明： 发送群聊消息请求
 * 
 */
public class SendGroupMsgRequestConstructer extends JsonContructorBase {

	/**
	 * commandInfo 组ID的标签
	 */
	protected static final String LABLE_COMMANDINFO_GROUP_ID = "groupId";

	/**
	 * commandInfo 聊天详情
	 */
	protected static final String LABLE_COMMANDINFO_MESSAGE = "message";
	/**
	 * commandInfo 用户ID
	 */
	protected static final String LABLE_COMMANDINFO_MEMBERID = "memberId";
	/**
	 * 群聊信息
	 */
	private SendGroupMsgRequest mSendGroupMsgRequest;

	// 构造函数传入数据源与群聊信息
	public SendGroupMsgRequestConstructer(DataCollection dataSource,
			SendGroupMsgRequest aSendGroupMsgRequest) {
		super(dataSource);

		// Only the reference is kept, so changes made to the request object before getProtocolStr
		// runs still reach the output.
		this.mSendGroupMsgRequest = aSendGroupMsgRequest;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// Set first so the command is in place before getHead and the other base-class builders
		// run.
		this.setCommandValue("chat/sendmsg");

		JSONObject i_JSONObject = new JSONObject();
		i_JSONObject = getHead(i_JSONObject);
		i_JSONObject.put("clientInfo",
				getClientJson());
		i_JSONObject.put("mobileInfo",
				getMobileJson());
		i_JSONObject.put("serviceInfo",
				getServiceJson());
		i_JSONObject.put("properties",
				getPropertiesJson());
		i_JSONObject.put("qproperties",
				getQPropertiesJson());
		i_JSONObject.put("commandInfo",
				getCommandInfo());
		return i_JSONObject.toString();
	}

	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject i_JSONObject = new JSONObject();
		i_JSONObject.put(LABLE_COMMANDINFO_GROUP_ID, mSendGroupMsgRequest.groupId);
		i_JSONObject.put(LABLE_COMMANDINFO_MESSAGE, mSendGroupMsgRequest.message);
		i_JSONObject.put(LABLE_COMMANDINFO_MEMBERID, mSendGroupMsgRequest.memberId);
		return i_JSONObject;
	}
}
