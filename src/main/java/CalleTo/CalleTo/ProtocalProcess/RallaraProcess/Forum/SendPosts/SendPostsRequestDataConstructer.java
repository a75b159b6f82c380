/*
 * Turns a SendPostsRequestData into the JSON string for the forum/post command. getProtocolStr
 * sets the command value first, then adds the head and the client, mobile, service, properties and
 * qproperties sections from the base class, and adds commandInfo last, built from the request
 * data. The request object is held by reference, so its fields are read when getProtocolStr runs,
 * not when the constructor runs.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SendPostsRequestDataConstructer extends JsonContructorBase
{
	protected final String											LABEL_COMMANDINFO_CONTENT	 = "content";
	protected final String											LABEL_COMMANDINFO_SUBJECT	 = "subject";
	protected final String											LABEL_COMMANDINFO_TID		 = "tid";
	protected final String											LABEL_COMMANDINFO_ATTACH	 = "attach";
	protected final String											LABEL_COMMANDINFO_fid		 = "fid";


	private SendPostsRequestData									sendPostsRequestData		 = null;

	public SendPostsRequestDataConstructer(DataCollection iDataSource, SendPostsRequestData sendPostsRequestData)
	{
		super(iDataSource);
		this.sendPostsRequestData = sendPostsRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/post");
		JSONObject json = new JSONObject();
		json = getHead(json);
		json.put("clientInfo", getClientJson());
		json.put("mobileInfo", getMobileJson());
		json.put("serviceInfo", getServiceJson());
		json.put("properties", getPropertiesJson());
		json.put("qproperties", getQPropertiesJson());
		json.put("commandInfo", getCommandInfo());

		return json.toString();
	}

	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject json = new JSONObject();

		// org.json removes a key whose value is put as null, so a null field is left out of
		// commandInfo rather than being sent as null.
		json.put(LABEL_COMMANDINFO_CONTENT,sendPostsRequestData.content);
		json.put(LABEL_COMMANDINFO_SUBJECT,sendPostsRequestData.subject);
		json.put(LABEL_COMMANDINFO_TID,sendPostsRequestData.tid);
		json.put(LABEL_COMMANDINFO_ATTACH,sendPostsRequestData.attach);
		json.put(LABEL_COMMANDINFO_fid,sendPostsRequestData.fid);
		return json;
	}

}
