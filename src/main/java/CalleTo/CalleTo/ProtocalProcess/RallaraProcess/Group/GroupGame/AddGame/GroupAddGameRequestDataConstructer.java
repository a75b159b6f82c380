/*
 * Builds the JSON text for the add-game request. getProtocolStr sets the command value and fills
 * the head. It then adds the base-class client, mobile, service, properties and qproperties
 * sections, plus a commandInfo object read from the request data passed to the constructor. The
 * request data is read only when getProtocolStr runs, so field changes made after construction but
 * before that call are still sent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupAddGameRequestDataConstructer extends JsonContructorBase
{

	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
	protected final String LABEL_COMMENDINFO_ITEMID = "itemId";
	protected final String LABEL_COMMENDINFO_TYPE = "type";

	private GroupAddGameRequestData mAddGameRequestData = null;

	public GroupAddGameRequestDataConstructer(DataCollection dataSource, GroupAddGameRequestData addGameRequestData)
	{
		super(dataSource);
		mAddGameRequestData = addGameRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("group/addgroupgame");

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
	 * Writes groupId, itemId and type from the request data. Fields never set keep their
	 * empty-string defaults and are sent as empty strings rather than left out.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMENDINFO_GROUPID, mAddGameRequestData.mGroupId);

		holder.put(LABEL_COMMENDINFO_ITEMID, mAddGameRequestData.mItemId);

		holder.put(LABEL_COMMENDINFO_TYPE,mAddGameRequestData.type);

		return holder;
	}

}
