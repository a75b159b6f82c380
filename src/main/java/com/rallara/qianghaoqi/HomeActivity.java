package com.rallara.qianghaoqi;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register.ActiveResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateResponseData;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.library.ui.activity.BaseActivity;
import com.library.utils.ThreadPoolUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kankan.wheel.R;

public class HomeActivity extends BaseActivity {

    protected boolean mActive;
    protected SharedPreferences mSharedPreferences;
    protected SharedPreferences.Editor mEditor;
    protected ImageView mStartBar;
    protected VersionUpdateResponseData.Version mVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.qhq_init);

        mSharedPreferences = getPreferences(MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        // getPreferences is private to this activity. "actiongame" records whether request 257 has
        // once succeeded.
        mActive = mSharedPreferences.getBoolean("actiongame", false);
        
        // On an emulator the activity only closes. No request is sent and no screen is opened.
        if (isEmulator()) {
        	finish();
        } else {
	        // Runs on a pool thread, so startActivity and finish are called off the UI thread.
	        ThreadPoolUtils.getInstance().execute(new Runnable() {
	            @Override
	            public void run() {
	                try {
	                    // Waits 200 ms first. Already-active users wait a further 1000 ms, about
	                    // 1.2 s in all.
	                    Thread.sleep(200);
	                    if (!mActive) {
	                    	// First launch sends the request. Success arrives as message 1 and
	                    	// goes to over(); failure goes to showError.
	                    	request(257);
	                    } else {
	                        Thread.sleep(1000);
	                        if(HelpActivity.isNeedHelp(HomeActivity.this)){
	                        	startActivity(new Intent(HomeActivity.this, HelpActivity.class));
	                        } else{
	                        	startActivity(new Intent(HomeActivity.this, MainActivity.class));
	                        }
	                        HomeActivity.this.finish();
	                    }
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            }
	        });
        }
    }
    
    @Override
	public void onLeftTitleClick(View v) {
	}

	@Override
	public void onRightTitleClick(View v) {
	}

	@Override
	public void onCenterTitleClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void setupView() {
	}
	
	@Override
	protected void request(int schemaDef) {
		switch (schemaDef) {
			case 257:
	            mEngine.request(this, 257, null);
	            break;
            default:
                break;
        }
	}

	@Override
	protected void parserMessage(Message msg) {
		switch (msg.what) {
            case 1:
            	over();
                break;
            default:
                break;
        }
	}
    
    private void loginSuccess() {
    }

    private void over() {
        // Stored so that later launches skip the request. This path always opens HelpActivity,
        // without checking isNeedHelp.
        mActive = true;
        mEditor.putBoolean("actiongame", mActive);
        mEditor.commit();
        startActivity(new Intent(this, HelpActivity.class));
        HomeActivity.this.finish();
    }

	ActiveResult mActiveResult;
	
	@Override
	public void onProtocalProcess(Object arg0) {
	}
	
	@Override
	public void onProtocalSuccess(Object result) {
		if (result != null) {
			// A non-null result of another type sends no message, so nothing navigates.
			if (result instanceof ActiveResult) {
				this.mActiveResult = (ActiveResult) result;
				mHandler.sendEmptyMessage(1);
			}
        } else {
            mHandler.sendEmptyMessage(-3);
        }
	}

	@Override
	protected void initTopView() {
	}

	// Detects the emulator by looking for "goldfish" hardware in /proc/cpuinfo
	private boolean isEmulator(){
        boolean isEmulator = false;
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        try {
            proc = runtime.exec("/system/bin/cat /proc/cpuinfo");
            // Waits for cat to finish before reading its output. If exec or the wait fails, the
            // method returns false and the app keeps running.
            proc.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
            return isEmulator;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return isEmulator;
        }
        InputStream is = proc.getInputStream();
        BufferedReader boy = new BufferedReader(new InputStreamReader(is));

        String mystring;
        try {
            mystring = boy.readLine();
            while (mystring!= null) {
                // Trimmed and lowercased, so the match ignores case and surrounding spaces.
                mystring = mystring.trim().toLowerCase();
                if (mystring.startsWith("hardware") && mystring.endsWith("goldfish")) {
                    isEmulator = true;
                    break;
                }
                mystring = boy.readLine();
            }
            return isEmulator;
        } catch (IOException e) {
            isEmulator = false;
        }
        return isEmulator;
    }
	
	@Override
	protected void showError(Message msg) {
		super.showError(msg);
		// Routes like an already-active user but stores no activation, so the request is sent
		// again next launch.
		if(HelpActivity.isNeedHelp(HomeActivity.this)){
        	startActivity(new Intent(HomeActivity.this, HelpActivity.class));
        } else{
        	startActivity(new Intent(HomeActivity.this, MainActivity.class));
        }
        HomeActivity.this.finish();
	}
}
