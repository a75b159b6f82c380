/*
 * Builds the "user/getpwd" request text from a FindPasswordRequestData. It combines the base class
 * head with the shared client, mobile, service, properties and qproperties sections, and puts the
 * email alone under "commandInfo".
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class FindPasswordRequestDataConstructer extends JsonContructorBase{
	protected final String LABEL_COMMANDINFO_EMAIL = "email";
	private FindPasswordRequestData findPasswordRequestData = null;
	
	public FindPasswordRequestDataConstructer(DataCollection dataSource,FindPasswordRequestData findPasswordRequestData){
		super(dataSource);
		this.findPasswordRequestData = findPasswordRequestData; 
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// Set first, before the head or any section is built.
		setCommandValue("user/getpwd");
		JSONObject jsonObject = new JSONObject();
		
		jsonObject = getHead(jsonObject);
		jsonObject.put("clientInfo", getClientJson());
		jsonObject.put("mobileInfo", getMobileJson());
		jsonObject.put("serviceInfo", getServiceJson());
		jsonObject.put("properties", getPropertiesJson());
		jsonObject.put("qproperties", getQPropertiesJson());
		jsonObject.put("commandInfo", getCommandInfo());
		
		return jsonObject.toString();
	}
	
	/**
	 * The email is always sent, as an empty string when unset, and is read from the held object at
	 * call time.
	 */
	final protected JSONObject getCommandInfo() throws Exception{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put(LABEL_COMMANDINFO_EMAIL, findPasswordRequestData.email);
		
		return jsonObject;
	}
}
