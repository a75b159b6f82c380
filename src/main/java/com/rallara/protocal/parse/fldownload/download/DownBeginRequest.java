/*
 * Builds the command for the "download/begin" action from two public fields, downloadUrl and
 * columnId, which callers set before getCommandInfo runs. If a put fails, the method returns null
 * instead of a partial object.
 */
package com.rallara.protocal.parse.fldownload.download;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DownBeginRequest extends FlRequestBase {

	public String downloadUrl = "";
	public String columnId = "";

	public DownBeginRequest(DataCollection iDataCollection) {
		super(iDataCollection);
		mAction = "download/begin";
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("downloadUrl", downloadUrl);
			jsonObject.put("columnId", columnId);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

}
