/*
 * Builds a column-list request. The constructor fixes the action path, and getCommandInfo wraps
 * the page number in a one-key JSON body.
 */
package com.rallara.protocal.parse.flgame.column;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ColumnListRequest extends FlRequestBase {
	
	/**
	 * Sent as a string and starts at page one unless the caller changes it before the body is
	 * built.
	 */
	public String pageNum = "1";

	public ColumnListRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction="gameCenter/column";
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonBody = null;
		try {
			jsonBody = new JSONObject();
			jsonBody.put("pageNum", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put yields a null body rather than a partly filled one.
			jsonBody = null;
		}
		
		return jsonBody;
	}
}
