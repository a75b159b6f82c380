/*
 * Turns a SelfMessageRequestData into the JSON string for the user/userinfo command. It uses the
 * same inherited head and section builders as the search request and adds memberId and iself under
 * commandInfo. The request object is read only when getProtocolStr is called.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SelfMessageRequestDataConstructer extends JsonContructorBase {

	// >>>>>>>>>>>>>>>>>>>>>>>>>>>报文中Command里的对应的元素 
	protected final String LABEL_COMMANDINFO_MEMBERID 		= "memberId";	
	protected final String LABEL_COMMANDINFO_ISSELF 		= "iself";	
	// <<<<<<<<<<<<<<<<<<<<<<<<<<<报文中Command里的对应的元素 
	
	private SelfMessageRequestData selfMessageRequestData = null;
	
	public SelfMessageRequestDataConstructer(DataCollection dataSource,SelfMessageRequestData selfMessageRequestData) {
		super(dataSource);
		this.selfMessageRequestData = selfMessageRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {

		// The command name is set before getHead and the section builders are called.
		setCommandValue("user/userinfo"); 
		 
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
	 * Both keys are always written; an empty memberId is sent as an empty string, not omitted.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		
		JSONObject holder = new JSONObject(); 
		
		holder.put(LABEL_COMMANDINFO_MEMBERID, selfMessageRequestData.memberId);
		holder.put(LABEL_COMMANDINFO_ISSELF, selfMessageRequestData.iself);
		
		return holder;
	}

}
