/*
 * Builds the activation request for the user/active command from the shared DataCollection alone.
 * It holds the head plus the client, mobile, service, properties and qproperties sections, and has
 * no commandInfo, as the constructor takes no request data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ActiveRequestDataConstructer extends JsonContructorBase {
	
	public ActiveRequestDataConstructer(DataCollection iDataSource)
	{
		super(iDataSource);
	}
	
	public String getProtocolStr() throws Exception
	{
		setCommandValue("user/active");
		JSONObject jsonHolder = new JSONObject();
		jsonHolder = getHead(jsonHolder);
		jsonHolder.put("clientInfo", getClientJson());
		jsonHolder.put("mobileInfo", getMobileJson());
		jsonHolder.put("serviceInfo", getServiceJson());
		jsonHolder.put("properties", getPropertiesJson());
		jsonHolder.put("qproperties", getQPropertiesJson());
		String jsonString = jsonHolder.toString();
		return jsonString;
	}
}
