/*
 * Parses a column-list reply into two lists of Column entries, one for each JSON array key.
 * fetchData checks each key on the root node and fills the matching list through a shared
 * per-entry mapper. A JSONException in either array ends parsing at that point. Entries already
 * added stay in place, and the second array is skipped if the first one failed.
 */
package com.rallara.protocal.parse.flgame.column;

import com.rallara.protocal.entry.fldownload.Column;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColumnListResponse extends FlResponseBase {

	public ArrayList<Column> columnAll = null;
	public ArrayList<Column> columnJX = null;
	
	public ColumnListResponse(DataCollection iDataSource) {
		super(iDataSource);

		// Both lists are created up front, so callers get empty lists rather than null when a key
		// is absent from the reply.
		columnAll = new ArrayList<Column>();
		columnJX = new ArrayList<Column>();
	}

	@Override
	protected void fetchData() {
		try {
			// The reply key is "columnALL" with this exact case. It differs from the field name
			// columnAll, and has() is case-sensitive.
			if (iRootJsonNode.has("columnALL")) {
				fetchColumnAll();
			}
			if (iRootJsonNode.has("columnJX")) {
				fetchColunmJX();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void fetchColumnAll() throws JSONException {
		JSONArray arrayColumnAll = iRootJsonNode.getJSONArray("columnALL");
		int length = arrayColumnAll.length();
		// Entries are appended in array order. Any entries left from a previous parse into this
		// object are kept.
		for (int i = 0; i < length; i++) {
			JSONObject columnObject = arrayColumnAll.getJSONObject(i);
			Column column = fetchColumn(columnObject);
			columnAll.add(column);
		}
	}

	private void fetchColunmJX() throws JSONException {
		JSONArray arrayColumnJX = iRootJsonNode.getJSONArray("columnJX");
		int length = arrayColumnJX.length();
		for (int i = 0; i < length; i++) {
			JSONObject columnObject = arrayColumnJX.getJSONObject(i);
			Column column = fetchColumn(columnObject);
			columnJX.add(column);
		}
	}

	/**
	 * All ten keys are required. getString throws JSONException for any missing one, which aborts
	 * the whole array loop and leaves only the earlier entries.
	 */
	private Column fetchColumn(JSONObject topicsObject) throws JSONException {
		Column column = new Column();

		column.name = topicsObject.getString("name");
		column.type = topicsObject.getString("type");
		column.logourl = topicsObject.getString("logourl");
		column.columnId = topicsObject.getString("columnId");
		column.count = topicsObject.getString("count");
		column.keyWord = topicsObject.getString("keyWord");
		column.brief = topicsObject.getString("brief");
		column.accessCount = topicsObject.getString("accessCount");
		column.updateDate = topicsObject.getString("updateDate");
		column.updateNum = topicsObject.getString("updateNum");

		return column;
	}
}
