package com.rallara.qianghaoqi.qianghao;

import static org.junit.Assert.assertEquals;
import static support.Steps.dialogSaying;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import CalleTo.DataUtil.text.TextUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.ui.widget.MCustomProgressDialog;
import com.library.ui.widget.MToastView;
import com.library.user.login.LoginActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/**
 * The activity detail screen as a list row opens it: its tabs, booking, grabbing by the slot
 * machine or by shaking, tao, and activating a code (seed: 1002 bookable, 1003 and 1004 grabbing,
 * 1005 tao).
 */
public class QiangActionDetailActivityTest extends AppTest {

	private static final String NOT_INSTALLED = "您还未安装该游戏，是否立即下载？";

	@Test
	public void showsTheActivityWithItsDescriptionAndGameTabs() {
		QiangActionDetailActivity detail = open("1001");
		assertEquals("星海征途公测激活码", Steps.text(detail, R.id.qhq_action_grab_name));
		assertEquals("状态：预订中", Steps.text(detail, R.id.qhq_action_grab_state));
		assertEquals("预订", Steps.text(detail, R.id.qhq_action_grab_btn));
		assertEquals("激活码可在游戏登录界面使用，每个帐号限用一次。", Steps.text(detail, R.id.qhq_action_desc).trim());
		assertEquals(View.GONE, detail.findViewById(R.id.game_layout).getVisibility());

		((ViewGroup) detail.findViewById(R.id.base_tab)).getChildAt(1).performClick();
		waitFor("game info", () -> Steps.text(detail, R.id.qhq_game_desc).contains("太空题材"));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.game_layout).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.desc_layout).getVisibility());
		assertEquals("one screenshot per preview", 3, ((ViewGroup) detail.findViewById(R.id.qhq_game_galley)).getChildCount());
	}

	@Test
	public void notLoggedInTheButtonAsksToLogInFirst() {
		QiangActionDetailActivity detail = open("1003");
		detail.findViewById(R.id.qhq_action_grab_btn).performClick();
		Dialog ask = dialogSaying("此操作需要登录后方可使用,是否立即登录?");
		assertNotNull(ask);
		ask.findViewById(R.id.okbut).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bookingTurnsTheButtonToBookedWhichTakesNoMoreTaps() {
		Steps.login("player@example.com", "123456");
		ReflectionHelpers.setStaticField(MToastView.class, "mGameToast", null); // a fresh launch: the reply makes the first toast
		QiangActionDetailActivity detail = open("1002");
		detail.findViewById(R.id.qhq_action_grab_btn).performClick();
		waitFor("booked", () -> Steps.text(detail, R.id.qhq_action_grab_btn).equals("已预订"));
		waitFor("the tip", () -> "预订成功".equals(Steps.toast()));
		assertNotNull("download offered", dialogSaying(NOT_INSTALLED));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.game_detail_bottom_lay).getVisibility());

		touch(detail.findViewById(R.id.qhq_action_grab_btn));
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertFalse("a second booking was sent", d instanceof MCustomProgressDialog && d.isShowing());

		assertEquals("状态：已预订", Steps.text(open("1002"), R.id.qhq_action_grab_state));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theSlotMachineGrabsACodeWhichOffersTheGameForDownload() {
		Steps.login("player@example.com", "123456");
		QiangActionDetailActivity detail = open("1003");
		detail.findViewById(R.id.qhq_action_grab_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View machine = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		machine.draw(new Canvas(Bitmap.createBitmap(machine.getWidth(), machine.getHeight(), Bitmap.Config.ARGB_8888)));
		touch(ShadowDialog.getLatestDialog().findViewById(R.id.action_control));

		waitFor("grab result", () -> dialogSaying("恭喜您抢到号码，请在12小时内激活") != null);
		assertEquals("状态：已抢号成功", Steps.text(detail, R.id.qhq_action_grab_state));
		assertEquals("LC-XS-A1B2C3", Steps.text(detail, R.id.qhq_action_grab_num));
		assertEquals("马上激活", Steps.text(detail, R.id.qhq_action_grab_btn));

		dialogSaying("恭喜您抢到号码，请在12小时内激活").findViewById(R.id.okbut).performClick();
		assertNotNull(dialogSaying(NOT_INSTALLED));

		QiangActionDetailActivity again = open("1003");
		assertEquals("状态：已抢号成功", Steps.text(again, R.id.qhq_action_grab_state));
		assertEquals("LC-XS-A1B2C3", Steps.text(again, R.id.qhq_action_grab_num));
	}

	@Test
	public void shakingGrabsACodeWhoseActivationCopiesItAndStartsTheGame() {
		ComponentName game = install("com.example.longcheng");
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Steps.login("player@example.com", "123456");
		QiangActionDetailActivity detail = open("1003");

		shake(detail);
		waitFor("grab result", () -> dialogSaying("恭喜您抢到号码，请在12小时内激活") != null);
		dialogSaying("恭喜您抢到号码，请在12小时内激活").findViewById(R.id.okbut).performClick();
		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("LC-XS-A1B2C3", clipboard.getText().toString());
		assertEquals(game, shadowOf(detail).getNextStartedActivity().getComponent());

		clipboard.setText("");
		detail.findViewById(R.id.qhq_action_grab_btn).performClick(); // 马上激活
		assertEquals("LC-XS-A1B2C3", clipboard.getText().toString());
	}

	@Test
	public void whenNoCodeIsLeftTheFailureDialogSaysSo() throws Exception {
		Steps.login("player@example.com", "123456");
		QiangActionDetailActivity detail = open("1004");
		anotherPhoneGrabs("1004");

		detail.findViewById(R.id.qhq_action_grab_btn).performClick();
		touch(ShadowDialog.getLatestDialog().findViewById(R.id.action_control));
		waitFor("failure", () -> dialogSaying("号码已抢光") != null);
		assertEquals("no retry offered", View.GONE, dialogSaying("号码已抢光").findViewById(R.id.okbut).getVisibility());
		assertEquals("状态：抢号中", Steps.text(detail, R.id.qhq_action_grab_state));
	}

	@Test
	public void taoShowsAReturnedCodeThatCanBeCopied() {
		Steps.login("player@example.com", "123456");
		QiangActionDetailActivity detail = open("1005");
		assertEquals("状态：淘号中", Steps.text(detail, R.id.qhq_action_grab_state));
		assertEquals(View.GONE, detail.findViewById(R.id.qhq_num_lay).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.game_detail_bottom_lay).getVisibility());

		detail.findViewById(R.id.qhq_action_grab_btn).performClick();
		waitFor("tao code", () -> detail.findViewById(R.id.qhq_num_lay).getVisibility() == View.VISIBLE);
		assertEquals("XH-SF-11AA", Steps.text(detail, R.id.qhq_action_grab_num));
		assertEquals("淘号成功，号码可能已被他人使用", Steps.toast());

		detail.findViewById(R.id.qhq_action_copy_btn).performClick();
		assertEquals("XH-SF-11AA", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
	}

	// ---- as the user does it ----

	/** Opens the detail with the intent a list row sends, and waits for its header. */
	private static QiangActionDetailActivity open(String qid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiangActionDetailActivity.class)
				.putExtra("com.qhq.action.detail.itemid", qid);
		QiangActionDetailActivity detail = Robolectric.buildActivity(QiangActionDetailActivity.class, intent).setup().get();
		waitFor("detail of " + qid, () -> detail.findViewById(R.id.qhq_action_grab_name) != null);
		return detail;
	}

	/** A finger pressing and lifting on the view (unlike performClick, it heeds clickable). */
	private static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Accelerometer readings of a phone shaken sideways five times a second, until it is noticed. */
	private static void shake(Activity activity) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		waitFor("the shake noticed", () -> {
			float x = System.currentTimeMillis() / 100 % 2 == 0 ? 40 : -40;
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
			return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.action_control) != null;
		});
	}

	/** Installs a game with a launcher screen; returns that screen. */
	private static ComponentName install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
		return main;
	}

	/** Another phone's guest takes the activity's free code from the stand-in. */
	private void anotherPhoneGrabs(String qid) throws Exception {
		JSONObject guest = post(new JSONObject().put("command", "user/yinlogin")
				.put("serviceInfo", new JSONObject().put("uid", "another-phone")));
		JSONObject grab = post(new JSONObject().put("command", "syjh/action")
				.put("qproperties", new JSONObject().put("quid", guest.getJSONObject("userInfo").getString("mid")))
				.put("commandInfo", new JSONObject().put("aid", qid)));
		assertEquals(0, grab.getJSONObject("result").getInt("code"));
	}

	private JSONObject post(JSONObject request) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/").openConnection(Proxy.NO_PROXY);
		c.setDoOutput(true);
		c.getOutputStream().write(TextUtil.ecryptAfterCompressData(request.toString().getBytes(StandardCharsets.UTF_8)));
		return new JSONObject(new String(TextUtil.decryptAfterUncompressData(c.getInputStream().readAllBytes()), StandardCharsets.UTF_8));
	}
}
