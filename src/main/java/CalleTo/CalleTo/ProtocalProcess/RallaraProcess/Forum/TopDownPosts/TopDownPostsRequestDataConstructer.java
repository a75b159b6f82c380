/*
 * Builds the JSON request string for the forum/recommend command from the shared DataCollection
 * state plus one TopDownPostsRequestData. getProtocolStr sets the command value, lets the base
 * class fill the head, and attaches the base's client, mobile, service, properties and qproperties
 * sections. It then adds a commandInfo object built from the request's type, fid and tid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class TopDownPostsRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_TYPE = "type";
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	
	private TopDownPostsRequestData topDownPostsRequestData = null;
	
	public TopDownPostsRequestDataConstructer(DataCollection dataSource, TopDownPostsRequestData postsRequestData)
	{
		super(dataSource);
		
		topDownPostsRequestData = postsRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/recommend");
		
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
	 * Nested object with exactly the keys type, fid and tid, read from the request object given to
	 * the constructor. That object must not be null, since the constructor stores it without a
	 * check and each read here dereferences it.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();	
		
		holder.put(LABEL_COMMANDINFO_TYPE, topDownPostsRequestData.type);
		holder.put(LABEL_COMMANDINFO_FID, topDownPostsRequestData.fid);
		holder.put(LABEL_COMMANDINFO_TID, topDownPostsRequestData.tid);
		
		return holder;
	}
}
