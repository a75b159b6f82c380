/*
 * Builds the JSON request string for the "qianghao3/gameserverinfo" command, which asks for the
 * details of one game server by its qid. getProtocolStr sets the command, builds the head, then
 * adds six named sections. getCommandInfo supplies the only section that depends on the request.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ServerDetailConstructor extends JsonContructorBase {
	private ServerDetailRequestData mServerDetailRequestData;
	public ServerDetailConstructor(DataCollection dataSource,
			ServerDetailRequestData aServerDetailRequestData) {
		super(dataSource);
		mServerDetailRequestData = aServerDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// The command value is set before the head or any section is built.
		setCommandValue("qianghao3/gameserverinfo");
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

	/*
	 * 获取CommandInfo信息
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		// The request's qid field is sent under the key "id"; an unset qid is sent as the empty
		// string.
		holder.put("id", mServerDetailRequestData.qid);
		
		return holder;
	}
}
