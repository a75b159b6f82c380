/*
 * Builds a recommendation-list request whose body sends the page number and column type, both as
 * strings.
 */
package com.rallara.protocal.parse.flgame.resource;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐专区列表
 * 
 */
public class RecommendListRequest extends FlRequestBase {

	public String pageNum = "1";
	/**
	 * Unlike the rank request, the column type defaults to "1". The body is therefore complete
	 * without any caller setup.
	 */
	public String columnType = "1";

	public RecommendListRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction = "gameCenter/recommend";
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonBody = null;
		try {
			jsonBody = new JSONObject();
			jsonBody.put("pageNum", pageNum);
			jsonBody.put("columnType", columnType);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put returns null instead of a half-built body.
			jsonBody = null;
		}

		return jsonBody;
	}
	
}
