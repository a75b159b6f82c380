/*
 * Builds the JSON text for the syjh/delres command. The inherited head, client, mobile, service
 * and properties sections come first, then a commandInfo object carrying the caller's resId, then
 * qproperties.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelResRequestDataConstructer extends JsonContructorBase {
	protected final String LABEL_COMMANDINFO_RESID = "resId";

	private DelResRequestData delResRequestData = null;

	public DelResRequestDataConstructer(DataCollection dataSource, DelResRequestData delResRequestData) {
		super(dataSource);

		// Kept by reference, so resId is read only when getProtocolStr runs; a null argument fails
		// there, not here.
		this.delResRequestData = delResRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("syjh/delres");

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

		// An empty resId is still sent, as an empty string.
		holder.put(LABEL_COMMANDINFO_RESID, delResRequestData.resId);

		return holder;
	}

}
