/*
 * Keeps message notification settings in one private preferences file: on/off switches for the
 * whole feature, for message kinds and for alert styles, plus a daily time window. Each getter and
 * setter opens the file through getSharedPreferences, and each setter commits a single key at
 * once. The window is stored twice, as milliseconds since midnight for isInTime and as hour and
 * minute strings, and the two forms have separate setters. isInTime reads the current clock and
 * the stored window to say whether the present time of day falls inside it.
 */
package com.rallara.qianghaoqi.more.setting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class MessageSet {
	/**
	 * Name of the preferences file every accessor opens; all the key constants below are keys in
	 * it.
	 */
	public static final String MSG_SET_PREFERENCE = "game.blade.luntan.msg.set";

	public static final String MSG_SET_IS_ONPEN = "game.blade.luntan.msg.set.isopen";
	public static final String MSG_SET_IS_MSG_CHECKED = "game.blade.luntan.msg.set.ismsgopen";
	public static final String MSG_SET_IS_TIME_CHECKED = "game.blade.luntan.msg.set.istimeopen";
	public static final String MSG_SET_IS_TYPE_CHECKED = "game.blade.luntan.msg.set.istypeopen";

	public static final String MSG_SET_IS_MSG_POST_CHECKED = "game.blade.luntan.msg.set.ismsgpost";
	public static final String MSG_SET_IS_MSG_GROUP_CHECKED = "game.blade.luntan.msg.set.ismsggroup";
	public static final String MSG_SET_IS_MSG_QUN_CHECKED = "game.blade.luntan.msg.set.ismsgqun";
	public static final String MSG_SET_IS_MSG_NEWS_CHECKED = "game.blade.luntan.msg.set.ismsgnews";
	public static final String MSG_SET_IS_MSG_FRIEND_CHECKED = "game.blade.luntan.msg.set.ismsgfriend";

	public static final String MSG_SET_IS_TYPE_MUSIC_CHECKED = "game.blade.luntan.msg.set.istypemusic";
	public static final String MSG_SET_IS_TYPE_VIBRATE_CHECKED =  "game.blade.luntan.msg.set.istypevibrate";
	public static final String MSG_SET_IS_TYPE_QUIET_CHECKED =  "game.blade.luntan.msg.set.istypequiet";
	
	public static final String MSG_SET_START_TIME = "game.blade.luntan.msg.set.starttime";
	public static final String MSG_SET_END_TIME = "game.blade.luntan.msg.set.endtime";
	
	public static final String MSG_SET_START_HOUR = "game.blade.luntan.msg.set.starthour";
	public static final String MSG_SET_START_MIN = "game.blade.luntan.msg.set.startmin";
	public static final String MSG_SET_END_HOUR = "game.blade.luntan.msg.set.endhour";
	public static final String MSG_SET_END_MIN = "game.blade.luntan.msg.set.endmin";
	
	public static void setChecked(Context aContext, boolean isChecked) {
		// commit writes synchronously on the caller's thread, and its boolean result is discarded.
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_ONPEN, isChecked).commit();
	}
	
	public static boolean getChecked(Context aContext) {
		// The master, message, time and type switches all default to true when never written.
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_ONPEN, true);
	}
	
	public static void setMsgChecked(Context aContext, boolean isMsgChecked) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_CHECKED, isMsgChecked).commit();
	}
	
	public static boolean getMsgChecked(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_CHECKED, true);
	}
	
	public static void setTimeChecked(Context aContext, boolean isTimeChecked) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_TIME_CHECKED, isTimeChecked).commit();
	}
	
	public static boolean getTimeChecked(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_TIME_CHECKED, true);
	}
	
	public static void setTypeChecked(Context aContext, boolean isTypeChecked) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_TYPE_CHECKED, isTypeChecked).commit();
	}
	
	public static boolean getTypeChecked(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_TYPE_CHECKED, true);
	}
	
	
	public static void setMsgPost(Context aContext, boolean isMsgPost) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_POST_CHECKED, isMsgPost).commit();
	}
	
	public static boolean getMsgPost(Context aContext) {
		// Among the message-kind and alert-style switches, post, group, chat, news and music
		// default to false, while friend, vibrate and quiet default to true.
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_POST_CHECKED, false);
	}
	
	public static void setMsgGroup(Context aContext, boolean isMsgGroup) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_GROUP_CHECKED, isMsgGroup).commit();
	}
	
	public static boolean getMsgGroup(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_GROUP_CHECKED, false);
	}
	
	public static void setMsgFriend(Context aContext, boolean isMsgFriend) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_FRIEND_CHECKED, isMsgFriend).commit();
	}
	
	public static boolean getMsgFriend(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_FRIEND_CHECKED, true);
	}
	
	/**
	 * The chat setting is stored under the QUN key.
	 */
	public static void setMsgChat(Context aContext, boolean isMsgQun) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_QUN_CHECKED, isMsgQun).commit();
	}
	
	public static boolean getMsgChat(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_QUN_CHECKED, false);
	}
	
	public static void setMsgNews(Context aContext, boolean isMsgNews) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_MSG_NEWS_CHECKED, isMsgNews).commit();
	}
	
	public static boolean getMsgNews(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_MSG_NEWS_CHECKED, false);
	}
	
	public static void setTypeMusic(Context aContext, boolean isTypeMusic) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_TYPE_MUSIC_CHECKED, isTypeMusic).commit();
	}
	
	public static boolean getTypeMusic(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_TYPE_MUSIC_CHECKED, false);
	}
	
	
	public static void setTypeVibrate(Context aContext, boolean isTypeVibrate) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_TYPE_VIBRATE_CHECKED, isTypeVibrate).commit();
	}
	
	public static boolean getTypeVibrate(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_TYPE_VIBRATE_CHECKED, true);
	}
	

	public static void setTypeQuiet(Context aContext, boolean isTypeQuiet) {
		getSharedPreferences(aContext).edit().putBoolean(MSG_SET_IS_TYPE_QUIET_CHECKED, isTypeQuiet).commit();
	}
	
	public static boolean getTypeQuiet(Context aContext) {
		return getSharedPreferences(aContext).getBoolean(MSG_SET_IS_TYPE_QUIET_CHECKED, true);
	}
	
	public static void setStartTime(Context aContext, long aStartTime) {
		getSharedPreferences(aContext).edit().putLong(MSG_SET_START_TIME, aStartTime).commit();
	}

	public static long getStartTime(Context aContext) {
		// Default start is getLongTime(8, 0) = 8 × 3,600,000 = 28,800,000 ms.
		return getSharedPreferences(aContext).getLong(MSG_SET_START_TIME, getLongTime(8, 0));
	}

	public static void setEndTime(Context aContext, long aEndTime) {
		getSharedPreferences(aContext).edit().putLong(MSG_SET_END_TIME, aEndTime).commit();
	}
	
	public static long getEndTime(Context aContext) {
		// Default end is getLongTime(23, 0) = 82,800,000 ms, so an unset window runs from 08:00 to
		// 23:00, matching the string defaults below.
		return getSharedPreferences(aContext).getLong(MSG_SET_END_TIME, getLongTime(23, 0));
	}
	
	
	public static void setStartHour(Context aContext, String aStartHour) {
		getSharedPreferences(aContext).edit().putString(MSG_SET_START_HOUR, aStartHour).commit();
	}
	
	public static String getStartHour(Context aContext) {
		// Hour and minute are kept as zero-padded strings whose defaults mirror the long defaults;
		// they are stored separately, so writing one form leaves the other unchanged.
		return getSharedPreferences(aContext).getString(MSG_SET_START_HOUR, "08");
	}
	

	public static void setStartMin(Context aContext, String aStartMin) {
		getSharedPreferences(aContext).edit().putString(MSG_SET_START_MIN, aStartMin).commit();
	}
	
	public static String getStartMin(Context aContext) {
		return getSharedPreferences(aContext).getString(MSG_SET_START_MIN, "00");
	}
	
	public static void setEndHour(Context aContext, String aEndHour) {
		getSharedPreferences(aContext).edit().putString(MSG_SET_END_HOUR, aEndHour).commit();
	}
	
	public static String getEndHour(Context aContext) {
		return getSharedPreferences(aContext).getString(MSG_SET_END_HOUR, "23");
	}
	
	public static void setEndMin(Context aContext, String aEndMin) {
		getSharedPreferences(aContext).edit().putString(MSG_SET_END_MIN, aEndMin).commit();
	}
	
	public static String getEndMin(Context aContext) {
		return getSharedPreferences(aContext).getString(MSG_SET_END_MIN, "00");
	}
	
	public static SharedPreferences getSharedPreferences(Context aContext) {
		return aContext.getSharedPreferences(MSG_SET_PREFERENCE,
				Context.MODE_PRIVATE);
	}
	

	// Whether the current time of day lies in the configured window; a start later than the end spans midnight
	public static boolean isInTime(Context aContext) {
		boolean inTime = true;
		Calendar aCalendar = Calendar.getInstance();
		// Current time of day in ms with seconds dropped; 14:35 gives 50,400,000 + 2,100,000 =
		// 52,500,000.
		long aCurrentTime = getLongTime(aCalendar.get(Calendar.HOUR_OF_DAY), 
				aCalendar.get(Calendar.MINUTE));
		
		long aStartTime = getStartTime(aContext);
		long aEndTime = getEndTime(aContext);
		// 86,400,000 ms. aCurrentTime can reach at most 23:59 = 86,340,000 and is never negative,
		// so the comparisons against this value and against 0 do not change the result.
		long aTomorrow = getLongTime(24, 0);
		if (aStartTime > aEndTime) {
			// Overnight case: the time is out of range only when it is both before the start and
			// after the end. With start 22:00 (79,200,000) and end 07:00 (25,200,000), 03:00
			// (10,800,000) is before the end and counts as in range. 12:00 (43,200,000) is after
			// the end and before the start, so it is out.
			if ((aCurrentTime < aStartTime || aCurrentTime > aTomorrow)
					&& (!(aCurrentTime >= 0 && aCurrentTime <= aEndTime))){
				inTime = false;					
			}
		} else {
			// Both bounds are inclusive, so the start and end minutes count as in range. If start
			// equals end, only that one minute is in range.
			if (aCurrentTime < aStartTime || aCurrentTime > aEndTime) {
				inTime = false;
			}
		}
		
		return inTime;
	}

	private static long getLongTime(int aHour, int aMin) {
		// Computed in int and widened on return; 24:00 gives 86,400,000, well inside the int
		// range.
		return aHour * 60 * 60 * 1000 + aMin * 60 * 1000;
	}
}
