/*
 * Turns a DelPostsRequestData into the JSON request string for the forum/delpost command.
 * getProtocolStr sets the command name and adds the base-class header sections. It then appends a
 * commandInfo object that carries type, fid, tid and pid. Only pid is declared in
 * DelPostsRequestData, and the other three come from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelPostsRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_TYPE = "type";
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	protected final String LABEL_COMMANDINFO_PID = "pid";
	/**
	 * Read only when the request is serialized; if it is null, getCommandInfo throws a
	 * NullPointerException.
	 */
	private DelPostsRequestData delPostsRequestData = null;
	public DelPostsRequestDataConstructer(DataCollection dataSource,DelPostsRequestData delPostsRequestData)
	{
		super(dataSource);
		this.delPostsRequestData = delPostsRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/delpost");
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
	 * Final, so subclasses cannot change which four fields are sent.
	 */
	final protected JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_TYPE, delPostsRequestData.type);
		holder.put(LABEL_COMMANDINFO_FID, delPostsRequestData.fid);
		holder.put(LABEL_COMMANDINFO_TID, delPostsRequestData.tid);
		holder.put(LABEL_COMMANDINFO_PID, delPostsRequestData.pid);
		return holder;
	}
	
}
