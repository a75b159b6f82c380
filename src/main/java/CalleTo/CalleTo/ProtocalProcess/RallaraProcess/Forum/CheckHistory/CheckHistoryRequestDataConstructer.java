/*
 * Turns a CheckHistoryRequestData into the JSON request string for the user/checkinlist command.
 * getProtocolStr sets the command name first. It then adds the shared header sections from the
 * base class and ends with a commandInfo object built from the held request data. The request data
 * is read only when getProtocolStr runs, so changes made after construction still reach the
 * output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CheckHistoryRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	protected final String LABEL_COMMANDINFO_TIME = "time";
	
	private CheckHistoryRequestData mCheckHistoryRequestData;
	public CheckHistoryRequestDataConstructer(DataCollection dataSource,CheckHistoryRequestData aCheckHistoryRequestData)
	{
		super(dataSource);
		mCheckHistoryRequestData = aCheckHistoryRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("user/checkinlist");
		JSONObject holder = new JSONObject();
		// Keeps the object getHead returns, so the later sections go into that object and not into
		// the empty holder.
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}
	
	final protected JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_PAGE, mCheckHistoryRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, mCheckHistoryRequestData.count);
		holder.put(LABEL_COMMANDINFO_TIME, mCheckHistoryRequestData.time);
		return holder;
	}
	
}
