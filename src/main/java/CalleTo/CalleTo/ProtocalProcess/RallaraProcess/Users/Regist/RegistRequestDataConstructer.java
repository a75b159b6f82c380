/*
 * Turns a RegistRequestData into the JSON text of a user/register request. getProtocolStr first
 * sets the command. It then builds the head and the shared client, mobile, service, properties and
 * qproperties sections from the data source. Last it adds commandInfo, made from the three request
 * fields, and returns the serialized object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class RegistRequestDataConstructer extends JsonContructorBase {

	/**
	 * Kept by reference and read only when getCommandInfo runs, so field edits made after
	 * construction still reach the output.
	 */
	private RegistRequestData registRequestData = null;
	
	// commandInfo标签名
	protected final String LABEL_COMMANDINFO_EMAIL = "email";
	protected final String LABEL_COMMANDINFO_PASSWORD = "password";
	protected final String LABEL_COMMANDINFO_NICKNAME = "nickname";
	
	public RegistRequestDataConstructer(DataCollection dataSource, RegistRequestData data){
		super(dataSource);
		
		registRequestData = data;
	}
	
	@Override
	public String getProtocolStr() throws Exception{
		
		// Set before the head or any section is built.
		setCommandValue("user/register");  // 注册指令
		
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
	
	protected final JSONObject getCommandInfo() throws Exception{
		JSONObject holder = new JSONObject();
		
		// Values go in as stored; org.json drops a key whose value is null.
		holder.put(LABEL_COMMANDINFO_EMAIL, registRequestData.email);
		holder.put(LABEL_COMMANDINFO_PASSWORD, registRequestData.password);
		holder.put(LABEL_COMMANDINFO_NICKNAME, registRequestData.nickname);
		
		return holder;
	}
}
