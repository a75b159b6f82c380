package com.rallara.protocal.parse.base;

import com.rallara.protocal.info.base.DataCollection;

/**
 * A reply that carries only the common blocks (result, serviceInfo).
 */
public class EmptyDataResponse extends FlResponseBase {

	public EmptyDataResponse(DataCollection iDataCollection) {
		super(iDataCollection);
	}

	@Override
	protected void fetchData() {
	}
}
