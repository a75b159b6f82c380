/*
 * Builds the JSON request string for the syjh/actionroom command from the shared data source and
 * an ActionRoomRequestData. getProtocolStr sets the command name, wraps the inherited head, and
 * adds the inherited client, mobile, service, property and qproperty sections. It also inserts a
 * commandInfo object built from the request's type, count and page.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ActionRoomRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_TYPE = "type";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	
	private ActionRoomRequestData actionRoomRequestData;

	public ActionRoomRequestDataConstructer(DataCollection dataSource,
			ActionRoomRequestData actionRoomRequestData) {
		super(dataSource);
		this.actionRoomRequestData = actionRoomRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// The command name is set before the head and the other sections are assembled.
		setCommandValue("syjh/actionroom");

		JSONObject holder = new JSONObject();

		// Add head
		holder = getHead(holder);

		// Add other info
		holder.put("clientInfo", this.getClientJson());
		holder.put("mobileInfo", this.getMobileJson());
		holder.put("serviceInfo", this.getServiceJson());
		holder.put("properties", this.getPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		holder.put("qproperties", this.getQPropertiesJson());

		return holder.toString();
	}

	/**
	 * Copies the three request fields as strings, so the defaults yield
	 * {"type":"A","count":"20","page":"1"}.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMANDINFO_TYPE, actionRoomRequestData.type);
		holder.put(LABEL_COMMANDINFO_COUNT, actionRoomRequestData.count);
		holder.put(LABEL_COMMANDINFO_PAGE, actionRoomRequestData.page);

		return holder;
	}
}
