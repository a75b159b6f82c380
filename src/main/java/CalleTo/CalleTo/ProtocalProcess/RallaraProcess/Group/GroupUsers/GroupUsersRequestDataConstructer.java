/*
 * Builds the JSON request string for the "group/groupmember" command. getProtocolStr sets the
 * command path, then puts the head and the clientInfo, mobileInfo, serviceInfo, properties,
 * commandInfo and qproperties sections into one object and returns its text. commandInfo is the
 * only section built here, from the GroupUsersRequestData kept by reference at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupUsersRequestDataConstructer extends JsonContructorBase
{
	private GroupUsersRequestData mGroupUsersRequestData = null;
	
	public GroupUsersRequestDataConstructer(DataCollection dataSource, GroupUsersRequestData aGroupUsersRequestData)
	{
		super(dataSource);
		
		this.mGroupUsersRequestData = aGroupUsersRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("group/groupmember");		
		
		// getHead's return value becomes the object that every later section is put into.
		JSONObject mJSONObject = new JSONObject();
		
		// 设置消息Head
		mJSONObject = getHead(mJSONObject);
		
		// 设置 clientInfo
		mJSONObject.put("clientInfo", getClientJson());
		
		// 设置 mobileInfo
		mJSONObject.put("mobileInfo", getMobileJson());
		
		// 设置 serviceInfo
		mJSONObject.put("serviceInfo", getServiceJson());
		
		//设置properties
		mJSONObject.put("properties", getPropertiesJson());
		
		//设置commandinfo
		mJSONObject.put("commandInfo", getCommandInfo());
		
		//设置qproperties
		mJSONObject.put("qproperties", getQPropertiesJson());
		
		return mJSONObject.toString();
	}

	private final static String LABEL_GROUPID = "groupId";
	private final static String LABEL_PAGE 	  = "page";
	private final static String LABEL_COUNT   = "count";
	
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject mJSONObject = new JSONObject();
		
		// Fields left unset are sent as empty strings, e.g. {"groupId":"","page":"","count":""}; a
		// null request object throws NullPointerException here.
		mJSONObject.put(LABEL_GROUPID, mGroupUsersRequestData.groupId);
		mJSONObject.put(LABEL_PAGE, mGroupUsersRequestData.page);
		mJSONObject.put(LABEL_COUNT, mGroupUsersRequestData.count);
		
		return mJSONObject;
	}	
}
