/*
 * Builds the JSON request string for the level list command. getProtocolStr sets the command to
 * user/levelinfo and fills the head and the standard client, mobile, service, properties and
 * qproperties sections from the base class. It adds an empty commandInfo, because this request
 * carries no parameters.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GradeHelpRequestConstructer extends JsonContructorBase {

	/**
	 * 等级列表请求
	 * 
	 * @param iDataSource
	 *            : 数据源
	 */
	public GradeHelpRequestConstructer(DataCollection iDataSource) {
		super(iDataSource);
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("user/levelinfo");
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
		return holder;
	}
}
