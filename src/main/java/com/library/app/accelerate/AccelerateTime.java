/*
 * Static helpers behind the accelerate alarm: setAlarmTime schedules a repeating broadcast of
 * Accelerate_action, startAccelerateTime and getFirstStartTime write and read the last start time
 * in private shared preferences, and formatNextTime turns a minute count into an absolute time.
 */
package com.library.app.accelerate;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AccelerateTime
{
    public static final String Accelerate_action = "com.game.fl.Accelerate";

    public final static int SLEEPTIME = 60 * 1000;// 查询间隔时间为1分钟
    public final static int INTERVAL = 60 * 1000;// 重复启动同一个Alarm服务的时间间隔

    public static void setAlarmTime(Context context)
    {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(Accelerate_action);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent for this action, so repeated
        // calls leave one active alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // The first trigger is RTC time 60000 ms, long past, so the alarm fires at once and then
        // repeats every INTERVAL; RTC does not wake a sleeping device.
        am.setRepeating(AlarmManager.RTC, INTERVAL, INTERVAL, sender);
    }

    private final static String START_ACCELERATE_TIME = "START_FL_ACCELERATE_TIME";
    private final static String START_ACCELERATE_TIME_KEY = "START_FL_ACCELERATE_TIME_KEY";

    /**
     * 存储启动时间
     */
    public static void startAccelerateTime(Context aContext, long time)
    {
        SharedPreferences aPerference = aContext.getSharedPreferences(START_ACCELERATE_TIME, Context.MODE_PRIVATE);
        aPerference.edit().putLong(START_ACCELERATE_TIME_KEY, time).commit();
    }

    public static final long getFirstStartTime(Context aContext)
    {
        SharedPreferences aPerference = aContext.getSharedPreferences(START_ACCELERATE_TIME, Context.MODE_PRIVATE);
        long time = aPerference.getLong(START_ACCELERATE_TIME_KEY, System.currentTimeMillis());
        return time;
    }
    
    /**
     * 启动时间格式化
     */
    public static final long formatNextTime(String s)
    {
        long nextTime;
        try
        {
            int time = Integer.parseInt(s);
            // 此转换为毫秒
            time = time * 60 * 1000;
            nextTime = System.currentTimeMillis() + time;
            return nextTime; 
        }
        catch (Exception e)
        {
            nextTime = System.currentTimeMillis();
            return nextTime;
        }
    }
}
