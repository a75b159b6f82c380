/*
 * Test screen that sends one request through a CalleTo_2 instance when button4 is pressed and logs
 * the outcome. onCreate creates that instance with this activity and registers the activity as the
 * click listener. onClick calls TestConnection, where iTestStep picks which request to build, and
 * replies come back through the three ProtocalObserver callbacks.
 */
package com;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index.IndexResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin.ThirdLoginRequestData;

import EvreVex.com.R;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class EvreVexSampleActivity extends Activity implements View.OnClickListener, ProtocalObserver {
	private CalleTo_2 iCalleTo;
	/**
	 * Chooses what TestConnection sends: 55 builds the third-party login request, 56 (the starting
	 * value) builds the image upload request, and any other value sends nothing.
	 */
	private int iTestStep = 56;
	private Button iTestButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Created before the click listener is set, so iCalleTo is ready by the first
		// TestConnection call.
		iCalleTo = new CalleTo_2(EvreVexSampleActivity.this);

		iTestButton = (Button) this.findViewById(R.id.button4);
		iTestButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button4) {
			TestConnection();
		}
	}

	public void TestConnection() {
		if (iTestStep == 55) {
			ThirdLoginRequestData aTmp = new ThirdLoginRequestData();
			aTmp.apptype = "sinawb";// csdn or sinawb
			aTmp.authInfo = "";
			aTmp.type = "1";
			// The activity, which implements ProtocalObserver, is passed together with a numeric
			// code and the filled request data.
			iCalleTo.request(EvreVexSampleActivity.this, 793, aTmp);
		}
		if (iTestStep == 56) {
			UploadImageRequestData aTmp = new UploadImageRequestData();
			iCalleTo.request(EvreVexSampleActivity.this, 2305, aTmp);
		}
	}

	@Override
	public void onProtocalSuccess(Object protocal) {
		int aI = 0;
		int aNext = aI + 1;
		Log.v("", "chenggong");
	}

	@Override
	public void onProtocalError(Object error) {
		Log.v("", "shibai");
	}

	@Override
	public void onProtocalProcess(Object progress) {
		IndexResponseData aTmp = (IndexResponseData)progress;
	}
}
