/*
 * Holds the base addresses of the app's service endpoints, most with a matching *_TEST address.
 * Each of the seven getters checks whether the file /sdcard/data/test exists and returns the test
 * address if it does, and the normal one otherwise. Creating or deleting that one file therefore
 * switches every getter at once. If the check throws, the stack trace is printed and the normal
 * address is returned. QATTACH_URL and QHQ_URL_2 have no getter and no test twin.
 */
package CalleTo.Common;

import java.io.File;

public class UrlDef {
	public  static final String RALLARA_URL = "http://app.vendor.example:8297/app4/service/android";
	public  static final String ATTACH_URL = "http://app.vendor.example/ucenter/user/Attach";
	public  static final String FEI_SHARE_URL = "http://app.vendor.example/ucenter/friendcircle";
	public  static final String RESOURCE_SEARCH_URL = "http://app.vendor.example:8297/searchApp/NewSearchServlet";
	public  static final String QATTACH_URL = "http://game.vendor.example/syjh/uploadapi.php";
	public  static final String QHQ_URL = "http://game.vendor.example/syjh/interface.php";
	public  static final String QHQ_URL_2 = "http://game.vendor.example/qianghaoqi/interface.php";
	public  static final String LOG_ADV_URL = "http://log.vendor.example:8297/logApp/AdvLogServlet";
	public  static final String LOG_ACTIONLOG_URL = "http://log.vendor.example:8297/logApp/ActionLogServlet";
	
	/**
	 * Each *_TEST constant is what the matching getter returns while the marker file exists.
	 */
	public  static final String RALLARA_URL_TEST = "http://203.0.113.10:8297/app4/service/android";
	public  static final String ATTACH_URL_TEST = "http://203.0.113.10:8080/ucenter/user/Attach";
	public  static final String FEI_SHARE_URL_TEST = "http://203.0.113.10:8080/ucenter/friendcircle";
	public  static final String RESOURCE_SEARCH_URL_TEST = "http://192.168.4.206:8080/searchApp/NewSearchServlet";
	
	public  static final String QHQ_URL_TEST = "http://game.vendor.example/syjhtest/interface.php";
	
	public  static final String LOG_ADV_URL_TEST = "http://192.168.4.206:8080/logApp/AdvLogServlet";
	public  static final String LOG_ACTIONLOG_URL_TEST = "http://192.168.4.206:8080/logApp/ActionLogServlet";
	
	public static String getRallaraUrl(){
		try {
			// Only the file's presence counts; its content is never read. The check runs again on
			// every call, so nothing is cached, and adding or removing the file takes effect on
			// the next call.
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return RALLARA_URL_TEST;
			}
		}	
		catch (Exception e) {
			// A failure here, such as a SecurityException from exists(), falls through to the
			// normal address below rather than propagating.
			e.printStackTrace();
		}
		return RALLARA_URL;
	}
	
	/**
	 * Uses the same marker-file switch as getRallaraUrl. QHQ_URL_2 is never chosen here.
	 */
	public static String getQhqUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return QHQ_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return QHQ_URL;
	}
	
	public static String getResourceSearchUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return RESOURCE_SEARCH_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return RESOURCE_SEARCH_URL;
	}
	
	public static String getFeiShareUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return FEI_SHARE_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return FEI_SHARE_URL;
	}

	public static String getAttachUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return ATTACH_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return ATTACH_URL;
	}
	
	public static String getLogAdvUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return LOG_ADV_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return LOG_ADV_URL;
	}

	public static String getActionLogUrl(){
		try {
			java.io.File f = new File("/sdcard/data/test");
			if(f.exists()){
				return LOG_ACTIONLOG_URL_TEST;
			}
		}	
		catch (Exception e) {
			e.printStackTrace();
		}
		return LOG_ACTIONLOG_URL;
	}
}
