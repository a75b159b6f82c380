package com.library.user.info;

import static support.Steps.busy;
import static support.Steps.shown;
import static support.Steps.tap;
import static support.Steps.toast;
import static support.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import support.Steps;
import com.library.user.account.GAccountManager;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestData;
import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import kankan.wheel.R;
import support.AppTest;

public class AddUserInfoActivityTest extends AppTest {

	private AddUserInfoActivity info;

	@Before
	public void reservedNumber() {
		RegistRequestData number = new RegistRequestData();
		number.email = "13800138000";
		assertNull(send(791, number).error);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddUserInfoActivity.class).putExtra("num", "13800138000");
		info = Robolectric.buildActivity(AddUserInfoActivity.class, intent).setup().get();
	}

	@Test
	public void aBadOrMistypedPasswordIsRefusedBeforeSending() {
		type(info, R.id.new_pass, "abc");
		type(info, R.id.new_pass2, "abc");
		tap(info, R.id.next_1);
		assertEquals("新密码只能由6-16个字母、数字或下划线组成！", toast());

		type(info, R.id.new_pass, "abc_123");
		type(info, R.id.new_pass2, "abc_132");
		tap(info, R.id.next_1);
		assertEquals("2次输入的密码不一致", toast());
		assertFalse("no request went out", busy());
		assertTrue(shown(info, R.id.set_pass_layout));
	}

	@Test
	public void aTakenNicknameKeepsTheScreenOpen() {
		type(info, R.id.new_pass, "abc_123");
		type(info, R.id.new_pass2, "abc_123");
		tap(info, R.id.next_1);
		waitFor("the nickname step", () -> shown(info, R.id.set_nickname_layout));
		type(info, R.id.new_nick_name, "抢号达人");
		tap(info, R.id.over);
		waitFor("the refusal", () -> "该昵称已被使用".equals(toast()));
		assertFalse(info.isFinishing());
		assertFalse(GAccountManager.getAccountManager(info).isOnline());
	}

	@Test
	public void showingThePasswordsKeepsATextKeyboard() {
		EditText pass = info.findViewById(R.id.new_pass), pass2 = info.findViewById(R.id.new_pass2);
		((CheckBox) info.findViewById(R.id.is_show_pass)).setChecked(true);
		for (EditText field : new EditText[] { pass, pass2 }) {
			assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
			assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
		}
		((CheckBox) info.findViewById(R.id.is_show_pass)).setChecked(false);
		assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertTrue(pass2.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
