/*
 * Turns a SetTopPostsRequestData into the JSON string for the forum/threaddigest command.
 * getProtocolStr sets the command value first, then adds the head and the base-class sections, and
 * adds commandInfo last. commandInfo carries type, fid and tid, read from the request data when
 * getProtocolStr is called.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SetTopPostsRequestDataConstructer extends JsonContructorBase
{
	protected final String											LABEL_COMMANDINFO_TYPE 			= "type";
	protected final String											LABEL_COMMANDINFO_FID	 		= "fid";
	protected final String											LABEL_COMMANDINFO_TID	 		= "tid";

	private SetTopPostsRequestData									setTopPostsRequestData 			= null;

	public SetTopPostsRequestDataConstructer(DataCollection iDataSource, SetTopPostsRequestData setTopPostsRequestData)
	{
		super(iDataSource);
		this.setTopPostsRequestData = setTopPostsRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/threaddigest");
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

		// A null field is left out, because org.json removes a key that is put with a null value.
		json.put(LABEL_COMMANDINFO_TYPE, setTopPostsRequestData.type);
		json.put(LABEL_COMMANDINFO_FID, setTopPostsRequestData.fid);
		json.put(LABEL_COMMANDINFO_TID, setTopPostsRequestData.tid);
		return json;
	}

}
