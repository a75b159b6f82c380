package support;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.library.ui.widget.MTopTitleView;
import com.library.user.account.GAccountManager;
import com.library.user.login.LoginActivity;
import com.rallara.qianghaoqi.MainActivity;

import kankan.wheel.R;

/** What a user does again and again: start the app, log in, read a toast, press a dialog button. */
public final class Steps {

	private Steps() {
	}

	public static GAccountManager accounts() {
		return GAccountManager.getAccountManager(RuntimeEnvironment.getApplication());
	}

	/** Starts the app's main screen and waits for the silent guest login of the first tab. */
	public static ActivityController<MainActivity> startMain() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		AppTest.waitFor("the guest login", () -> accounts().isOnline());
		return main;
	}

	/** Logs in through LoginActivity, as the More tab's login button does. */
	public static void login(String account, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((TextView) login.findViewById(R.id.number)).setText(account);
		((TextView) login.findViewById(R.id.pass)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		AppTest.waitFor("the login", login::isFinishing);
	}

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	public static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	public static boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Whether a request is under way: every screen shows its progress dialog while it waits. */
	public static boolean busy() {
		return dialog() != null;
	}

	/** The activity the screen started last, or null. */
	public static android.content.Intent started(Activity screen) {
		return shadowOf(screen).peekNextStartedActivity();
	}

	/** The text of the app's last toast (MToastView shows its own view). */
	public static String toast() {
		if (ShadowToast.getLatestToast() == null)
			return null;
		View view = ShadowToast.getLatestToast().getView();
		return ((TextView) view.findViewById(R.id.message)).getText().toString();
	}

	/** The dialog on screen (an MAlertBuilder or a progress dialog), or null. */
	public static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The showing dialog whose message is this text, or null. */
	public static Dialog dialogSaying(String message) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			TextView m = d.isShowing() ? (TextView) d.findViewById(R.id.message) : null;
			if (m != null && m.getText().toString().equals(message))
				return d;
		}
		return null;
	}

	/** The message of the MAlertBuilder dialog on screen. */
	public static String dialogMessage() {
		return ((TextView) dialog().findViewById(R.id.message)).getText().toString();
	}

	/** Presses the dialog's OK (R.id.okbut) or cancel (R.id.cancelbut) button. */
	public static void press(int button) {
		dialog().findViewById(button).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Presses the title bar's left (back) or right button of a screen. */
	public static void titleLeft(Activity screen) {
		((MTopTitleView) screen.findViewById(R.id.top_title)).getLeftView().performClick();
	}

	public static void titleRight(Activity screen) {
		titleRightView(screen).performClick();
	}

	public static View titleRightView(Activity screen) {
		return ((MTopTitleView) screen.findViewById(R.id.top_title)).getRightView();
	}

	/** Rows of a list, without its header and footer views. */
	public static int rows(android.widget.ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The view of one row of a list (counted without its headers), as its adapter makes it. */
	public static View row(android.widget.ListView list, int row) {
		return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Hands a result to the embedded activity that asked for it, as the system does through the
	 * hosting group (Robolectric's receiveResult gives it to the host itself).
	 */
	public static void resultToEmbedded(android.app.ActivityGroup host, String childId, int requestCode, int resultCode,
			android.content.Intent data) {
		ReflectionHelpers.callInstanceMethod(host, "dispatchActivityResult", ClassParameter.from(String.class, childId),
				ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, resultCode),
				ClassParameter.from(android.content.Intent.class, data), ClassParameter.from(android.app.ComponentCaller.class, null),
				ClassParameter.from(String.class, "ACTIVITY_RESULT"));
	}

	/** The embedded activity shown by a TabActivity or ActivityGroup under that id. */
	@SuppressWarnings("deprecation")
	public static <T extends Activity> T embedded(android.app.ActivityGroup group, String id, Class<T> type) {
		return type.cast(group.getLocalActivityManager().getActivity(id));
	}
}
