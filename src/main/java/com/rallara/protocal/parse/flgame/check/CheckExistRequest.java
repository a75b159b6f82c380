/*
 * Sets the action path for an existence check and sends no command parameters, since
 * getCommandInfo returns null.
 */
package com.rallara.protocal.parse.flgame.check;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import org.json.JSONObject;

public class CheckExistRequest extends FlRequestBase {
	
	public CheckExistRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction="qianghao3/checkexist";
	}

	@Override
	protected JSONObject getCommandInfo() {
		return null;
	}
}
