/*
 * Supplies the command body for the "column/list" action: the constructor sets the inherited
 * mAction, and getCommandInfo wraps the public columnType field in a new JSON object.
 */
package com.rallara.protocal.parse.fldownload.column;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ColumnListRequest extends FlRequestBase {
	public String columnType = "1";

	public ColumnListRequest(DataCollection iDataCollection) {
		super(iDataCollection);
		mAction = "column/list";
	}

	@Override
	protected JSONObject getCommandInfo() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("columnType", columnType);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put returns null rather than a partly filled object.
			jsonObject = null;
		}
		return jsonObject;
	}

}
