/*
 * Wraps the system NotificationManager in one lazily created instance that can cancel all of the
 * app's notifications or a single one by id.
 */
package com.rallara.qianghaoqi.data;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationUtils {
	protected static final String TAG = "NotificationUtils";
	private static NotificationUtils mNotificationUtils;
	
	private Context mContext;
	private NotificationManager mNotifyManager;
	public static final int NEW_MESSAGE = 0;
	private PendingIntent mPendingIntent;
	/**
	 * Creates the instance on the first call only. Later calls return it and ignore their context,
	 * so the first context passed is the one kept.
	 */
	public static NotificationUtils getNotificationUtils(Context context) {
		if(mNotificationUtils==null){
			mNotificationUtils = new NotificationUtils(context);
		}
		return mNotificationUtils;
	}
	
	private NotificationUtils(Context context) {
		this.mContext = context;
		mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	/**
	 * Cancels every notification this app posted. Any exception is printed and swallowed, so
	 * callers get no failure signal.
	 */
	public void clearNotify(){
		try{
			if(mNotifyManager!=null){
				mNotifyManager.cancelAll();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Same handling as the no-argument form, but for one id such as NEW_MESSAGE.
	 */
	public void clearNotify(int notifyId){
		try{
			if(mNotifyManager!=null){
				mNotifyManager.cancel(notifyId);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
