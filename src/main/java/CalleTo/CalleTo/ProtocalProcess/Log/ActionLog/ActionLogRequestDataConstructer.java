/*
 * Builds the JSON text of the "log/actionLog" request from the shared DataCollection.
 * getProtocolStr sets the command, starts from the inherited head, and then adds the five shared
 * info sections. It takes no per-request fields, so ActionLogRequestData is not read here.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.ActionLog;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ActionLogRequestDataConstructer extends JsonContructorBase{
	

	
	public ActionLogRequestDataConstructer(DataCollection dataSource){
		super(dataSource);
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("log/actionLog");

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
