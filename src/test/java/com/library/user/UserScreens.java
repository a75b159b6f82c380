package com.library.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.library.user.account.GAccountManager;
import com.library.user.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kankan.wheel.R;
import support.AppTest;

/** What the account tests share: reading and working a screen, its toast (MToastView), a fresh account manager. */
public final class UserScreens {

	private UserScreens() {
	}

	/** The text of the last toast shown (MToastView puts it in its own view), or null. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Logs in through the login screen, as a user does before changing the password. */
	public static void logIn(String account, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.number, account);
		type(login, R.id.pass, password);
		tap(login, R.id.login_btn);
		AppTest.waitFor("login", login::isFinishing);
	}

	/** Whether a request is under way: every screen shows its progress dialog while it waits. */
	public static boolean busy() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing();
	}

	/** The activity the screen started last, or null. */
	public static Intent started(Activity activity) {
		return shadowOf(activity).peekNextStartedActivity();
	}
}
