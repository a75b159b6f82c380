/*
 * Parses the reply to the game-server-list request into ServerListResponseData. Parsing runs
 * inside the constructor: the base fetch steps first, then the common result copy. After that,
 * each element of "gameServerList" becomes a ServerListItem, appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerListJsonParser extends JsonParserBase {
	public ServerListResponseData mServerListResponseData = new ServerListResponseData();

	public ServerListJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mServerListResponseData.commonResult.code = result.code;
		mServerListResponseData.commonResult.tips = result.tips;
		mServerListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		// Calling parseData again appends the items a second time, because serverLists is never
		// cleared.
		parserList();
	}

	private void parserList() throws Exception {
		// A reply without "gameServerList" leaves the list empty rather than failing.
		if (jsonObject.has("gameServerList")) {
			JSONArray aJSONArray = jsonObject.getJSONArray("gameServerList");
			if (aJSONArray != null) {
				int aSize = aJSONArray.length();
				for (int i = 0; i < aSize; i++) {
					// Each element must be an object with all five string keys, or getString
					// throws and the items already added stay in the list.
					JSONObject aItemJson = aJSONArray.getJSONObject(i);
					ServerListItem aServerListItem = new ServerListItem();
					aServerListItem.gameName = aItemJson.getString("gameName");
					aServerListItem.iconPic = aItemJson.getString("iconPic");
					aServerListItem.id = aItemJson.getString("id");
					aServerListItem.startTime = aItemJson
							.getString("startTime");
					aServerListItem.summary = aItemJson.getString("summary");
					mServerListResponseData.serverLists.add(aServerListItem);
				}
			}
		}
	}
}
