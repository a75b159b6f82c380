/*
 * Shows a three-page swipe view of placeholder pages while exercising DownloadService. The
 * activity binds to the service in onResume and unbinds in onPause; once connected, it registers
 * itself as the service's observer. A background thread started in onCreate waits for that
 * binding, then adds one test task, pauses it two seconds later and restarts it ten seconds after
 * that. Status updates reach process, which passes finished downloads to DownPacket for install
 * handling.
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

public class DownloadLibrary extends FragmentActivity implements DownloadNotify,
		DownPacketCallback {

	/**
	 * Written on the main thread by the connection callbacks and polled by the test thread;
	 * volatile makes the assignment visible to that thread.
	 */
	private volatile DownloadService mBoundService;
	/**
	 * Guards doUnbindService so unbindService runs only after a bind, since unbinding a connection
	 * that is not bound throws.
	 */
	boolean mIsBound = false;
	Thread mAddThead = null;
	SectionsPagerAdapter mSectionsPagerAdapter;

	ViewPager mViewPager;

	public static final String TEST_ITEMID = "TEST_GAME_DATA";
	public static final String TEST_DOWN_URL = "http://download.example//Upload/201212/592046/7axg4x/1212291246407109.apk";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mSectionsPagerAdapter = new SectionsPagerAdapter(
				getSupportFragmentManager());

		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// Must exist before onResume calls doBindService, which is why it is created here in
		// onCreate.
		mConn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mBoundService = ((DownloadService.DlServiceBinder) service)
						.getService();
				mBoundService.setObserver(DownloadLibrary.this);
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				mBoundService.setObserver(null);
				mBoundService = null;

			}
		};
		// The field starts null, so each activity instance starts one test thread.
		if (null == mAddThead) {
			mAddThead = new Thread() {
				public void run() {
					DownloadService service;
					// Copies the field into a local so the later calls all use one service
					// reference even if the field is cleared meanwhile; the loop checks once a
					// second and has no timeout.
					while ((service = mBoundService) == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					TaskInfo _info = new TaskInfo(TEST_ITEMID, "uiname",
							TEST_DOWN_URL, false);
					service.addTask(_info);

					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Pause and restart use the same item id as the added task, so they act on
					// that task.
					service.pauseTask(TEST_ITEMID);
					try {
						Thread.sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					service.startTask(TEST_ITEMID);
				}
			};
			mAddThead.start();
		}

	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			// Return a DummySectionFragment (defined as a static inner class
			// below) with the page number as its lone argument.
			Fragment fragment = new DummySectionFragment();
			Bundle args = new Bundle();
			// Pages are numbered from 1 in their text, so position 0 shows "1".
			args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Show 3 total pages.
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Positions outside 0 to 2 return null; getCount limits the pager to those three.
			switch (position) {
			case 0:
				return getString(R.string.title_section1).toUpperCase();
			case 1:
				return getString(R.string.title_section2).toUpperCase();
			case 2:
				return getString(R.string.title_section3).toUpperCase();
			}
			return null;
		}
	}

	/**
	 * A dummy fragment representing a section of the app, but that simply
	 * displays dummy text.
	 */
	public static class DummySectionFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Create a new TextView and set its text to the fragment's section
			// number argument value.
			TextView textView = new TextView(getActivity());
			textView.setGravity(Gravity.CENTER);
			textView.setText(Integer.toString(getArguments().getInt(
					ARG_SECTION_NUMBER)));
			return textView;
		}
	}

	@Override
	public void process(TaskStatus taskStatus) {
		// 4: download finished, hand the package over for install handling
		if(taskStatus.getErrorStatus()==4){
			// A new DownPacket is built for each finished status, given the bound service and this
			// activity as its callback.
			new DownPacket(this, mBoundService, this).doInstallNotify(taskStatus);
		}
	}


	@Override
	public void doPacketProcess(TaskStatus aTaskStatus,
			DownPacketProcess aProcess) {
	
	}

	@Override
	public void doPacketSuccess(TaskStatus aTaskStatus) {
	
	}

	@Override
	public void doPacketFail(TaskStatus aTaskStatus, DownPacketProcess aError) {
		
	}

	ServiceConnection mConn;

	private void doBindService() {
		bindService(new Intent(this, DownloadService.class), mConn,
				Context.BIND_AUTO_CREATE);
		mIsBound = true;

	}

	private void doUnbindService() {
		if (mIsBound) {
			// Detach our existing connection.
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
		// Binding on each resume and unbinding on each pause keeps the observer registered only
		// while the activity is in front.
		doBindService();
	}

	@Override
	public void onPause() {
		super.onPause();
		doUnbindService();
	}

}
