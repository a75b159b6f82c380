/*
 * Builds the JSON text of the forum/threadlist request. getProtocolStr sets the command value,
 * takes the head from the base class, adds the client, mobile, service, properties and qproperties
 * sections, and finally adds a commandInfo object built from the request data passed to the
 * constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ForumPostsListRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_FID 	= "fid";
	protected final String LABEL_COMMANDINFO_TYPE 	= "type";
	protected final String LABEL_COMMANDINFO_PAGE 	= "page";
	protected final String LABEL_COMMANDINFO_COUNT 	= "count";
	
	private ForumPostsListRequestData forumPostsListRequestData = null;
	
	public ForumPostsListRequestDataConstructer(DataCollection dataSource,
			 ForumPostsListRequestData forumPostsListRequestData) {
		super(dataSource);
		this.forumPostsListRequestData = forumPostsListRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("forum/threadlist");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		// Serializes the whole object into one JSON string.
		return holder.toString();
	}

	/**
	 * Copies the four request strings under their keys. The constructor only stores the request
	 * data, so a null one throws here and not at construction.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_FID, forumPostsListRequestData.fid);
		holder.put(LABEL_COMMANDINFO_TYPE, forumPostsListRequestData.type);
		holder.put(LABEL_COMMANDINFO_PAGE, forumPostsListRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, forumPostsListRequestData.count);
		return holder;
	}
}
