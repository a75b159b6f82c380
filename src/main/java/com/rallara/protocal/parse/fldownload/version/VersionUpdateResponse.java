/*
 * Reads the "version" object of the response root into one Version instance. It copies version,
 * size, download prompt, download URL and name as strings.
 */
package com.rallara.protocal.parse.fldownload.version;

import com.rallara.protocal.entry.fldownload.Version;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateResponse extends FlResponseBase {
	public Version version;

	public VersionUpdateResponse(DataCollection iDataCollection) {
		super(iDataCollection);

		// Created here, so callers never get a null reference, even when the response has no
		// "version" key.
		version = new Version();
	}

	@Override
	protected void fetchData() {
		try {
			if (iRootJsonNode.has("version")) {
				fetchVersionUpdate();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void fetchVersionUpdate() throws JSONException {
		// A missing key throws here and fetchData only logs it, so the fields assigned before the
		// failure are kept.
		JSONObject jsonObject = iRootJsonNode.getJSONObject("version");

		version.version = jsonObject.getString("version");
		version.size = jsonObject.getString("size");
		version.downloadPrompt = jsonObject.getString("downloadPrompt");
		version.downloadUrl = jsonObject.getString("downloadUrl");
		version.name = jsonObject.getString("name");
	}

}
