/*
 * Builds a game-detail request whose JSON body carries only the item id, under the key "itemid".
 */
package com.rallara.protocal.parse.flgame.detail;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailRequest extends FlRequestBase {
	
	/**
	 * Defaults to empty, so the id must be assigned before the body is built or an empty id is
	 * sent.
	 */
	public String itemid = "";
	
	public GameDetailRequest(DataCollection iDataSource) {
		super(iDataSource);
        mAction = "qianghao3/gameinfo";
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonBody = null;
		try {
			jsonBody = new JSONObject();
			jsonBody.put("itemid", itemid);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a put failure the body becomes null rather than partly filled.
			jsonBody = null;
		}
		
		return jsonBody;
	}

}
