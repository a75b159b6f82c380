/*
 * Builds the JSON request for one game's details under the command qianghao3/gameinfo, keyed by
 * the game's item id. The command is set first, then the head, client, mobile, service,
 * properties, commandInfo and qproperties sections are put into one object and serialized.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GameRequestConstructor extends JsonContructorBase {

	GameRequestData mGameRequestData;

	public GameRequestConstructor(DataCollection dataSource, GameRequestData aGameRequestData) {
		super(dataSource);
		mGameRequestData = aGameRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/gameinfo");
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
		// The key is lower-case itemid, unlike itemId in the replies.
		holder.put("itemid", mGameRequestData.itemid);
		return holder;
	}
}
