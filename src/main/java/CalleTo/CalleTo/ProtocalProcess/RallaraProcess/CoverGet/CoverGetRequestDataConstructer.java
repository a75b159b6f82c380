/*
 * Builds the JSON text of a cover/get request from the shared data source, using only the
 * inherited head, client, mobile, service, properties and qproperties sections, with no
 * commandInfo block.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CoverGetRequestDataConstructer extends JsonContructorBase {

	public CoverGetRequestDataConstructer(DataCollection dataSource) {
		super(dataSource);
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("cover/get");

		JSONObject holder = new JSONObject();
		
		// The returned object replaces holder, so every later section goes into whatever getHead
		// hands back.
		holder = getHead(holder);
		
		holder.put("clientInfo", getClientJson());
		
		holder.put("mobileInfo", getMobileJson());
		
		holder.put("serviceInfo", getServiceJson());
		
		holder.put("properties", getPropertiesJson());
		
		holder.put("qproperties", getQPropertiesJson());
		
		return holder.toString();
	}

}
