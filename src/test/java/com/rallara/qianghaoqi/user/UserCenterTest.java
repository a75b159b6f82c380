package com.rallara.qianghaoqi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.Steps.row;
import static support.Steps.rows;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.library.app.App;
import com.library.ui.widget.PullToRefreshListView;
import com.library.user.login.LoginActivity;
import com.library.user.register.RegisterActivity;
import com.rallara.qianghaoqi.MainActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** The user centre tab: the profile header (772), my bookings (1043, 1046) and my codes (1044, 1062). */
public class UserCenterTest extends AppTest {

	private MainActivity main;
	private UserCenterActivity centre;

	static void book(String qid) {
		BookActionReqesutData book = new BookActionReqesutData();
		book.qid = qid;
		send(1027, book);
	}

	static void grab(String qid) {
		ActionRequestData grab = new ActionRequestData();
		grab.aid = qid;
		send(515, grab);
	}

	static void tao(String qid) {
		TaohaoActionRequestData tao = new TaohaoActionRequestData();
		tao.qid = qid;
		send(1028, tao);
	}

	/** player@example.com logged in, with 1001 and 1002 booked, a code of 1003 grabbed and one of 1006 (with a password) taken. */
	private void playerWithBookingsAndCodes() {
		main = Steps.startMain().get();
		Steps.login("player@example.com", "123456");
		book("1001");
		book("1002");
		grab("1003");
		tao("1006");
	}

	private void openUserCentre() {
		main.getTabHost().setCurrentTab(3);
		centre = Steps.embedded(main, MainActivity.TAB_ITEM_3, UserCenterActivity.class);
	}

	private static ListView list(android.app.Activity page) {
		return ((PullToRefreshListView) page.findViewById(R.id.qhq_simple_list)).getRefreshableView();
	}

	private ListView bookings() {
		return list(Steps.embedded(centre, "desc", UserBookActivity.class));
	}

	private ListView codes() {
		return list(Steps.embedded(centre, "game", UserGrabActivity.class));
	}

	/** A game installed on the device, with its start screen. */
	private static void install(String packageName) {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo game = new PackageInfo();
		game.packageName = packageName;
		packages.installPackage(game);
		ComponentName start = new ComponentName(packageName, packageName + ".Start");
		packages.addActivityIfNotPresent(start);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(start, launcher);
	}

	private static String clipboard() {
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		return clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void aPlayerSeesTheHeaderBookingsAndCodes() {
		playerWithBookingsAndCodes();
		openUserCentre();
		waitFor("the header", () -> text(centre, R.id.qhq_user_name).equals("抢号达人"));
		assertEquals("您还没有设置签名哦~", text(centre, R.id.qhq_user_sign));

		waitFor("my bookings", () -> rows(bookings()) == 2);
		assertEquals("三国乱斗内测资格", text(row(bookings(), 0), R.id.qhq_book_list_item_name));
		row(bookings(), 0).findViewById(R.id.qhq_book_list_item_load_btn).performClick();
		Steps.press(R.id.okbut);
		assertNotNull("the game downloads", App.getContext().getDownloadService().getTaskInfo("304427"));
		waitFor("my codes", () -> rows(codes()) == 2);
		// newest first: the taken code and its password, then the grabbed one
		assertEquals("LC-VIP-0001", text(row(codes(), 0), R.id.qhq_user_grab_num));
		assertEquals("pw7731", text(row(codes(), 0), R.id.qhq_user_grab_pwd));
		assertEquals("LC-XS-A1B2C3", text(row(codes(), 1), R.id.qhq_user_grab_num));
		assertEquals(View.GONE, row(codes(), 1).findViewById(R.id.qhq_user_pwd_lay).getVisibility());
	}

	@Test
	public void aBookingIsCancelledAndAFailedCancelDoesNotHang() {
		playerWithBookingsAndCodes();
		openUserCentre();
		waitFor("my bookings", () -> rows(bookings()) == 2);

		row(bookings(), 0).findViewById(R.id.qhq_book_list_item_book_btn).performClick();
		Steps.press(R.id.okbut);
		waitFor("the cancelled row to go", () -> rows(bookings()) == 1);
		assertEquals("已取消预订", Steps.toast());
		assertEquals("星海征途公测激活码", text(row(bookings(), 0), R.id.qhq_book_list_item_name));

		// the network fails: the wait ends with a message, the booking stays
		System.setProperty("http.proxyPort", "1");
		row(bookings(), 0).findViewById(R.id.qhq_book_list_item_book_btn).performClick();
		Steps.press(R.id.okbut);
		waitFor("the progress dialog to close", () -> Steps.dialog() == null);
		assertEquals(centre.getString(R.string.error_nodata), Steps.toast());
		assertEquals(1, rows(bookings()));
	}

	@Test
	public void aCodeIsCopiedActivatedAndDeleted() {
		playerWithBookingsAndCodes();
		openUserCentre();
		waitFor("my codes", () -> rows(codes()) == 2);
		View vip = row(codes(), 0);

		vip.findViewById(R.id.qhq_user_grab_copy_btn).performClick();
		assertEquals("LC-VIP-0001", clipboard());
		vip.findViewById(R.id.qhq_user_grab_copy_pwd_btn).performClick();
		assertEquals("pw7731", clipboard());

		// not installed: the download is offered; installed: the code is copied and the game started
		vip.findViewById(R.id.qhq_user_grab_jihuo_btn).performClick();
		assertEquals("您还未安装该游戏，是否立即下载？", Steps.dialogMessage());
		Steps.press(R.id.cancelbut);
		install("com.example.longcheng");
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		vip.findViewById(R.id.qhq_user_grab_jihuo_btn).performClick();
		assertEquals("LC-VIP-0001", clipboard());
		assertEquals("com.example.longcheng", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

		vip.findViewById(R.id.qhq_user_grab_del_btn).performClick();
		Steps.press(R.id.okbut);
		waitFor("the deleted row to go", () -> rows(codes()) == 1);
		assertEquals("删除成功", Steps.toast());
		assertEquals("LC-XS-A1B2C3", text(row(codes(), 0), R.id.qhq_user_grab_num));

		row(codes(), 0).findViewById(R.id.qhq_user_grab_load_btn).performClick();
		Steps.press(R.id.okbut);
		assertNotNull("the game downloads", App.getContext().getDownloadService().getTaskInfo("302205"));
	}

	@Test
	public void emptyListsLeadToTheBookAndGrabScreens() {
		main = Steps.startMain().get();
		openUserCentre();
		UserBookActivity bookPage = Steps.embedded(centre, "desc", UserBookActivity.class);
		UserGrabActivity grabPage = Steps.embedded(centre, "game", UserGrabActivity.class);
		waitFor("the empty lists", () -> bookPage.findViewById(R.id.qhq_empty_btn).getVisibility() == View.VISIBLE
				&& grabPage.findViewById(R.id.qhq_empty_btn).getVisibility() == View.VISIBLE);

		bookPage.findViewById(R.id.qhq_empty_btn).performClick();
		Intent toBook = shadowOf(bookPage).getNextStartedActivity();
		assertEquals(UserToBookActivity.class.getName(), toBook.getComponent().getClassName());
		ListView bookable = list(Robolectric.buildActivity(UserToBookActivity.class, toBook).setup().get());
		waitFor("the bookable activities", () -> rows(bookable) == 2);

		grabPage.findViewById(R.id.qhq_empty_btn).performClick();
		Intent toGrab = shadowOf(grabPage).getNextStartedActivity();
		assertEquals(UserToGrabActivity.class.getName(), toGrab.getComponent().getClassName());
		ListView grabbable = list(Robolectric.buildActivity(UserToGrabActivity.class, toGrab).setup().get());
		waitFor("the grabbable activities", () -> rows(grabbable) > 0);
	}

	@Test
	public void aGuestIsAskedToLogInOrBindAndNobodySeesTheLoginPrompt() {
		main = Steps.startMain().get();
		openUserCentre();
		View bind = Steps.titleRightView(centre);
		assertEquals(View.VISIBLE, bind.getVisibility());
		assertEquals("绑定", ((android.widget.TextView) bind).getText().toString());
		bind.performClick();
		assertEquals("已有账号用户可直接登录，未注册账号用户请绑定", Steps.dialogMessage());
		Steps.press(R.id.okbut);
		assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
		bind.performClick();
		Steps.press(R.id.cancelbut);
		assertEquals(RegisterActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void someoneNotLoggedInSeesTheLoginPrompt() {
		UserCenterActivity alone = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		assertEquals(View.VISIBLE, alone.findViewById(R.id.unlogin_layout).getVisibility());
		alone.findViewById(R.id.login).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(alone).getNextStartedActivity().getComponent().getClassName());
		assertNull(Steps.dialog());
	}
}
