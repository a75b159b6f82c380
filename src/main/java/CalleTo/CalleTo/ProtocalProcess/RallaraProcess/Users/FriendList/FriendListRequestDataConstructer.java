/*
 * Serializes a FriendListRequestData into the "user/friendlist" request. It combines the base
 * class head, the shared client, mobile, service, properties and qproperties sections, and a
 * "commandInfo" object holding the four query fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class FriendListRequestDataConstructer extends JsonContructorBase {
	protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	protected final String LABEL_COMMANDINFO_TYPE = "type";
    protected final String LABEL_COMMANDINFO_PAGE = "page";
    protected final String LABEL_COMMANDINFO_COUNT = "count";
	private FriendListRequestData friendListRequestData = null;
	
	public FriendListRequestDataConstructer(DataCollection dataSource,FriendListRequestData friendListRequestData){
		super(dataSource);
		this.friendListRequestData = friendListRequestData; 
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// Set before the head and the sections are built.
		setCommandValue("user/friendlist");
		JSONObject jsonObject = new JSONObject();
		
		jsonObject = getHead(jsonObject);
		jsonObject.put("clientInfo", getClientJson());
		jsonObject.put("mobileInfo", getMobileJson());
		jsonObject.put("serviceInfo", getServiceJson());
		jsonObject.put("properties", getPropertiesJson());
		jsonObject.put("qproperties", getQPropertiesJson());
		jsonObject.put("commandInfo", getCommandInfo());
		
		return jsonObject.toString();
	}
	
	/**
	 * Copies memberId, type, page and count unchanged as strings, so paging values reach the
	 * server as text such as "2" and "20", and unset ones as empty strings. Nothing here checks
	 * their range.
	 */
	final protected JSONObject getCommandInfo() throws Exception{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put(LABEL_COMMANDINFO_MEMBERID, friendListRequestData.memberId);
		jsonObject.put(LABEL_COMMANDINFO_TYPE, friendListRequestData.type);
		jsonObject.put(LABEL_COMMANDINFO_PAGE, friendListRequestData.page);
		jsonObject.put(LABEL_COMMANDINFO_COUNT, friendListRequestData.count);
		
		return jsonObject;
	}
}
