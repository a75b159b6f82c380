/*
 * Parses the "column" array of a response root into Column objects collected in columnList.
 * fetchData checks for the key, fetchColumns walks the array, and fetchColumn copies eight string
 * fields per element.
 */
package com.rallara.protocal.parse.fldownload.column;

import com.rallara.protocal.entry.fldownload.Column;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColumnListResponse extends FlResponseBase {

	public ArrayList<Column> columnList = null;

	public ColumnListResponse(DataCollection iDataCollection) {
		super(iDataCollection);

		// Created here, so columnList is an empty list rather than null when the response has no
		// "column" key.
		columnList = new ArrayList<Column>();
	}

	@Override
	protected void fetchData() {
		try {
			if (iRootJsonNode.has("column")) {
				fetchColumns();
			}

		} catch (JSONException e) {
			// A bad element ends the loop, but the columns added before it stay in columnList, so
			// the list can be partial.
			e.printStackTrace();
		}
	}

	private void fetchColumns() throws JSONException {
		JSONArray jsonArray = iRootJsonNode.getJSONArray("column");
		int size = jsonArray.length();
		for (int i = 0; i < size; ++i) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			Column column = fetchColumn(jsonObject);
			columnList.add(column);
		}
	}

	private Column fetchColumn(JSONObject jsonObject) throws JSONException {
		Column column = new Column();
		// getString throws when a key is absent, so each element needs all eight keys to be added.
		column.name = jsonObject.getString("name");
		column.logourl = jsonObject.getString("logourl");
		column.columnId = jsonObject.getString("columnId");
		column.count = jsonObject.getString("count");
		column.keyWord = jsonObject.getString("keyWord");
		column.brief = jsonObject.getString("brief");
		column.accessCount = jsonObject.getString("accessCount");
		column.updateDate = jsonObject.getString("updateDate");
		return column;
	}


}
