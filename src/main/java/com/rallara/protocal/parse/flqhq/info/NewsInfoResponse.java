/*
 * Copies the "newsinfo" object from the inherited root JSON node into the NewsInfo field. Any JSON
 * error is printed and ignored, so newsInfo keeps its empty-string defaults for keys not yet read.
 */
package com.rallara.protocal.parse.flqhq.info;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;
import com.rallara.protocal.parse.flqhq.response.NewsInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 飞流新闻详情查询
 */
public class NewsInfoResponse extends FlResponseBase{

	public NewsInfo newsInfo = null;
	
	public NewsInfoResponse(DataCollection dataSource) {
		super(dataSource);
		// Assigned here, so newsInfo is non-null right after construction even when no "newsinfo"
		// key arrives.
		newsInfo = new NewsInfo();
	}

	/* (non-Javadoc)
	 * @see com.rallara.protocal.parse.base.FlResponseBase#fetchData()
	 */
	@Override
	protected void fetchData() {

		try {
			if (iRootJsonNode.has("newsinfo")) {
				fetchNewsInfo();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}

	
	private void fetchNewsInfo() throws JSONException {
		// A missing key throws at that point, and the fields after it stay empty.
		JSONObject _temp = iRootJsonNode.getJSONObject("newsinfo");	
		newsInfo.content = _temp.getString("content");
		newsInfo.newsimage = _temp.getString("newsimage");
		newsInfo.source = _temp.getString("source");
		newsInfo.time = _temp.getString("time");
		newsInfo.title = _temp.getString("title");
	}
}
