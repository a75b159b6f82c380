/*
 * Stores and reads the current user's account fields as strings in one named preferences store,
 * through a single PreferencesUtil kept in a static field. Each public method first calls
 * getPreferencesUtil, which creates the store on the first call and returns the same instance on
 * later calls, so no separate setup call is needed. putPropertiesInfo and getPropertiesInfo write
 * and read the same seven keys. The single-field getters and flag checks read individual keys from
 * that set.
 */
package com.rallara.protocal.info.data;

import android.content.Context;

import com.rallara.protocal.info.base.PropertiesInfo;
import com.cymevel.kit.preferences.PreferencesUtil;

/**
 * 当前用户数据静态管理类
 */
public class UserData {

	/**
	 * Shared, lazily created store. It is built with the Context of whichever call reaches
	 * getPreferencesUtil first, and every later call reuses it whatever Context it passes.
	 */
	public static PreferencesUtil mInfoUtil = null;
	
	public static final String USER_INFO = "propertiesInfo";

	/**
	 * 获取当前登录的uuid
	 * @param context
	 * @return
	 */
	public static String getUuid(Context context) {
		mInfoUtil = getPreferencesUtil(context);
		return mInfoUtil.getString("uuid");
	}

	/**
	 * 获取当前账号绑定信息
	 * @param context
	 * @return
	 */
	public static String getAccountBound(Context context) {
		mInfoUtil = getPreferencesUtil(context);
		return mInfoUtil.getString("accountBound");
	}

	/**
	 * 当前是否认证
	 * @param context
	 * @return
	 */
	public static boolean isChecked(Context context) {
		mInfoUtil = getPreferencesUtil(context);
		String isChecked = mInfoUtil.getString("isChecked");
		// Only the exact string "1" counts as checked; null, "0" or any other value such as "2"
		// gives false.
		if(isChecked == null || "0".equals(isChecked)){
			return false;
		}else if("1".equals(isChecked)){
			return true;
		}
		return false;
	}

	/**
	 * 获取当前来源id
	 * @param context
	 * @return
	 */
	public static String getSourceId(Context context) {
		mInfoUtil = getPreferencesUtil(context);
		return mInfoUtil.getString("sourceid");
	}

	/**
	 * 获取当前账号类型
	 * @param context
	 * @return
	 */
	public static String getAccountType(Context context) {
		mInfoUtil = getPreferencesUtil(context);
		return mInfoUtil.getString("accountType");
	}

	/**
	 * 是否为自己
	 * @param context
	 * @return
	 */
	public static boolean isSelfByUuid(Context context,String uuid) {
		// A null stored uuid never matches, so the result is false even when the argument is also
		// null.
		String mUuid = getUuid(context);
		if(mUuid != null && mUuid.equals(uuid)){
			return true;
		}
		return false;
	}
	
	/**
	 * 是否已经登陆的当前账号
	 * @param context
	 * @return
	 */
	public static boolean isLogged(Context context){
		mInfoUtil = getPreferencesUtil(context);
		// Reads the key spelled "stauts", the same key putPropertiesInfo writes; only "1" gives
		// true, and a missing or other value gives false.
		String status = mInfoUtil.getString("stauts");
		if("0".equals(status)){//未登陆
			return false;
		}else if("1".equals(status)){//已登陆
			return true;
		}
		return false;
	}
	
	/**
	 * 判断登录后是否需要重新加载页面
	 * @param context
	 * @param uuid
	 * @return
	 */
	public static boolean isReload(Context context,String uuid){
		// A null uuid always asks for a reload. Otherwise a reload is needed only when the uuid
		// differs from the stored one: with "a1" stored, passing "a1" gives false and passing "b2"
		// gives true.
		if(uuid == null){
			return true;
		}
		boolean result = !uuid.equals(getUuid(context));
		return result;
	}
	
	/**
	 * 保存当前账号信息
	 * @param context
	 */
	public static void putPropertiesInfo(Context context,PropertiesInfo propertiesInfo) {
		// Each field is written under its own key. These key strings must stay identical to those
		// read in getPropertiesInfo and the single-field getters, or the reads will not find the
		// saved values.
		mInfoUtil = getPreferencesUtil(context);
		mInfoUtil.putString("accountType",propertiesInfo.accountType);//账号类型
		mInfoUtil.putString("accountBound",propertiesInfo.accountBound);//账号绑定的昵称
		mInfoUtil.putString("isChecked",propertiesInfo.isChecked);//是否认证
		mInfoUtil.putString("sourceid",propertiesInfo.sourceid);//主要用于多渠道包体分析使用
		mInfoUtil.putString("stauts",propertiesInfo.stauts);//状态 1：已登陆    0：未登陆
		mInfoUtil.putString("username",propertiesInfo.username);//会员名称
		mInfoUtil.putString("uuid",propertiesInfo.uuid);//用户唯一标识（相当于传统ID）
	}
	
	/**
	 * 获取当前用户登陆信息
	 * @param context
	 * @return
	 */
	public static PropertiesInfo getPropertiesInfo(Context context){
		mInfoUtil = getPreferencesUtil(context);
		PropertiesInfo info = new PropertiesInfo();
		info.accountType = mInfoUtil.getString("accountType");
		info.accountBound = mInfoUtil.getString("accountBound");
		info.isChecked = mInfoUtil.getString("isChecked");
		info.sourceid = mInfoUtil.getString("sourceid");
		info.stauts = mInfoUtil.getString("stauts");
		info.username = mInfoUtil.getString("username");
		info.uuid = mInfoUtil.getString("uuid");
		return info;
	}

	/**
	 * 获取当前用户信息util工具类
	 * @param context
	 * @return
	 */
	private static PreferencesUtil getPreferencesUtil(Context context){
		if(mInfoUtil == null){
			mInfoUtil = new PreferencesUtil(context, USER_INFO);
		}
		return mInfoUtil;
	}
}
