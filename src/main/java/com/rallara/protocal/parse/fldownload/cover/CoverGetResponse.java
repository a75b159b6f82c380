/*
 * Fills one Cover object from the "cover" object of the response root. It copies eight strings:
 * begin and end time, plus a type and a picture each for the background, text and logo.
 */
package com.rallara.protocal.parse.fldownload.cover;

import com.rallara.protocal.entry.fldownload.Cover;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverGetResponse extends FlResponseBase {
	public Cover cover;

	public CoverGetResponse(DataCollection iDataCollection) {
		super(iDataCollection);

		// Created up front, so cover is non-null even when the response has no "cover" key.
		cover = new Cover();
	}

	@Override
	protected void fetchData() {
		if (iRootJsonNode.has("cover")) {
			JSONObject jsonObject;
			try {
				jsonObject = iRootJsonNode.getJSONObject("cover");

				cover.beginTime = jsonObject.getString("beginTime");
				cover.endTime = jsonObject.getString("endTime");
				cover.bgPicType = jsonObject.getString("bgPicType");
				cover.bgPic = jsonObject.getString("bgPic");
				cover.textPicType = jsonObject.getString("textPicType");
				cover.textPic = jsonObject.getString("textPic");
				cover.logoPicType = jsonObject.getString("logoPicType");
				cover.logoPic = jsonObject.getString("logoPic");
			} catch (JSONException e) {
				// A missing key stops the copy partway, so earlier fields are filled and later
				// ones keep their prior values.
				e.printStackTrace();
			}
		}

	}


}
