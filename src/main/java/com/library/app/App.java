/*
 * Starts and binds DownloadService when the process starts, keeps a static handle to itself, and
 * holds app-wide state: three message counts refreshed by a broadcast receiver and one shared
 * Bitmap. Once binding completes, onServiceConnected stores the service and registers this App as
 * its observer. process then installs a package whose task reports status 4, and relies on that
 * binding being in place.
 */
package com.library.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.rallara.qianghaoqi.down.SoftHandler;
import com.cymevel.downplug.DownloadNotify;
import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;

public class App extends Application implements ServiceConnection, DownloadNotify
{
    public int mSystemMsgCount = 0;
    public int mQhqMsgCount = 0;
    public int mMsgNewsCount = 0;
    private Bitmap mBitmap;

    @Override
    public void onCreate()
    {
        // Set first so the static getContext and getVersionName work during the rest of startup;
        // before onCreate runs, both see null.
        instance = this;
        super.onCreate();

        // Starting the service, not only binding it, keeps it running after doUnbindService drops
        // the binding.
        Intent i = new Intent(App.this, DownloadService.class);
        startService(i);

        doBindService();
        registerReceiver();
    }

    public void onTerminate()
    {
        doUnbindService();
    }

    private static App instance;

    public static App getContext()
    {
        return instance;
    }

    public static String getVersionName()
    {
        PackageManager aPackageMgr = instance.getPackageManager();

        PackageInfo aPackageInfo = null;

        try
        {
            aPackageInfo = aPackageMgr.getPackageInfo(instance.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return aPackageInfo.versionName;
    }

    public DownloadService mDownloadService = null;

    /**
     * binder service start
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        // The binder is cast to DownloadService.DlServiceBinder to reach the service object, and
        // this App becomes its observer for task updates.
        this.mDownloadService = ((DownloadService.DlServiceBinder) service).getService();
        this.mDownloadService.setAppObserver(this);

    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        // After a lost connection the field goes back to null, so the next getDownloadService call
        // binds again.
        this.mDownloadService.setAppObserver(null);
        this.mDownloadService = null;
    }

    /**
     * bindService completes asynchronously, so a call that triggers doBindService still returns
     * null; callers get the service only after onServiceConnected has run.
     */
    public DownloadService getDownloadService()
    {
        if (null == this.mDownloadService)
        {
            doBindService();
        }
        
        return this.mDownloadService;
    }

    private boolean isBinder = false;

    private void doBindService()
    {
        Intent aIntent = new Intent(App.this, DownloadService.class);
        startService(aIntent);

        Intent serviceIntent = new Intent(App.this, DownloadService.class);
        bindService(serviceIntent, this, BIND_AUTO_CREATE);
        isBinder = true;
    }

    private void doUnbindService()
    {
        if (isBinder)
        {
            unbindService(this);
            isBinder = false;
        }
    }

    public int mSize = 0;
    

    public Bitmap getBitmap()
    {
        return mBitmap;
    }

    /**
     * Replacing the bitmap with a different object recycles the old one first, so holders of the
     * old reference must stop drawing it; the same object, or any bitmap when none is held, is
     * just stored.
     */
    public void setBitmap(Bitmap bitmap)
    {
        if ((mBitmap != null) && !(mBitmap.equals(bitmap)))
        {
            mBitmap.recycle();
            System.gc();
        }
        mBitmap = bitmap;
    }
    
    /**
     * A null or already-recycled bitmap is left as it is; a garbage collection is requested in
     * every case.
     */
    public void clearBitmap()
    {
        if ((mBitmap != null) && !(mBitmap.isRecycled()))
        {
            mBitmap.recycle();
            mBitmap = null;
        }
        System.gc();
    }

    /**
     * register receiver
     */
    private void registerReceiver()
    {
        CountNotifyReceiver aCountNotifyReceiver = new CountNotifyReceiver();
        IntentFilter aIntentFilter = new IntentFilter();
        aIntentFilter.addAction("com.rallara.qhq.count.notify");
        registerReceiver(aCountNotifyReceiver, aIntentFilter);
    }

    class CountNotifyReceiver extends BroadcastReceiver
    {

        /**
         * Each extra missing from the broadcast resets its count to 0 rather than keeping the old
         * value.
         */
        public void onReceive(Context aContext, Intent aIntent)
        {
            mSystemMsgCount = aIntent.getIntExtra("com.rallara.qhq.msg_count_sys", 0);
            mQhqMsgCount = aIntent.getIntExtra("com.rallara.qhq.msg_count_qhq", 0);
            mMsgNewsCount = aIntent.getIntExtra("com.rallara.qhq.msg_count_news", 0);
        }
    }

    /**
     * 处理特殊消息
     */
    public void process(TaskStatus ts)
    {
        // Looks up the finished task by item id in the bound service and passes its package name
        // and file path to SoftHandler.install; mDownloadService must be non-null here.
        int errorCode = ts.getErrorStatus();

        // 4: download finished, ready to install
        if (4 == errorCode)
        {
            TaskInfo localPkgInfo = this.mDownloadService.getDownloadedTask(ts.getItemId());
            SoftHandler.install(this, localPkgInfo.getPkgName(), localPkgInfo.getFullPath());
        }
    }
}
