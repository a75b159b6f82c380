/*
 * Maps each remote service to its address, choosing between a production and a test URL at call
 * time. Every getter checks FileUtil.isEixstsFile(TEST_PATH) on each call, so creating or deleting
 * that file on external storage switches environments without a rebuild or restart. Nothing is
 * cached, and the getters share no state beyond these constants. Some services have a single
 * constant that is returned from both branches.
 */
package com.rallara.protocal.common;

import com.cymevel.kit.file.FileUtil;

public class UrlDef {
	
	/** 存在此文件时使用测试环境地址*/
	public static final String TEST_PATH = FileUtil.SDCARD_PATH + "/data/test";
	
	/** 正式请求协议地址*/
	public static final String RALLARA_URL = "http://app.appstore.example:8297/app4/service/android";
	
	/** 测试请求协议地址*/
	public final static String RALLARA_URL_TEST = "http://192.168.4.90:8080/app4/service/dispatch";
	
	/** 获取请求协议地址*/
	public static String getRallaraUrl(){
        // The file check runs on every call, so a caller that stores the returned string keeps
        // whichever environment was in force when it read it.
        if (FileUtil.isEixstsFile(TEST_PATH)) {
            return RALLARA_URL_TEST;
        }
        return RALLARA_URL;
    }
	
	/** 搜索正式地址*/
    public final static String RESOURCE_SEARCH_URL = "http://app.appstore.example:8297/searchApp/NewSearchServlet";
    
    /** 搜索测试地址*/
    public final static String RESOURCE_SEARCH_URL_TEST = "http://192.168.5.122:8080/searchApp/NewSearchServlet";
    
    /** 获取搜索地址*/
    public static String getResourceSearchUrl(){
        // Same file test as getRallaraUrl, so search and protocol requests switch environments
        // together.
        if (FileUtil.isEixstsFile(TEST_PATH)) {
            return RESOURCE_SEARCH_URL_TEST;
        }
        return RESOURCE_SEARCH_URL;
    }
	
	
	
	/** 飞享正式地址*/
	public final static String FEI_SHARE_URL = "http://app.appstore.example/ucenter/friendcircle";

	/** 飞享测试地址*/
	public final static String FEI_SHARE_URL_TEST = "http://203.0.113.166:8080/ucenter/friendcircle";
	
	/** 获取飞享地址*/
	public static String getFeiShareUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return FEI_SHARE_URL_TEST;
		}
		return FEI_SHARE_URL;
	}
	
	
	/** 上传文件地址*/
	public static final String ATTACH_URL = "http://app.appstore.example:8260/app4/upload";

	/** 上传文件测试地址*/
	public static final String ATTACH_URL_TEST = "http://203.0.113.166:8297/app4/upload";
	
	/** 获取上传文件地址*/
	public static String getAttachUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return ATTACH_URL_TEST;
		}
		return ATTACH_URL;
	}
	
	
	/** 广告日志地址*/
	public static final String LOG_ADV_URL = "http://log.appstore.example:7201/logApp/AdvLogServlet";
	
	/**
	 * Test counterpart of LOG_ADV_URL, returned only while the file at TEST_PATH exists.
	 */
	public static final String LOG_ADV_URL_TEST = "http://192.168.4.206:8080/logApp/AdvLogServlet";
	
	/** 获取日志服务地址*/
	public static String getLogAdvUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return LOG_ADV_URL_TEST;
		}
		return LOG_ADV_URL;
	}
	
	
	/** 操作日志*/
	public static final String LOG_ACTION_URL = "http://log.appstore.example:8290/reportCenter/service/dispatch";
	
	/**
	 * Returned by getActionLogUrl when the test file is present.
	 */
	public static final String LOG_ACTION_URL_TEST = "http://192.168.5.229:8297/reportCenter/service/dispatch";
	
	/** 获取操作日志*/
	public static String getActionLogUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return LOG_ACTION_URL_TEST;
		}
		return LOG_ACTION_URL;
	}
	
	
	/** 反馈建议*/
	public static final String FEEDBACK_URL_TEST = "http://192.168.4.206:8080/app4/service/android";
	
	/** 获取反馈建议地址，两种环境相同*/
	public static String getFeedbackUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return FEEDBACK_URL_TEST;
		}
		return FEEDBACK_URL_TEST;
	}
	
	/** 上报push*/
	public static final String LOG_PUSH_URL = "http://log.appstore.example:8297/logApp/PushLogServlet";

	/**
	 * Test address for push reports, selected by getLogPushUrl.
	 */
	public static final String LOG_PUSH_URL_TEST = "http://192.168.4.214:8080/logApp/PushLogServlet";
	
	/**
	 * Returns LOG_PUSH_URL_TEST while the file at TEST_PATH exists, otherwise LOG_PUSH_URL.
	 */
	public static String getLogPushUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return LOG_PUSH_URL_TEST;
		}
		return LOG_PUSH_URL;
	}
	
	/** 用户中心地址 */
	public static final String USER_CENTEN_RUL = "http://app.appstore.example/flucenter/member";
	
	/**
	 * The path here differs from USER_CENTEN_RUL, not only the host and port.
	 */
	public static final String USER_CENTEN_RUL_TEST = "http://203.0.113.164:8110/ucenter/member";
	
	/**
	 * Chooses between the two user-center addresses with the same TEST_PATH check as the other
	 * getters.
	 */
	public static String getUserCenterUrl(){
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return USER_CENTEN_RUL_TEST;
		}
		return USER_CENTEN_RUL;
	}
	
	
	/** 手机抢号器地址，两种环境相同 */
	public static final String QHQ_URL = "http://game.appstore.example/qianghaoqi/interface.php";
	
	/**
	 * Returns QHQ_URL whichever way the file test goes, but the check still touches the file
	 * system on each call.
	 */
	public static String getQhqUrl() {
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return QHQ_URL;
		}
		return QHQ_URL;
	}
	
	/** 手游精华地址，两种环境相同*/
	public static final String SYJH_URL = "http://game.appstore.example/syjh/interface.php";
	
	/**
	 * Like getQhqUrl, SYJH_URL is returned from both branches.
	 */
	public static String getSyjhUrl() {
		if (FileUtil.isEixstsFile(TEST_PATH)) {
			return SYJH_URL;
		}
		return SYJH_URL;
	}
	
	
}
