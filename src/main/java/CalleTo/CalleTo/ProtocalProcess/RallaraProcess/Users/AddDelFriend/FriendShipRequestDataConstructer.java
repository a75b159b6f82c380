/*
 * Builds the JSON request string for the "user/friendship" command. getProtocolStr sets the
 * command value, then fills a head and the client, mobile, service, properties and qproperties
 * sections from the base class. It finishes with a commandInfo object taken from the supplied
 * FriendShipRequestData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class FriendShipRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_UID = "memberId";
	protected final String LABEL_COMMANDINFO_ACTIONTYPE = "actiontype";
	protected final String LABEL_COMMANDINFO_PLID = "plid";
	/**
	 * Read only when the string is built, so field changes made before getProtocolStr are sent; a
	 * null here makes getCommandInfo throw.
	 */
	private FriendShipRequestData friendShipRequestData = null;

	public FriendShipRequestDataConstructer(DataCollection dataSource,
			FriendShipRequestData friendShipRequestData)
	{
		super(dataSource);
		this.friendShipRequestData = friendShipRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("user/friendship");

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
	 * Builds a new object on each call; the memberId field goes out under the key held in
	 * LABEL_COMMANDINFO_UID, and empty defaults are sent as empty strings.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_UID, friendShipRequestData.memberId);
		holder.put(LABEL_COMMANDINFO_ACTIONTYPE,
				friendShipRequestData.actiontype);
		holder.put(LABEL_COMMANDINFO_PLID, friendShipRequestData.plid);
		return holder;
	}

}
