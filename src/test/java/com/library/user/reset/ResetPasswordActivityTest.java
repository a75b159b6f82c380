package com.library.user.reset;

import static support.Steps.busy;
import static support.Steps.shown;
import static support.Steps.tap;
import static support.Steps.text;
import static support.Steps.toast;
import static support.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.widget.TextView;
import kankan.wheel.R;
import support.AppTest;

public class ResetPasswordActivityTest extends AppTest {

	@Test
	public void resetSaysWhereThePasswordWentAndCloses() {
		ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		type(reset, R.id.input_num, "player@example.com");
		tap(reset, R.id.over);
		waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals("密码已发送至 player@example.com", ((TextView) notice.findViewById(R.id.message)).getText().toString());
		notice.findViewById(R.id.cancelbut).performClick();
		assertFalse(notice.isShowing());
		assertTrue(reset.isFinishing());
	}

	@Test
	public void anUnknownOrEmptyAccountStaysOnTheScreen() {
		ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		tap(reset, R.id.over);
		assertEquals("请输入你要找回的帐号", toast());
		assertFalse("no request went out", busy());

		type(reset, R.id.input_num, "nobody@example.com");
		tap(reset, R.id.over);
		waitFor("the error", () -> shown(reset, R.id.error_notify));
		assertEquals("帐号不存在", text(reset, R.id.error_notify));
		assertFalse(reset.isFinishing());
	}
}
