package com.rallara.qianghaoqi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.ServiceInfo;
import CalleTo.CalleTo.ProtocalUtil.ServiceInfoCfgEngine;
import support.AppTest;

/** The splash: the first launch activates the device and shows the guide; later launches go straight on. */
public class HomeActivityTest extends AppTest {

	@Test
	public void firstLaunchActivatesAndGuidesLaterLaunchesGoStraightToTheTabs() {
		assertEquals(HelpActivity.class.getName(), nextScreen().getComponent().getClassName());
		assertEquals(1, server.requests("user/active"));
		ServiceInfo device = new DataCollection(RuntimeEnvironment.getApplication()).getServiceInfo();
		ServiceInfoCfgEngine.readServiseInfo(RuntimeEnvironment.getApplication(), device);
		assertEquals("the device id handed out", false, device.uid.isEmpty());

		// The guide was seen (HelpActivity stores that when it opens).
		Robolectric.buildActivity(HelpActivity.class).setup();
		assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
		assertEquals("activated once", 1, server.requests("user/active"));
	}

	private static Intent nextScreen() {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Intent[] next = new Intent[1];
		waitFor("the next screen", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
		return next[0];
	}
}
