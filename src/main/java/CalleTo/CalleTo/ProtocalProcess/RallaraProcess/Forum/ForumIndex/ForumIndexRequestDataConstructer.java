/*
 * Builds the JSON request string for the forum/forumindex command. It sets the command value,
 * takes the head from the base class, then adds the client, mobile, service, properties and
 * qproperties sections built from the shared data collection. No commandInfo section is added,
 * because the request data has no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ForumIndexRequestDataConstructer extends JsonContructorBase{

	private ForumIndexRequestData mForumIndexRequestData;
	public ForumIndexRequestDataConstructer(DataCollection dataSource,ForumIndexRequestData aForumIndexRequestData) {
		super(dataSource);
		mForumIndexRequestData = aForumIndexRequestData;
	}
	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("forum/forumindex");
		JSONObject holder = new JSONObject();
		// getHead returns the object used from here on, so its result replaces holder before the
		// sections are added.
		holder = getHead(holder);	
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		return holder.toString();
	}

}
