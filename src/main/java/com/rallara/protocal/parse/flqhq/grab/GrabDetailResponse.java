/*
 * Fills a GrabDetailInfo from the root JSON node inherited from FlResponseBase. fetchData looks
 * for a "qianghaoInfo" object and copies its string fields, then copies the nested
 * "gameDownloadDetail" object into the info's gameDownDetail. A JSON error is printed and
 * swallowed, so fields read before the failure keep their new values and the rest keep their
 * defaults.
 */
package com.rallara.protocal.parse.flqhq.grab;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;
import com.rallara.protocal.parse.flqhq.response.GrabDetailInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 飞流抢号期信息查询
 */
public class GrabDetailResponse extends FlResponseBase{

	/**
	 * Created in the constructor, so callers can read it even when the response has no
	 * "qianghaoInfo" key.
	 */
	public GrabDetailInfo grabDetailInfo;
	
	public GrabDetailResponse(DataCollection dataSource) {
		super(dataSource);
		grabDetailInfo = new GrabDetailInfo();
	}

	/* (non-Javadoc)
	 * @see com.rallara.protocal.parse.base.FlResponseBase#fetchData()
	 */
	@Override
	protected void fetchData() {

		try {
			if (iRootJsonNode.has("qianghaoInfo")) {
				fetchGrabDetailInfo();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}

	
	private void fetchGrabDetailInfo() throws JSONException {
		// getString throws JSONException on a missing key, so one absent key stops the copy at
		// that point.
		JSONObject _temp = iRootJsonNode.getJSONObject("qianghaoInfo");
		
		grabDetailInfo.currentStatus = _temp.getString("currentStatus");
		grabDetailInfo.description = _temp.getString("description");
		grabDetailInfo.icon = _temp.getString("icon");
		grabDetailInfo.isGetNumber = _temp.getString("isGetNumber");
		grabDetailInfo.isYuding = _temp.getString("isYuding");
		grabDetailInfo.itemId = _temp.getString("itemId");
		grabDetailInfo.noticeInfo = _temp.getString("noticeInfo");
		grabDetailInfo.numberInfo = _temp.getString("numberInfo");
		grabDetailInfo.qid = _temp.getString("qid");
		grabDetailInfo.status = _temp.getString("status");
		grabDetailInfo.title = _temp.getString("title");
		
		// This object is read last, so a missing "gameDownloadDetail" fails only after every
		// top-level field is already set.
		fetchGameDownDetail(_temp.getJSONObject("gameDownloadDetail"));
	}
	
	private void fetchGameDownDetail(JSONObject jsonObject) throws JSONException{
		grabDetailInfo.gameDownDetail.downUrl = jsonObject.getString("downUrl");
		grabDetailInfo.gameDownDetail.itemId = jsonObject.getString("itemId");
		grabDetailInfo.gameDownDetail.name = jsonObject.getString("name");
		grabDetailInfo.gameDownDetail.packageName = jsonObject.getString("packageName");
		grabDetailInfo.gameDownDetail.isDownLoad = jsonObject.getString("isDownLoad");
		grabDetailInfo.gameDownDetail.version = jsonObject.getString("version");
	}

}
