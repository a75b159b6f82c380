/*
 * Builds the JSON request for the forum/displaythread command from the shared data collection and
 * a PostsDetailRequestData. getProtocolStr sets the command and takes the head from the base
 * class. It then adds the five common info sections, and finally a commandInfo object that holds
 * fid, tid, page and count.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class PostsDetailRequestDataConstructer extends JsonContructorBase{
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";

	private PostsDetailRequestData postsDetailRequestData = null;
	
	public PostsDetailRequestDataConstructer(DataCollection dataSource ,PostsDetailRequestData postsDetailRequestData) {
		super(dataSource);
		
		this.postsDetailRequestData = postsDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("forum/displaythread");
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
	 * Sends the four fields as strings, so the empty defaults go out as empty strings; a field set
	 * to null leaves its key out, because JSONObject.put with a null value removes the key.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put("fid", postsDetailRequestData.fid);
		holder.put("tid", postsDetailRequestData.tid);
		holder.put("page", postsDetailRequestData.page);
		holder.put("count", postsDetailRequestData.count);
		return holder;
	}
	
}
