/*
 * Gives one place to reach service, device and client info for a single context. Those three
 * objects are created on first request and reused afterwards. Properties info is read and written
 * through UserData on every call, with no copy kept here.
 */
package com.rallara.protocal.info.base;

import android.content.Context;

import com.rallara.protocal.info.data.UserData;

/**
 * 网络相关信息统一组织与管理
 */
public class DataCollection {
	public Context getContext() {
		return mContext;
	}

	private Context mContext;

	public DataCollection(Context context) {
		mContext = context;
	}

	// 服务端返回信息
	private ServiceInfo serviceInfo = null;
	// 移动设备信息
	private MobileInfo mobileInfo = null;
	// 客户端信息
	private ClientInfo clientInfo;

	public ServiceInfo getServiceInfo() {
		if (serviceInfo == null) {
			serviceInfo = new ServiceInfo(mContext);
		}
		return serviceInfo;
	}

	public MobileInfo getMobileInfo() {
		if (mobileInfo == null) {
			mobileInfo = new MobileInfo(mContext);
		}

		return mobileInfo;
	}

	public ClientInfo getClientInfo() {
		if (clientInfo == null) {
			clientInfo = new ClientInfo(mContext);
		}

		return clientInfo;
	}

	public PropertiesInfo getPropertiesInfo() {
		return UserData.getPropertiesInfo(mContext);
	}

	public void setPropertiesInfo(PropertiesInfo propertiesInfo) {
		UserData.putPropertiesInfo(mContext, propertiesInfo);
	}
}
