package com.library.app.accelerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.rallara.qianghaoqi.MainActivity;

import support.AppTest;
import support.Steps;

/** The daily "still installed" ping (1063): MainActivity's repeating alarm, AccelerateTaskReceiver, AccelerateRestartReceiver. */
public class AccelerateTimeTest extends AppTest {

	private static final long HOUR = 3600_000L;
	private final Application app = RuntimeEnvironment.getApplication();

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/** The alarm goes off: its broadcast reaches the manifest's receiver. */
	private static void fire(ScheduledAlarm alarm) throws PendingIntent.CanceledException {
		alarm.operation.send();
		ShadowLooper.idleMainLooper();
	}

	private int pings() {
		return server.requests("qianghao3/checkexist");
	}

	@Test
	public void theAlarmPingsAtMostOnceADay() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		assertEquals(60_000L, alarm.getIntervalMs());
		assertEquals(AccelerateTime.Accelerate_action, shadowOf(alarm.operation).getSavedIntent().getAction());

		// the app was started just now: no ping
		long started = AccelerateTime.getFirstStartTime(app);
		fire(alarm);
		assertEquals(started, AccelerateTime.getFirstStartTime(app));

		// a day and an hour later the ping goes out, once
		AccelerateTime.startAccelerateTime(app, started - 25 * HOUR);
		fire(alarm);
		waitFor("the ping", () -> pings() == 1);
		long pinged = AccelerateTime.getFirstStartTime(app);
		assertTrue(pinged >= started);
		fire(alarm);
		assertEquals(pinged, AccelerateTime.getFirstStartTime(app));
		assertEquals(1, pings());
	}

	@Test
	public void afterARestartTheAlarmIsSetAgain() {
		assertNull(alarms().peekNextScheduledAlarm());
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AccelerateTime.Accelerate_action, shadowOf(alarm.operation).getSavedIntent().getAction());
		assertEquals(60_000L, alarm.getIntervalMs());
	}
}
