package com.rallara.protocal.parse.base;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.info.base.ServiceInfo;
import com.rallara.protocal.info.base.ServiceInfoCfgEngine;
import com.cymevel.kit.protocolbase.ResponseData;

import org.json.JSONObject;

/**
 * Base for protocol replies. The common blocks (result, serviceInfo) are read here; a subclass
 * reads its own data from iRootJsonNode in fetchData.
 */
public abstract class FlResponseBase extends ResponseData {
	private DataCollection dataSource = null;

	/** 返回数据的根节点 */
	protected JSONObject iRootJsonNode = null;

	public FlResponseBase(DataCollection collection) {
		super();
		dataSource = collection;
	}

	/**
	 * The body is UTF-8 JSON. A body that is not JSON, or a result or serviceInfo block without
	 * all its fields, throws before fetchData runs.
	 */
	@Override
	protected void parseData(byte[] aData) throws Exception {
		iRootJsonNode = new JSONObject(new String(aData, "UTF-8"));
		fetchResult();
		fetchServiceInfo();
		fetchData();
	}

	protected abstract void fetchData();

	/**
	 * Without a "result" block the code stays 0 and the tips "".
	 */
	private void fetchResult() throws Exception {
		if (iRootJsonNode.has("result")) {
			JSONObject resultObject = iRootJsonNode.getJSONObject("result");
			mCode = resultObject.getInt("code");
			mTips = resultObject.getString("tips");
		}
	}

	/**
	 * A "serviceInfo" block replaces the stored one (an empty uid is kept as "0").
	 */
	private void fetchServiceInfo() throws Exception {
		if (iRootJsonNode.has("serviceInfo")) {
			JSONObject serviceObject = iRootJsonNode.getJSONObject("serviceInfo");
			ServiceInfo serviceInfo = dataSource.getServiceInfo();
			serviceInfo.resourceUpdateTime = serviceObject.getString("resourceUpdateTime");
			serviceInfo.activeTime = serviceObject.getString("activeTime");
			serviceInfo.uid = serviceObject.getString("uid");
			if (serviceInfo.uid.length() == 0) {
				serviceInfo.uid = "0";
			}
			ServiceInfoCfgEngine.writeServiseInfo(dataSource.getContext(), serviceInfo);
		}
	}
}
