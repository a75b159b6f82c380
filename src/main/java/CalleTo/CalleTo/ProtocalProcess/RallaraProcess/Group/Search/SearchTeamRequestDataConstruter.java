/*
 * Builds the JSON request string for the group search command. getProtocolStr sets the command
 * value, then assembles the head and the standard sections, with commandInfo taken from the
 * request data given at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchTeamRequestDataConstruter extends JsonContructorBase
{
	private SearchTeamRequestData mSearchTeamRequestData;

	public SearchTeamRequestDataConstruter (DataCollection dataSource , SearchTeamRequestData aSearchTeamRequestData)
	{
		super(dataSource);
		mSearchTeamRequestData = aSearchTeamRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		// Set before the head and sections are built, so every base-class getter that follows runs
		// with this command value in place.
		setCommandValue("group/groupsearch");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		holder.put("qproperties", getQPropertiesJson());
		return holder.toString();
	}

	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		// Only the keyword and page are sent, both as strings, with no count field unlike the
		// member search.
		holder.put("keyword", mSearchTeamRequestData.keyword);
		holder.put("page", mSearchTeamRequestData.page);
		return holder;
	}
}
