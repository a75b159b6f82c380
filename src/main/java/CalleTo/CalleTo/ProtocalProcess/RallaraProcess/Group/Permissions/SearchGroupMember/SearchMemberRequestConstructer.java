/*
 * Builds the JSON request string for the group-member search command. getProtocolStr sets the
 * command value, then assembles a head plus the client, mobile, service, properties, command and
 * qproperties sections, all but commandInfo from the base class. commandInfo is copied from the
 * request data passed at construction. The fields are read only when getProtocolStr runs, so
 * changes made to that object before the call show up in the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchMemberRequestConstructer extends JsonContructorBase
{
	protected final static String COMMAND_LABEL_GROUPID = "groupId";
	protected final static String COMMAND_LABEL_KEYWORD = "keyword";
	protected final static String COMMAND_LABEL_PAGE = "page";
	protected final static String COMMAND_LABEL_COUNT = "count";
	protected final static String COMMAND_LABEL_SEARCH_TYPE = "searchType";
	private SearchGroupMemberRequestData mSearchGroupMemberRequestData;
	
	public SearchMemberRequestConstructer(DataCollection dataSource , SearchGroupMemberRequestData aSearchGroupMemberRequestData)
	{
		super(dataSource);
		mSearchGroupMemberRequestData = aSearchGroupMemberRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		// Set before any section is built, so every base-class getter that follows runs with this
		// command value already in place.
		setCommandValue("group/searchgroupmember");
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
		// Each value goes out as a JSON string, so the defaults send page "1" and count "20" as
		// strings rather than numbers. With org.json, putting a null value removes the key, so a
		// null field is left out of commandInfo instead of failing.
		holder.put(COMMAND_LABEL_GROUPID, mSearchGroupMemberRequestData.groupId);
		holder.put(COMMAND_LABEL_KEYWORD, mSearchGroupMemberRequestData.keyword);
		holder.put(COMMAND_LABEL_PAGE, mSearchGroupMemberRequestData.page);
		holder.put(COMMAND_LABEL_COUNT, mSearchGroupMemberRequestData.count);
		holder.put(COMMAND_LABEL_SEARCH_TYPE, mSearchGroupMemberRequestData.searchType);
		return holder;
	}
}
