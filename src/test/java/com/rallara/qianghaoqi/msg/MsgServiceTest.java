package com.rallara.qianghaoqi.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallara.qianghaoqi.MainActivity;
import com.rallara.qianghaoqi.data.ActionUtils;
import com.rallara.qianghaoqi.more.setting.MsgSettingActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** MsgService, started by MainActivity while a user is online, polls the unread counts (805) every 180 s. */
public class MsgServiceTest extends AppTest {

	private MainActivity main;

	/** Taps the boxes of the message settings with these labels, as a user does, then leaves (which saves them). */
	static void settings(String... labels) {
		MsgSettingActivity screen = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
		for (String label : labels) {
			ArrayList<View> found = new ArrayList<>();
			screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
			assertEquals(label, 1, found.size());
			found.get(0).performClick();
		}
		Steps.titleLeft(screen);
	}

	/** Starts the app (a guest logs in silently) and the service MainActivity asked for. */
	static MainActivity startAppAndService() {
		MainActivity main = Steps.startMain().get();
		Intent started;
		do
			started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		while (started != null && !started.getComponent().getClassName().equals(MsgService.class.getName()));
		assertNotNull("MainActivity starts MsgService", started);
		Robolectric.buildService(MsgService.class, started).create();
		return main;
	}

	static TextView badge(MainActivity main) {
		return (TextView) main.getTabHost().getTabWidget().getChildTabViewAt(2).findViewById(R.id.downcount);
	}

	private static NotificationManager manager() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static ShadowNotificationManager notifications() {
		return shadowOf(manager());
	}

	private static Notification notification() {
		return notifications().getAllNotifications().get(0);
	}

	private static String text(Notification n) {
		return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	private static Intent opens(Notification n) {
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	/** How many times the counts have been broadcast. */
	private static long countBroadcasts() {
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> ActionUtils.ACTION_COUNT_NOTIFY.equals(i.getAction())).count();
	}

	/** Lets three minutes pass and waits until the poll's counts have been handled. */
	private static void nextPoll() {
		long handled = countBroadcasts();
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		waitFor("the next poll", () -> countBroadcasts() == handled + 1);
	}

	@Test
	public void countsReachTheBadgeTheCentreAndANotificationAndArePolledAgain() {
		settings("只在以下时段提醒", "系统消息", "资讯"); // all day, with system messages and news
		main = startAppAndService();

		// the stand-in's two system messages and four news, unread by a new guest
		waitFor("the tab badge", () -> badge(main).getVisibility() == View.VISIBLE);
		assertEquals("2", badge(main).getText().toString());
		waitFor("the notification", () -> notifications().size() == 1);
		assertEquals("您有6条新的消息", text(notification()));
		assertEquals(MessageCenterActivity.class.getName(), opens(notification()).getComponent().getClassName());

		main.getTabHost().setCurrentTab(2);
		MessageCenterActivity centre = Steps.embedded(main, MainActivity.TAB_ITEM_2, MessageCenterActivity.class);
		assertEquals("2", ((TextView) centre.findViewById(R.id.system_msg_count)).getText().toString());
		assertEquals("4", ((TextView) centre.findViewById(R.id.msg_news_count)).getText().toString());
		assertEquals(View.GONE, centre.findViewById(R.id.qhq_msg_count).getVisibility());

		// the user clears the notification; the next poll brings it back
		manager().cancelAll();
		nextPoll();
		waitFor("the notification again", () -> notifications().size() == 1);
	}

	@Test
	public void theSettingsDecideWhatIsCountedAndWhetherANotificationFollows() {
		settings("只在以下时段提醒", "系统消息"); // all day, system messages only
		main = startAppAndService();
		waitFor("the notification", () -> notifications().size() == 1);
		assertEquals("您有2条新的系统消息", text(notification()));
		assertEquals(MsgListActivity.class.getName(), opens(notification()).getComponent().getClassName());
		assertEquals("1", opens(notification()).getStringExtra("msg_type"));
		main.getTabHost().setCurrentTab(2);
		MessageCenterActivity centre = Steps.embedded(main, MainActivity.TAB_ITEM_2, MessageCenterActivity.class);
		assertEquals(View.GONE, centre.findViewById(R.id.msg_news_count).getVisibility());

		// reminders switched off: the counts still come, no notification does
		settings("接收消息提醒");
		manager().cancelAll();
		nextPoll();
		assertEquals(0, notifications().size());
		assertEquals("2", badge(main).getText().toString());
	}

	@Test
	public void aStoppedServiceStopsPollingAndTheAppGoesOn() {
		main = Steps.startMain().get();
		ServiceController<MsgService> service = Robolectric.buildService(MsgService.class).create();
		waitFor("the counts", () -> countBroadcasts() == 1);
		service.destroy();
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		assertEquals("no poll after the stop", 1, countBroadcasts());
		assertFalse(main.isFinishing());
	}
}
