/*
 * Builds the JSON text for the delete-game request in the same order as the add-game constructor.
 * It sets the command value first, then the head, the base-class client, mobile, service,
 * properties and qproperties sections, and a commandInfo object. Unlike the add-game request,
 * commandInfo here holds only groupId and itemId, with no type field.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupDelGameRequestDataConstructer extends JsonContructorBase
{

	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
	protected final String LABEL_COMMENDINFO_ITEMID = "itemId";

	private GroupDelGameRequestData mDelGameRequestData = null;

	public GroupDelGameRequestDataConstructer(DataCollection dataSource, GroupDelGameRequestData delGameRequestData)
	{
		super(dataSource);
		mDelGameRequestData = delGameRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("group/delgroupgame");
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

	/**
	 * Fields left at their defaults are sent as empty strings.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMENDINFO_GROUPID, mDelGameRequestData.mGroupId);
		holder.put(LABEL_COMMENDINFO_ITEMID, mDelGameRequestData.mItemId);

		return holder;
	}

}
