/*
 * Parses the reply to the game-server-info request into a ServerDetailResponseData. The
 * constructor hands the bytes to the base parser and parses at once, so mServerDetailInfo is
 * filled when construction returns. parseData runs the base fetch steps and copies the common
 * result. It then reads the "gameServerInfo" object and its nested "gameDownloadDetail" into the
 * server details and game info.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class ServerDetailJsonParser extends JsonParserBase {
	public ServerDetailResponseData mServerDetailInfo = new ServerDetailResponseData();

	public ServerDetailJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		// Code and tips are copied from the base result only after the four fetch steps have run;
		// the uid comes from the data source, not from gameServerInfo.
		mServerDetailInfo.commonResult.code = result.code;
		mServerDetailInfo.commonResult.tips = result.tips;
		mServerDetailInfo.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserInfo();
	}

	private void parserInfo() throws Exception {
		// org.json's getJSONObject and getString throw JSONException on a missing key, so a reply
		// lacking this object or any of its ten string fields fails the whole parse, and fields
		// already set stay set.
		JSONObject aInfoJSON = jsonObject.getJSONObject("gameServerInfo");

		if (aInfoJSON != null) {
			mServerDetailInfo.serverDetailInfo.description = aInfoJSON
					.getString("description");
			mServerDetailInfo.serverDetailInfo.id = aInfoJSON
					.getString("id");
			mServerDetailInfo.serverDetailInfo.gameName = aInfoJSON.getString("gameName");
			mServerDetailInfo.serverDetailInfo.icon = aInfoJSON.getString("icon");
			mServerDetailInfo.serverDetailInfo.itemId = aInfoJSON.getString("itemId");
			mServerDetailInfo.serverDetailInfo.qid = aInfoJSON.getString("qid");
			mServerDetailInfo.serverDetailInfo.startTime = aInfoJSON.getString("startTime");
			mServerDetailInfo.serverDetailInfo.type = aInfoJSON.getString("type");
			mServerDetailInfo.serverDetailInfo.status = aInfoJSON.getString("status");
			mServerDetailInfo.serverDetailInfo.serverInfo = aInfoJSON.getString("serverInfo");
			
			// The nested download detail is also required; its seven keys fill gameInfo.
			parserGameInfo(aInfoJSON.getJSONObject("gameDownloadDetail"));
		}
	}

	private void parserGameInfo(JSONObject aGameJson) throws Exception {
		if (aGameJson != null) {
			mServerDetailInfo.serverDetailInfo.gameInfo.downUrl = aGameJson
					.getString("downUrl");
			mServerDetailInfo.serverDetailInfo.gameInfo.itemId = aGameJson
					.getString("itemId");
			mServerDetailInfo.serverDetailInfo.gameInfo.name = aGameJson
					.getString("name");
			mServerDetailInfo.serverDetailInfo.gameInfo.packageName = aGameJson
					.getString("packageName");
			mServerDetailInfo.serverDetailInfo.gameInfo.isDownLoad = aGameJson
					.getString("isDownLoad");
			mServerDetailInfo.serverDetailInfo.gameInfo.controldownload = aGameJson
					.getString("controldownload");
			mServerDetailInfo.serverDetailInfo.gameInfo.version = aGameJson
					.getString("version");
		}
	}

}
