/*
 * Builds the JSON request string for the "qianghao3/gameserverlist" command, which asks for one
 * page of the game server list. getProtocolStr sets the command, builds the head and adds six
 * named sections. getCommandInfo carries the page number taken from ServerListRequestData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ServerListRequestConstructor extends JsonContructorBase {
	private ServerListRequestData mServerListRequestData;

	public ServerListRequestConstructor(DataCollection dataSource,
			ServerListRequestData aServerListRequestData) {
		super(dataSource);
		mServerListRequestData = aServerListRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/gameserverlist");
		JSONObject holder = new JSONObject();
		// The object returned by getHead is the one that is kept and filled.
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
		// The page is sent as a string, "1" unless the caller changes it.
		holder.put("page", mServerListRequestData.page);
		return holder;
	}

}
