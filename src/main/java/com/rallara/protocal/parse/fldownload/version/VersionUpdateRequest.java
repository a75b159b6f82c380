/*
 * Names the "version/update" action and supplies no command object, since getCommandInfo returns
 * null.
 */
package com.rallara.protocal.parse.fldownload.version;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONObject;

public class VersionUpdateRequest extends FlRequestBase {

	public VersionUpdateRequest(DataCollection iDataCollection) {
		super(iDataCollection);
		mAction = "version/update";
	}

	@Override
	protected JSONObject getCommandInfo() {
		return null;
	}

}
