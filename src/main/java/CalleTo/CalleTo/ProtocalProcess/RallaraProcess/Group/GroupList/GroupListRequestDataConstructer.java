/*
 * Builds the JSON request string for the "group/grouplist" command. getProtocolStr sets the
 * command path first, then fills one object with the head and the clientInfo, mobileInfo,
 * serviceInfo, properties, commandInfo and qproperties sections, and returns its text. Only
 * commandInfo is built here, from the GroupListRequestData passed to the constructor. The
 * constructor keeps that object by reference, so its values at the moment getProtocolStr runs are
 * the ones sent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupListRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	
	private GroupListRequestData mGroupListRequestData = null;
	
	public GroupListRequestDataConstructer(DataCollection dataSource, GroupListRequestData aGroupListRequestData)
	{
		super(dataSource);
		
		mGroupListRequestData = aGroupListRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("group/grouplist");		
		
		JSONObject mJSONObject = new JSONObject();
		
		// 设置消息Head
		mJSONObject = getHead(mJSONObject);
		
		// 设置 clientInfo
		mJSONObject.put("clientInfo", getClientJson());
		
		// 设置 mobileInfo
		mJSONObject.put("mobileInfo", getMobileJson());
		
		// 设置 serviceInfo
		mJSONObject.put("serviceInfo", getServiceJson());
		
		// 设置 properties
		mJSONObject.put("properties", getPropertiesJson());
		
		// 设置 commandInfo
		mJSONObject.put("commandInfo", getCommandInfo());
		
		// 设置 qproperties
		mJSONObject.put("qproperties", getQPropertiesJson());
		
		return mJSONObject.toString();
	}
	
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject mJSONObject = new JSONObject();
		
		// Both values go out as strings, e.g. {"page":"1","count":"20"} with the defaults; a null
		// request object makes these lines throw NullPointerException.
		mJSONObject.put(LABEL_COMMANDINFO_PAGE, mGroupListRequestData.mPage);
		mJSONObject.put(LABEL_COMMANDINFO_COUNT, mGroupListRequestData.mCount);
		
		return mJSONObject;
	}
}
