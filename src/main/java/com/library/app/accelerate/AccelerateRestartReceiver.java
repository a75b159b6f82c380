/*
 * Re-arms the repeating accelerate alarm through AccelerateTime.setAlarmTime on every broadcast it
 * receives.
 */
package com.library.app.accelerate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccelerateRestartReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        AccelerateTime.setAlarmTime(context);
    }
}
