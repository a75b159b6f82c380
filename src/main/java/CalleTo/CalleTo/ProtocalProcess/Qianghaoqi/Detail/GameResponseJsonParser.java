/*
 * Parses the reply to a game-info request during construction and writes into mGameResponseData.
 * parseData reads the shared header parts and fills the common result. parserInfo then copies the
 * gameInfo object and its optional preview arrays into the GameInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameResponseJsonParser extends JsonParserBase {

	public GameResponseData mGameResponseData = new GameResponseData();

	public GameResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mGameResponseData.commonResult.code = result.code;
		mGameResponseData.commonResult.tips = result.tips;
		mGameResponseData.commonResult.uid = this.iDataSource.getServiceInfo().uid;// 获取当前用户的uid
		parserInfo();
	}

	private void parserInfo() throws Exception {
		JSONObject aGameJson = jsonObject.getJSONObject("gameInfo");
		if (aGameJson != null) {
			// Required fields use getString, so any missing one throws and aborts the rest of
			// parsing; isDownLoad alone is optional.
			mGameResponseData.gameInfo.commentCount = aGameJson.getString("commentCount");
			mGameResponseData.gameInfo.description = aGameJson.getString("description");
			mGameResponseData.gameInfo.downCount = aGameJson.getString("downCount");
			mGameResponseData.gameInfo.downUrl = aGameJson.getString("downUrl");
			mGameResponseData.gameInfo.icon = aGameJson.getString("icon");
			mGameResponseData.gameInfo.itemId = aGameJson.getString("itemId");
			mGameResponseData.gameInfo.level = aGameJson.getString("level");
			mGameResponseData.gameInfo.name = aGameJson.getString("name");
			mGameResponseData.gameInfo.packageName = aGameJson.getString("packageName");
			mGameResponseData.gameInfo.security = aGameJson.getString("security");
			mGameResponseData.gameInfo.size = aGameJson.getString("size");
			mGameResponseData.gameInfo.updateTime = aGameJson.getString("updateTime");
			mGameResponseData.gameInfo.controldownload = aGameJson.getString("controldownload");
			// optString keeps the existing empty default when isDownLoad is absent.
			mGameResponseData.gameInfo.isDownLoad = aGameJson.optString("isDownLoad", mGameResponseData.gameInfo.isDownLoad);
			mGameResponseData.gameInfo.version = aGameJson.getString("version");
			JSONArray url;
			int aSize, i;
			// Both image arrays are optional and guarded by has(). Each element is read with
			// optString rather than getString, so a non-string entry does not throw. For example,
			// a three-element preview array adds three entries to previewLis in the same order.
			if (aGameJson.has("preview")) {
				url = aGameJson.getJSONArray("preview");
				if (url != null) {
					aSize = url.length();
					for (i = 0; i < aSize; i++) {
						mGameResponseData.gameInfo.previewLis.add(url.optString(i));
					}
				}
			}
			// Same steps as for preview, filling previewListBig from bigPreview.
			if (aGameJson.has("bigPreview")) {
				url = aGameJson.getJSONArray("bigPreview");
				if (url != null) {
					aSize = url.length();
					for (i = 0; i < aSize; i++) {
						mGameResponseData.gameInfo.previewListBig.add(url.optString(i));
					}
				}
			}
		}
	}
}
