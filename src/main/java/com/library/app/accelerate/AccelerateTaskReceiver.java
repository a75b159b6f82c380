/*
 * Handles each alarm broadcast: once more than a day has passed since the stored start time, it
 * stores now as the new start time and sends protocol request 1063 through CalleTo_2, whose
 * callbacks do nothing here.
 */
package com.library.app.accelerate;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccelerateTaskReceiver extends BroadcastReceiver implements ProtocalObserver
{
    final static long SLEEPTIME = 86400000L;
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The gap must exceed SLEEPTIME, 24 hours; with no stored time, getFirstStartTime returns
        // the current time, so the gap is about zero and nothing is sent.
        if ((System.currentTimeMillis() - AccelerateTime.getFirstStartTime(context)) > SLEEPTIME)
        {
            AccelerateTime.startAccelerateTime(context, System.currentTimeMillis());
            new CalleTo_2(context).request(this, 1063, "");
        }
    }

    @Override
    public void onProtocalProcess(Object data)
    {
        
    }

    @Override
    public void onProtocalSuccess(Object data)
    {
    }

    @Override
    public void onProtocalError(Object data)
    {
    }
}
