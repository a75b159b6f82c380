package com.library.user.login;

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
import org.robolectric.RuntimeEnvironment;

import support.Steps;
import com.library.user.account.GAccountManager;
import com.rallara.qianghaoqi.qianghao.QiangCenterActivity;

import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import android.app.Application;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import kankan.wheel.R;
import support.AppTest;

public class LoginActivityTest extends AppTest {

	private final Application app = RuntimeEnvironment.getApplication();


	@Test
	public void loginStoresTheAccountAsTheOnlineOne() {
		// as on every start, the gift-code centre first signs the device in as a guest
		Robolectric.buildActivity(QiangCenterActivity.class).setup();
		waitFor("guest session", () -> GAccountManager.getAccountManager(app).isOnline());
		String guest = new QPropertiesInfo(app).quid;

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.number, "player@example.com");
		type(login, R.id.pass, "123456");
		tap(login, R.id.login_btn);
		waitFor("login screen to close", login::isFinishing);

		QPropertiesInfo stored = new QPropertiesInfo(app);
		assertEquals("抢号达人", stored.qnickname);
		assertFalse(stored.quid.equals(guest));
		GAccountManager accounts = GAccountManager.getAccountManager(app);
		assertTrue(accounts.isOnLineByUserName(stored.quid));
		assertTrue(accounts.isReg());
		assertEquals("player@example.com", accounts.getUserAccountUserName());
	}

	@Test
	public void wrongPasswordAndUnknownAccountShowTheirErrors() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.number, "player@example.com");
		type(login, R.id.pass, "654321");
		tap(login, R.id.login_btn);
		waitFor("password error", () -> shown(login, R.id.input_pass_error));
		assertEquals("密码错误", text(login, R.id.input_pass_error));
		assertFalse(shown(login, R.id.input_num_error));

		type(login, R.id.number, "nobody@example.com");
		tap(login, R.id.login_btn);
		waitFor("account error", () -> shown(login, R.id.input_num_error));
		assertEquals("帐号不存在", text(login, R.id.input_num_error));
		assertFalse(shown(login, R.id.input_pass_error));
		assertFalse(login.isFinishing());
		assertEquals("", new QPropertiesInfo(app).quid);
		assertFalse(GAccountManager.getAccountManager(app).isOnline());
	}

	@Test
	public void anEmptyFieldIsRefusedBeforeSending() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.number, "player@example.com");
		type(login, R.id.pass, "   ");
		tap(login, R.id.login_btn);
		assertEquals("请输入后在登录", toast());
		assertFalse("no request went out", busy());
	}

	@Test
	public void showingThePasswordKeepsATextKeyboard() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText pass = login.findViewById(R.id.pass);
		((CheckBox) login.findViewById(R.id.show_pass)).setChecked(true);
		assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertEquals(InputType.TYPE_CLASS_TEXT, pass.getInputType() & InputType.TYPE_MASK_CLASS);
		((CheckBox) login.findViewById(R.id.show_pass)).setChecked(false);
		assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
