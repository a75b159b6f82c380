/*
 * Adds nothing to EmptyDataResponse; it only gives that base class a name in the download package.
 */
package com.rallara.protocal.parse.fldownload.download;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.EmptyDataResponse;

public class DownResponse extends EmptyDataResponse {

	public DownResponse(DataCollection iDataCollection) {
		super(iDataCollection);
	}

}
