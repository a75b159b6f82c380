package com.rallara.qianghaoqi.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.library.user.EditPassword.EditPassword;
import com.library.user.login.LoginActivity;
import com.library.user.register.RegisterActivity;
import com.rallara.qianghaoqi.MainActivity;
import com.rallara.qianghaoqi.more.account.AccountActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** The More tab (MoreActivity): its account part and the share entry. */
public class MoreActivityTest extends AppTest {

	private ActivityController<MainActivity> main;
	private MoreActivity more;

	@Before
	public void openMoreTab() {
		main = Steps.startMain();
		main.get().getTabHost().setCurrentTab(4);
		more = Steps.embedded(main.get(), MainActivity.TAB_ITEM_4, MoreActivity.class);
	}

	/** Taps an entry and returns the screen it starts (unstarted). */
	private Intent tap(int id, Class<? extends Activity> screen) {
		more.findViewById(id).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private boolean showsLoggedIn() {
		boolean in = more.findViewById(R.id.login_layout).getVisibility() == View.VISIBLE;
		assertEquals(in, more.findViewById(R.id.unlogin_layout).getVisibility() != View.VISIBLE);
		return in;
	}

	private static String quid() {
		return new DataCollection(RuntimeEnvironment.getApplication()).getQPropertiesInfo().quid;
	}

	@Test
	public void aGuestLogsInSeesTheAccountChangesThePasswordAndLogsOut() {
		String guest = quid();
		assertFalse("a guest is offered login and register", showsLoggedIn());
		tap(R.id.register_btn, RegisterActivity.class);
		tap(R.id.login_btn, LoginActivity.class);
		Steps.login("player@example.com", "123456");
		main.pause().resume();
		assertTrue(showsLoggedIn());

		AccountActivity account = Robolectric.buildActivity(AccountActivity.class, tap(R.id.more_msg_account_layout,
				AccountActivity.class)).setup().get();
		assertEquals("player@example.com", Steps.text(account, R.id.qhq_myaccount_text));

		EditPassword password = Robolectric.buildActivity(EditPassword.class, tap(R.id.edit_password_btn, EditPassword.class))
				.setup().get();
		((TextView) password.findViewById(R.id.old_pass)).setText("123456");
		((TextView) password.findViewById(R.id.new_pass)).setText("abc_2468");
		((TextView) password.findViewById(R.id.new_pass2)).setText("abc_2468");
		password.findViewById(R.id.submit_btn).performClick();
		waitFor("the new password", password::isFinishing);
		assertEquals("密码修改成功", Steps.toast());

		more.findViewById(R.id.destory_login_btn).performClick();
		assertEquals("您确认退出登录？", Steps.dialogMessage());
		Steps.press(R.id.okbut);
		assertEquals("已注销登录", Steps.toast());
		assertFalse("logged out at once", showsLoggedIn());
		// the silent guest login brings the device's guest back
		waitFor("the guest again", () -> guest.equals(quid()) && Steps.accounts().isOnline());
		main.pause().resume();
		assertFalse(showsLoggedIn());
		Steps.login("player@example.com", "abc_2468");
	}

	@Test
	public void shareSendsTheShareText() {
		more.findViewById(R.id.more_share_layout).performClick();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(more.getString(R.string.qhq_share_msg) + "&platId=120&c=2187", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
