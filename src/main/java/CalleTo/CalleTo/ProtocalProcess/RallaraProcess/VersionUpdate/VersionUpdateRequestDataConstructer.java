/*
 * Builds the JSON text of the syjh/versionupdate request from the shared sections only. After
 * setting the command it takes the base head and adds the client, mobile, service, properties and
 * qproperties sections. It adds no commandInfo object, because the request carries no data of its
 * own.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class VersionUpdateRequestDataConstructer extends JsonContructorBase {

	public VersionUpdateRequestDataConstructer(DataCollection aDataSource) {
		super(aDataSource);
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("syjh/versionupdate");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		return holder.toString();
	}
}
