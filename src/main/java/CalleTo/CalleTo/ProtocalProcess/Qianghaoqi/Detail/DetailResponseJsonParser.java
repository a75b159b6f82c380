/*
 * Parses the reply to an activity-detail request during construction. parseData reads the shared
 * header parts and fills the common result. parserInfo then copies the qianghaoInfo object into
 * actionInfo and hands its nested gameDownloadDetail object to parserGameInfo. All results land in
 * mDetailResponseData, which callers read after the constructor returns.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class DetailResponseJsonParser extends JsonParserBase {

	public DetailResponseData mDetailResponseData = new DetailResponseData();

	public DetailResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mDetailResponseData.commonResult.code = result.code;
		mDetailResponseData.commonResult.tips = result.tips;
		mDetailResponseData.commonResult.uid = this.iDataSource.getServiceInfo().uid;// 获取当前用户的uid
		// Runs after the common result is filled, so code and tips are already set even if a
		// missing body field makes parsing throw.
		parserInfo();
	}

	private void parserInfo() throws Exception {
		JSONObject aInfoJSON = jsonObject.getJSONObject("qianghaoInfo");
		if (aInfoJSON != null) {
			// Each field uses getString, so a key absent from qianghaoInfo throws and stops
			// parsing, leaving the later fields at their empty defaults.
			mDetailResponseData.actionInfo.currentStatus = aInfoJSON.getString("currentStatus");
			mDetailResponseData.actionInfo.description = aInfoJSON.getString("description");
			mDetailResponseData.actionInfo.icon = aInfoJSON.getString("icon");
			mDetailResponseData.actionInfo.isGetNumber = aInfoJSON.getString("isGetNumber");
			mDetailResponseData.actionInfo.isYuding = aInfoJSON.getString("isYuding");
			mDetailResponseData.actionInfo.itemId = aInfoJSON.getString("itemId");
			mDetailResponseData.actionInfo.noticeInfo = aInfoJSON.getString("noticeInfo");
			mDetailResponseData.actionInfo.numberInfo = aInfoJSON.getString("numberInfo");
			mDetailResponseData.actionInfo.qid = aInfoJSON.getString("qid");
			mDetailResponseData.actionInfo.status = aInfoJSON.getString("status");
			mDetailResponseData.actionInfo.title = aInfoJSON.getString("title");
			// Only the download-related game fields are filled here; the rest of gameInfo keeps
			// its empty defaults.
			parserGameInfo(aInfoJSON.getJSONObject("gameDownloadDetail"));
		}
	}

	/**
	 * Copies seven fields from gameDownloadDetail into actionInfo.gameInfo, each with getString,
	 * so any missing key throws.
	 */
	private void parserGameInfo(JSONObject aGameJson) throws Exception {
		if (aGameJson != null) {
			mDetailResponseData.actionInfo.gameInfo.downUrl = aGameJson.getString("downUrl");
			mDetailResponseData.actionInfo.gameInfo.itemId = aGameJson.getString("itemId");
			mDetailResponseData.actionInfo.gameInfo.name = aGameJson.getString("name");
			mDetailResponseData.actionInfo.gameInfo.packageName = aGameJson.getString("packageName");
			mDetailResponseData.actionInfo.gameInfo.isDownLoad = aGameJson.getString("isDownLoad");
			mDetailResponseData.actionInfo.gameInfo.controldownload = aGameJson.getString("controldownload");
			mDetailResponseData.actionInfo.gameInfo.version = aGameJson.getString("version");
		}
	}
}
