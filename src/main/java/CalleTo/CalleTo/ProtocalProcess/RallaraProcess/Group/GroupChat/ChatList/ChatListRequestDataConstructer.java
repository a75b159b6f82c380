/*
 * Builds the request text for the chat/chatlist command. The command value is set first, then the
 * head and shared sections are filled. Last, the group id and start time go under commandInfo
 * before the object is serialized. The request data is read only when getProtocolStr runs.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ChatListRequestDataConstructer extends JsonContructorBase {
	
	protected static final String LABLE_COMMANDINFO_GROUP_ID = "groupId";
	protected static final String LABLE_COMMANDINFO_STARTTIME = "starttime";
	
	private ChatListRequestData mChatListRequestData;
	
	public ChatListRequestDataConstructer(DataCollection dataSource,ChatListRequestData aChatListRequestData){
		super(dataSource);
		mChatListRequestData = aChatListRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// Set before getHead and the section getters run, so any of them that read the command
		// value see this one.
		setCommandValue("chat/chatlist");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}
	
	protected final JSONObject getCommandInfo() throws Exception{
		JSONObject holder = new JSONObject();
		holder.put(LABLE_COMMANDINFO_GROUP_ID, mChatListRequestData.groupId);
		holder.put(LABLE_COMMANDINFO_STARTTIME, mChatListRequestData.starttime);
		return holder;
	}
}
