/*
 * Builds the JSON text of the user/thridapplogin request. getProtocolStr sets that command, takes
 * the head object from the base class, and attaches the shared client, mobile, service, properties
 * and qproperties sections. It then adds a commandInfo object that getCommandInfo builds from the
 * request data given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ThirdLoginRequestDataConstructer extends JsonContructorBase {

	
	protected final String LABEL_COMMANDINFO_APPTYPE = "apptype";
	protected final String LABEL_COMMANDINFO_AUTHINFO = "authInfo";
	protected final String LABEL_COMMANDINFO_TYPE = "type";
	
	/**
	 * Kept by reference, so fields changed after construction but before getProtocolStr are what
	 * get sent.
	 */
	private ThirdLoginRequestData thirdLoginRequestData = null;

	public ThirdLoginRequestDataConstructer(DataCollection aDataSource, ThirdLoginRequestData aThirdLoginRequestData) {
		super(aDataSource);
		thirdLoginRequestData = aThirdLoginRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("user/thridapplogin");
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
	 * Copies the three request fields under their labels. They default to empty strings, so all
	 * three keys appear unless a caller sets one to null, which org.json's put drops.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_APPTYPE, thirdLoginRequestData.apptype);
		holder.put(LABEL_COMMANDINFO_AUTHINFO, thirdLoginRequestData.authInfo);
		holder.put(LABEL_COMMANDINFO_TYPE, thirdLoginRequestData.type);
		return holder;
	}
}
