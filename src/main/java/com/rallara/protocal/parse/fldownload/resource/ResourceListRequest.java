/*
 * Builds a paged resource query. pageNum, columnId and columnType go into the command object as
 * strings, and each defaults to "1" until a caller changes it.
 */
package com.rallara.protocal.parse.fldownload.resource;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceListRequest extends FlRequestBase {

	public String pageNum = "1";
	public String columnId = "1";
	public String columnType = "1";

	public ResourceListRequest(DataCollection iDataCollection) {
		super(iDataCollection);
		mAction = "resource/list";
	}
	
	/**
	 * Lets a caller pass another action name in place of "resource/list" and reuse the same
	 * three-field payload.
	 */
	public ResourceListRequest(DataCollection dc,String action) {
		super(dc);
		mAction=action;
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("pageNum", pageNum);
			jsonObject.put("columnId", columnId);
			jsonObject.put("columnType", columnType);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put returns null rather than a partly filled object.
			jsonObject = null;
		}
		return jsonObject;
	}

}
