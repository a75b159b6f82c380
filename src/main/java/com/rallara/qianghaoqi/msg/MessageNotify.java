package com.rallara.qianghaoqi.msg;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rallara.qianghaoqi.data.ActionUtils;
import com.rallara.qianghaoqi.data.NotificationUtils;
import com.rallara.qianghaoqi.more.setting.MessageSet;

import kankan.wheel.R;

/**
 * 消息提醒：未读数广播与状态栏通知
 */
public class MessageNotify {

	/**
	 * One channel per sound/vibrate combination, because a channel's sound and vibration cannot
	 * be changed once it is created (API 26+).
	 */
	private static final String CHANNEL_SOUND_VIBRATE = "qhq_msg_sound_vibrate";
	private static final String CHANNEL_SOUND = "qhq_msg_sound";
	private static final String CHANNEL_VIBRATE = "qhq_msg_vibrate";
	private static final String CHANNEL_QUIET = "qhq_msg_quiet";

	/**
	 * Broadcasts the unread counts to MainActivity (tab badge), App and MessageCenterActivity.
	 * The message settings do not apply here: they only decide whether a notification is shown.
	 */
	public static void sendReceiver(Context aContext, int aQhqCount, int aSystemCount, int aNewsCount) {
		Intent aIntent = new Intent(ActionUtils.ACTION_COUNT_NOTIFY);
		aIntent.putExtra(ActionUtils.INTENT_KEY_COUNT_QHQ, aQhqCount);
		aIntent.putExtra(ActionUtils.INTENT_KEY_COUNT_SYSTEM, aSystemCount);
		aIntent.putExtra(ActionUtils.INTENT_KEY_COUNT_NEWS, aNewsCount);
		aContext.sendBroadcast(aIntent);
	}

	/**
	 * Posts the new-message notification under NotificationUtils.NEW_MESSAGE, so a newer one
	 * replaces the last. Nothing is posted when the master switch or the message switch is off,
	 * or when the time switch is on and now lies outside the chosen window. With the sound switch
	 * on, "声音" adds the sound unless "安静" is also chosen, and "震动" adds vibration; with it off
	 * the notification is silent.
	 */
	public static void notifNewMessage(Context aContext, String aContent, String aTitle,
			PendingIntent aPendingIntent) {
		if (!MessageSet.getChecked(aContext) || !MessageSet.getMsgChecked(aContext)) {
			return;
		}
		if (MessageSet.getTimeChecked(aContext) && !MessageSet.isInTime(aContext)) {
			return;
		}

		boolean isSound = false;
		boolean isVibrate = false;
		if (MessageSet.getTypeChecked(aContext)) {
			isSound = MessageSet.getTypeMusic(aContext) && !MessageSet.getTypeQuiet(aContext);
			isVibrate = MessageSet.getTypeVibrate(aContext);
		}

		NotificationManager aManager = (NotificationManager) aContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification.Builder aBuilder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			aBuilder = new Notification.Builder(aContext, getChannel(aManager, isSound, isVibrate));
		} else {
			aBuilder = new Notification.Builder(aContext);
			int aDefaults = 0;
			if (isSound) {
				aDefaults |= Notification.DEFAULT_SOUND;
			}
			if (isVibrate) {
				aDefaults |= Notification.DEFAULT_VIBRATE;
			}
			aBuilder.setDefaults(aDefaults);
		}
		aBuilder.setSmallIcon(R.drawable.icon)
				.setTicker(aContent)
				.setContentTitle(aTitle)
				.setContentText(aContent)
				.setContentIntent(aPendingIntent)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true);

		aManager.notify(NotificationUtils.NEW_MESSAGE, aBuilder.build());
	}

	/**
	 * Creates (or finds, creation is idempotent) the channel for the given sound/vibrate
	 * combination and returns its id.
	 */
	private static String getChannel(NotificationManager aManager, boolean isSound, boolean isVibrate) {
		String aId;
		String aName;
		if (isSound && isVibrate) {
			aId = CHANNEL_SOUND_VIBRATE;
			aName = "抢号器消息（声音、震动）";
		} else if (isSound) {
			aId = CHANNEL_SOUND;
			aName = "抢号器消息（声音）";
		} else if (isVibrate) {
			aId = CHANNEL_VIBRATE;
			aName = "抢号器消息（震动）";
		} else {
			aId = CHANNEL_QUIET;
			aName = "抢号器消息（安静）";
		}
		NotificationChannel aChannel = new NotificationChannel(aId, aName,
				isSound || isVibrate ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
		if (!isSound) {
			aChannel.setSound(null, null);
		}
		aChannel.enableVibration(isVibrate);
		aManager.createNotificationChannel(aChannel);
		return aId;
	}
}
