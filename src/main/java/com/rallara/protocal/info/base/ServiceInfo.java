/*
 * Holds the server-returned update time, active time and user ID. ServiceInfoCfgEngine fills them
 * on construction and again on each ReloadServiceInfo call; the package-private constructor limits
 * creation to this package.
 */
package com.rallara.protocal.info.base;

import android.content.Context;

/**
 * 服务端返回的最近资源更新时间等信息
 */
public class ServiceInfo {
	// 最新资源更新时间
	public String resourceUpdateTime = "";
	// 活跃度 登录时间
	public String activeTime = "";
	// 用户ID uuid
	public String uid = "";

	ServiceInfo(Context context) {
		ServiceInfoCfgEngine.readServiseInfo(context, this);
	}

	public void ReloadServiceInfo(Context context) {
		ServiceInfoCfgEngine.readServiseInfo(context, this);
	}
}
