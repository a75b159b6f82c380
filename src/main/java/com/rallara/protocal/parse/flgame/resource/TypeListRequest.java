/*
 * Builds a resource-list request for one column. The body sends the column id, column type and
 * page number, all as strings.
 */
package com.rallara.protocal.parse.flgame.resource;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeListRequest extends FlRequestBase {
	
	public String columnId = "";
	public String columnType = "";
	/**
	 * Unlike the other list requests, the page defaults to empty. An empty page number is sent
	 * unless one such as "1" is set before the body is built.
	 */
	public String pageNum = "";//翻页请求
	
	public TypeListRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction="gameCenter/resource";
	}
	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonBody = null;
		try {
			jsonBody = new JSONObject();
			jsonBody.put("columnId", columnId);
			jsonBody.put("columnType", columnType);
			jsonBody.put("pageNum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
			// A put failure returns null, so no body with only some of the three keys is produced.
			jsonBody = null;
		}
		
		return jsonBody;
	}
}
