/*
 * Demo screen for the download service: a ViewPager shows three numbered placeholder pages. The
 * activity binds DownloadService in onResume, unbinds in onPause, and registers itself as the
 * service's observer while bound. A background thread started in onCreate polls once a second
 * until the binding arrives, then adds a test task, pauses it two seconds later and restarts it
 * ten seconds after that. Status updates with error status 4 are handed to a DownPacket, and the
 * packet callbacks do nothing.
 */
package com.cymevel.downplug;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.download.DownPacket;
import com.core.download.DownPacketCallback;
import com.core.process.DownPacketProcess;

public class MainActivity extends FragmentActivity implements DownloadNotify, DownPacketCallback {

    /**
     * Item id under which the test task is added, paused and restarted.
     */
    public static final String TEST_ITEMID = "TEST_GAME_DATA";
    public static final String TEST_DOWN_URL = "http://android.d.cn/rm/1/13204/54415/?http://down.androidgame-store.com/201212131453/A1798C1AFA6F8F1BE4238E448C91BC99/new/game1/67/105867/callofdutyblackopszombies_1349649132343.zip";
    boolean mIsBound = false;

    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    /**
     * volatile because the adder thread polls it while onServiceConnected sets it on the main
     * thread.
     */
    private volatile DownloadService mBoundService;
    ServiceConnection mConn;

    Thread mAddThead = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        mConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mBoundService = ((DownloadService.DlServiceBinder) service).getService();
                mBoundService.setObserver(MainActivity.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBoundService.setObserver(null);
                mBoundService = null;
            }
        };

        if (mAddThead == null) {
            mAddThead = new Thread() {

                @Override
                public void run() {
                    DownloadService service;
                    // Waits in 1 s sleeps. The local copy keeps the loop and the later calls on
                    // one reference, even if the field is cleared meanwhile.
                    while ((service = mBoundService) == null) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    TaskInfo _info = new TaskInfo(MainActivity.TEST_ITEMID, "uiname", TEST_DOWN_URL, false);
                    service.addTask(_info);

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // Pauses the task about two seconds after adding it and restarts it ten
                    // seconds later.
                    service.pauseTask(TEST_ITEMID);
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    service.startTask(TEST_ITEMID);
                }

            };
            mAddThead.start();
        }
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Creates a new fragment for each page with its 1-based number in the arguments, so
            // position 0 shows "1".
            Fragment fragment = new DummySectionFragment();
            Bundle args = new Bundle();
            args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, i + 1);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.title_section1).toUpperCase();
                case 1:
                    return getString(R.string.title_section2).toUpperCase();
                case 2:
                    return getString(R.string.title_section3).toUpperCase();
            }
            // Reached only for positions beyond the three reported by getCount.
            return null;
        }

    }

    public static class DummySectionFragment extends Fragment {
        public static final String ARG_SECTION_NUMBER = "section_number";

        public DummySectionFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setText(Integer.toString(getArguments().getInt(ARG_SECTION_NUMBER)));
            return textView;
        }
    }


    /**
     * Runs on every resume; BIND_AUTO_CREATE creates the service if it is not running.
     */
    private void doBindService() {
        bindService(new Intent(this, DownloadService.class), mConn, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * The observer is cleared before unbinding because onServiceDisconnected is not called for a
     * normal unbind, only when the connection to the service is lost.
     */
    private void doUnbindService() {
        if (mIsBound) {
            if (mBoundService != null) {
                mBoundService.setObserver(null);
            }
            unbindService(mConn);
            mIsBound = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        doBindService();
    }

    @Override
    public void onPause() {
        super.onPause();
        doUnbindService();
    }


    /**
     * Only error status 4, the code DownloadThread sets after renaming the finished file, is
     * forwarded; the DownPacket receives this activity as its callback.
     */
    @Override
    public void process(TaskStatus taskStatus) {
        if (taskStatus.getErrorStatus() == 4) {
            DownPacket _down = new DownPacket(MainActivity.this, mBoundService, this);
            _down.doInstallNotify(taskStatus);
        }
    }

    @Override
    public void doPacketProcess(TaskStatus aTaskStatus, DownPacketProcess aProcess) {

    }

    @Override
    public void doPacketSuccess(TaskStatus aTaskStatus) {

    }

    @Override
    public void doPacketFail(TaskStatus aTaskStatus, DownPacketProcess aError) {

    }

}
