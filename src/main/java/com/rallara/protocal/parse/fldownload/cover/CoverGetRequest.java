/*
 * Names the "cover/get" action; getCommandInfo returns null, so this request supplies no command
 * object of its own.
 */
package com.rallara.protocal.parse.fldownload.cover;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONObject;

public class CoverGetRequest extends FlRequestBase {

	public CoverGetRequest(DataCollection iDataCollection) {
		super(iDataCollection);
		mAction = "cover/get";
	}

	@Override
	protected JSONObject getCommandInfo() {
		return null;
	}

}
