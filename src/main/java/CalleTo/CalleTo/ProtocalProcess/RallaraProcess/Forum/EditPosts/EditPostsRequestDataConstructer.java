/*
 * Turns an EditPostsRequestData into the JSON request string for the forum/edit command.
 * getProtocolStr sets the command name and adds the base-class header sections. It ends with a
 * commandInfo object built from eight fields of the held request data. All eight come from
 * PostsData, because EditPostsRequestData declares none of its own.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class EditPostsRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_CONTENT = "content";
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	protected final String LABEL_COMMANDINFO_PID = "pid";
	protected final String LABEL_COMMANDINFO_ATTACH = "attach";
	protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	protected final String LABEL_COMMANDINFO_SUBJECT = "subject";
	protected final String LABEL_COMMANDINFO_FIRST = "first";
	/**
	 * Held by reference, so edits to it made before getProtocolStr runs show up in the request.
	 */
	private EditPostsRequestData editPostsRequestData = null;
	public EditPostsRequestDataConstructer(DataCollection dataSource,EditPostsRequestData editPostsRequestData)
	{
		super(dataSource);
		this.editPostsRequestData = editPostsRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/edit");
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
	 * The keys are put in a different order from the label constants, with pid after attach. A
	 * plain JSONObject does not keep insertion order, so only the keys and values matter to the
	 * output.
	 */
	final protected JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_CONTENT, editPostsRequestData.content);
		holder.put(LABEL_COMMANDINFO_FID, editPostsRequestData.fid);
		holder.put(LABEL_COMMANDINFO_TID, editPostsRequestData.tid);
		holder.put(LABEL_COMMANDINFO_ATTACH, editPostsRequestData.attach);
		holder.put(LABEL_COMMANDINFO_PID, editPostsRequestData.pid);
		holder.put(LABEL_COMMANDINFO_MEMBERID, editPostsRequestData.memberId);
		holder.put(LABEL_COMMANDINFO_SUBJECT, editPostsRequestData.subject);
		holder.put(LABEL_COMMANDINFO_FIRST, editPostsRequestData.first);
		return holder;
	}
	
}
