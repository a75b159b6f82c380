/*
 * Builds the JSON text for the "user/checkin" command from the shared DataCollection.
 * getProtocolStr sets the command value and then adds the header and standard sections. Its
 * commandInfo is always an empty object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ForumCheckRequestDataConstructer extends JsonContructorBase {

	
	private ForumCheckRequestData mForumCheckRequestData;
	
	public ForumCheckRequestDataConstructer(DataCollection dataSource,ForumCheckRequestData aForumCheckRequestData) {
		super(dataSource);
		mForumCheckRequestData = aForumCheckRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("user/checkin");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		// qproperties is put before commandInfo here, but org.json's JSONObject does not keep
		// insertion order, so this does not fix key order in the output.
		holder.put("qproperties", getQPropertiesJson());	
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}


	 /**
	  * Returns a new empty object, so commandInfo is serialized as {}.
	  */
	 protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			return holder;
	 }
}
