/*
 * Turns an EditSelfMessageRequestData into the JSON text of a "user/edituserinfo" request.
 * getProtocolStr sets the command and starts from the head the base class builds. It then adds the
 * shared client, mobile, service, properties and qproperties sections, and nests getCommandInfo's
 * object under "commandInfo". The request data object is held by reference and read only when
 * getProtocolStr runs, so changes made to it after construction still reach the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class EditSelfMessageRequestDataConstructer extends JsonContructorBase{
	protected final String LABEL_COMMANDINFO_NICKNAME = "nickname";
	protected final String LABEL_COMMANDINFO_SIGNATURE = "signature";
	protected final String LABEL_COMMANDINFO_AVATAR = "avatar";
	protected final String LABEL_COMMANDINFO_BIRGHDAY = "birthday";
	protected final String LABEL_COMMANDINFO_GENDER = "gender";
	protected final String LABEL_COMMANDINFO_REGION = "region";
	protected final String LABEL_COMMANDINFO_CONSTELLATION = "constellation";
	protected final String LABEL_COMMANDINFO_PWD = "password";
	protected final String LABEL_COMMANDINFO_NEW_PWD = "newPassword";
	/**
	 * Read at build time, not at construction; if it is null, getCommandInfo throws a
	 * NullPointerException on the first field access.
	 */
	private EditSelfMessageRequestData editSelfMessageRequestData = null;
	
	public EditSelfMessageRequestDataConstructer(DataCollection dataSource,EditSelfMessageRequestData editSelfMessageRequestData){
		super(dataSource);
		this.editSelfMessageRequestData = editSelfMessageRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// The command is set first, before the head and any section is built.
		setCommandValue("user/edituserinfo");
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
	 * Writes all nine profile and password fields under fixed keys, so a field left at its default
	 * is sent as an empty string rather than left out. For example, setting only nickname to "Ann"
	 * still sends eight empty values.
	 */
	final protected JSONObject getCommandInfo() throws Exception{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put(LABEL_COMMANDINFO_NICKNAME, editSelfMessageRequestData.nickname);
		jsonObject.put(LABEL_COMMANDINFO_SIGNATURE, editSelfMessageRequestData.signature);
		jsonObject.put(LABEL_COMMANDINFO_AVATAR, editSelfMessageRequestData.avatar);
		jsonObject.put(LABEL_COMMANDINFO_BIRGHDAY, editSelfMessageRequestData.birthday);
		jsonObject.put(LABEL_COMMANDINFO_GENDER, editSelfMessageRequestData.gender);
		jsonObject.put(LABEL_COMMANDINFO_REGION, editSelfMessageRequestData.region);
		jsonObject.put(LABEL_COMMANDINFO_CONSTELLATION, editSelfMessageRequestData.constellation);
		jsonObject.put(LABEL_COMMANDINFO_PWD, editSelfMessageRequestData.password);
		jsonObject.put(LABEL_COMMANDINFO_NEW_PWD, editSelfMessageRequestData.newPassword);
		
		return jsonObject;
	}
}
