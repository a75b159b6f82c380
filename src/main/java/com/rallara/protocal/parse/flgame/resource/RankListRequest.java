/*
 * Builds a ranking-list request. The action path is fixed in the constructor, and the body carries
 * the page number and column type as strings.
 */
package com.rallara.protocal.parse.flgame.resource;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class RankListRequest extends FlRequestBase {
	
	public String pageNum = "1";//翻页请求，初始为1
	/**
	 * Empty by default, so an unset type is still sent as an empty-string value rather than left
	 * out of the body.
	 */
	public String columnType = "";
	
	public RankListRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction="gameCenter/top";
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
			// Any put failure returns null instead of a body with only some keys.
			jsonBody = null;
		}
		
		return jsonBody;
	}
}
