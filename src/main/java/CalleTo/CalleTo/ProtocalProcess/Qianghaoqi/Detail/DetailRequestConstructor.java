/*
 * Builds the JSON request for one activity's details under the command qianghao3/qianghaoinfo,
 * with the activity id as the only request-specific field. The command is set first, then the
 * head, client, mobile, service, properties, commandInfo and qproperties sections are put into one
 * object and serialized.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DetailRequestConstructor extends JsonContructorBase {

	/**
	 * Package-private; supplies the qid read by getCommandInfo.
	 */
	DetailRequestData mDetailRequestData;

	public DetailRequestConstructor(DataCollection dataSource, DetailRequestData aDetailRequestData) {
		super(dataSource);
		mDetailRequestData = aDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/qianghaoinfo");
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

	/**
	 * Sends the activity id under the key qid.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put("qid", mDetailRequestData.qid);
		return holder;
	}
}
