/*
 * Builds the JSON request string for the "user/status" command. The standard head and info
 * sections come from the base class, and commandInfo carries memberId, page and count from
 * DynamicRequestData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DynamicRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	private DynamicRequestData dynamicRequestData = null;

	/**
	 * The argument is kept as the request data that getCommandInfo reads when the string is built.
	 */
	public DynamicRequestDataConstructer(DataCollection dataSource,
			DynamicRequestData editSelfMessageRequestData)
	{
		super(dataSource);
		this.dynamicRequestData = editSelfMessageRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("user/status");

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
	 * Page and count are put as strings, exactly as held, so their empty defaults go out as empty
	 * strings rather than numbers.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_MEMBERID, dynamicRequestData.memberId);
		holder.put(LABEL_COMMANDINFO_PAGE, dynamicRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, dynamicRequestData.count);
		return holder;
	}

}
