package com.library.user.EditPassword;

import static support.Steps.busy;
import static support.Steps.tap;
import static support.Steps.toast;
import static support.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import support.Steps;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginResponseData;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import kankan.wheel.R;
import support.AppTest;

public class EditPasswordTest extends AppTest {

	private EditPassword edit;

	@Before
	public void loggedIn() {
		Steps.login("player@example.com", "123456");
		edit = Robolectric.buildActivity(EditPassword.class).setup().get();
	}

	@Test
	public void changingThePasswordTakesEffect() {
		type(edit, R.id.old_pass, "123456");
		type(edit, R.id.new_pass, "abc_123");
		type(edit, R.id.new_pass2, "abc_123");
		tap(edit, R.id.submit_btn);
		waitFor("the screen to close", edit::isFinishing);
		assertEquals("密码修改成功", toast());

		assertEquals(-2, login("123456"));
		assertEquals(0, login("abc_123"));
	}

	@Test
	public void aWrongOldPasswordOrAMistypedNewOneIsRefused() {
		type(edit, R.id.old_pass, "123456");
		type(edit, R.id.new_pass, "abc_123");
		type(edit, R.id.new_pass2, "abc_132");
		tap(edit, R.id.submit_btn);
		assertEquals("2次输入的密码不一致", toast());
		assertFalse("no request went out", busy());

		type(edit, R.id.old_pass, "654321");
		type(edit, R.id.new_pass2, "abc_123");
		tap(edit, R.id.submit_btn);
		waitFor("the refusal", () -> "原密码错误".equals(toast()));
		assertFalse(edit.isFinishing());
		assertEquals(0, login("123456"));
	}

	@Test
	public void showingThePasswordsKeepsATextKeyboard() {
		CheckBox show = edit.findViewById(R.id.is_show_pass);
		int[] fields = { R.id.old_pass, R.id.new_pass, R.id.new_pass2 };
		show.setChecked(true);
		for (int id : fields) {
			EditText field = edit.findViewById(id);
			assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
			assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
		}
		show.setChecked(false);
		for (int id : fields)
			assertTrue(((EditText) edit.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	private static int login(String password) {
		LoginRequestData data = new LoginRequestData();
		data.email = "player@example.com";
		data.password = password;
		return ((LoginResponseData) send(790, data).result).commonResult.code;
	}
}
