/*
 * Builds the JSON request string for the group/checkin command. It sets the command name, wraps
 * the inherited head and standard sections, and adds a commandInfo holding only the group id, so
 * an unset request sends {"groupId":""}.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CheckInRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_GROUPID = "groupId";
	
	private CheckInRequestData checkInPostsRequestData;

	public CheckInRequestDataConstructer(DataCollection dataSource,
			CheckInRequestData aCheckInPostsRequestData) {
		super(dataSource);
		checkInPostsRequestData = aCheckInPostsRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {

		setCommandValue("group/checkin");

		JSONObject holder = new JSONObject();

		// Add head
		holder = getHead(holder);

		// Add other info
		holder.put("clientInfo", this.getClientJson());
		holder.put("mobileInfo", this.getMobileJson());
		holder.put("serviceInfo", this.getServiceJson());
		holder.put("properties", this.getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());

		return holder.toString();
	}

	/**
	 * Only groupId is sent; the field is read when the string is built, so changes made before
	 * getProtocolStr is called are included.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMANDINFO_GROUPID, checkInPostsRequestData.groupId);

		return holder;
	}
}
