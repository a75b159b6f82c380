/*
 * Turns a ThreadTopRequestData into the JSON string for the forum/threadtop command.
 * getProtocolStr sets the command value first, then adds the head and the five base-class
 * sections, and adds commandInfo last with type, fid and tid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ThreadTopRequestConstructor extends JsonContructorBase
{
	protected final static String									LABEL_COMMANDINFO_TYPE 			= "type";
	protected final static String									LABEL_COMMANDINFO_FID          = "fid";
	protected final static String									LABEL_COMMANDINFO_TID          = "tid";

	private ThreadTopRequestData									mThreadTopRequestData = null;

	public ThreadTopRequestConstructor(DataCollection iDataSource, ThreadTopRequestData aThreadTopRequestData)
	{
		super(iDataSource);
		this.mThreadTopRequestData = aThreadTopRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("forum/threadtop");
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

		// ThreadTopRequestData sets every field to an empty string at the start, so these keys are
		// present unless a caller sets one to null, which org.json would drop.
		json.put(LABEL_COMMANDINFO_TYPE, mThreadTopRequestData.type);
		json.put(LABEL_COMMANDINFO_FID, mThreadTopRequestData.fid);
		json.put(LABEL_COMMANDINFO_TID, mThreadTopRequestData.tid);
		return json;
	}

}
