/*
 * Builds the JSON text for the download/downuserlist command from the shared data source and a
 * DownMemberRequestData. A commandInfo object with itemid, page and count goes between the
 * properties and qproperties sections.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DownMemberRequestDataConstructer extends JsonContructorBase {
	/**
	 * The key written is itemid, matching the request field of the same name.
	 */
	protected final String LABEL_COMMANDINFO_AID = "itemid";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";

	private DownMemberRequestData mMemberRequestData = null;

	public DownMemberRequestDataConstructer(DataCollection dataSource, DownMemberRequestData aMemberRequestData) {
		super(dataSource);

		mMemberRequestData = aMemberRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("download/downuserlist");

		JSONObject holder = new JSONObject();
		
		holder = getHead(holder);
		
		holder.put("clientInfo", getClientJson());

		holder.put("mobileInfo", getMobileJson());

		holder.put("serviceInfo", getServiceJson());

		holder.put("properties", getPropertiesJson());

		holder.put("commandInfo", getCommandInfo());

		holder.put("qproperties", getQPropertiesJson());

		return holder.toString();
	}

	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		// Values go out as strings exactly as set: page "2" and count "20" give
		// {"itemid":…,"page":"2","count":"20"}, and empty fields are sent as empty strings.
		holder.put(LABEL_COMMANDINFO_AID, mMemberRequestData.itemid);
		holder.put(LABEL_COMMANDINFO_PAGE, mMemberRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, mMemberRequestData.count);

		return holder;
	}

}
