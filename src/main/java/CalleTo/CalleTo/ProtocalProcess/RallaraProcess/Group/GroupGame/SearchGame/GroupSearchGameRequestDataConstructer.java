/*
 * Builds the JSON text for a group game search. It sets the command value, fills the head, and
 * adds the base-class client, mobile, service and properties sections. It then adds commandInfo,
 * holding the keyword and groupId, and finally qproperties. The put order differs from the add and
 * delete constructors, but a JSONObject does not keep key order, so neither order fixes the layout
 * of the output text.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupSearchGameRequestDataConstructer extends JsonContructorBase
{

	protected final String LABEL_COMMANDINFO_KEYWORD = "keyword";

	protected final String LABEL_COMMANDINFO_GROUPID = "groupId";

	protected final String LABEL_COMMANDINFO_COUNT = "count";

	protected final String LABEL_COMMANDINFO_PAGE = "page";

	private GroupSearchGameRequestData searchRequestData = null;

	public GroupSearchGameRequestDataConstructer(DataCollection dataSource, GroupSearchGameRequestData searchRequestData)
	{
		super(dataSource);
		this.searchRequestData = searchRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("group/groupgamesearch");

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

	/**
	 * Sends the keyword and groupId as given; an empty keyword is sent as an empty string rather
	 * than omitted.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMANDINFO_KEYWORD, searchRequestData.keyword);

		holder.put(LABEL_COMMANDINFO_GROUPID, searchRequestData.groupId);

		return holder;
	}

}
