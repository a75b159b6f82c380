package com.library.user.register;

import static support.Steps.shown;
import static support.Steps.started;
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
import org.robolectric.shadows.ShadowToast;

import support.Steps;
import com.library.user.account.GAccountManager;
import com.library.user.info.AddUserInfoActivity;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginResponseData;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import android.app.Application;
import android.content.Intent;
import kankan.wheel.R;
import support.AppTest;

public class RegisterActivityTest extends AppTest {

	private final Application app = RuntimeEnvironment.getApplication();


	@Test
	public void registerByPhoneThenSetPasswordAndNicknameAndLogIn() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		tap(register, R.id.phone);
		type(register, R.id.num, "13800138000");
		tap(register, R.id.next1);
		waitFor("the code step", () -> shown(register, R.id.input_verification_layout));
		assertFalse(shown(register, R.id.input_num_layout));

		String code = toast().substring("验证码已发送：".length()); // the 791 reply sent it
		ShadowToast.reset();
		tap(register, R.id.retry);
		waitFor("the code again", () -> ("验证码已发送：" + code).equals(toast()));
		type(register, R.id.verification, code);
		tap(register, R.id.next2);
		waitFor("the info screen", () -> started(register) != null);
		Intent next = started(register);
		assertEquals(AddUserInfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("13800138000", next.getStringExtra("num"));
		assertTrue(register.isFinishing());

		AddUserInfoActivity info = Robolectric.buildActivity(AddUserInfoActivity.class, next).setup().get();
		type(info, R.id.new_pass, "abc_123");
		type(info, R.id.new_pass2, "abc_123");
		tap(info, R.id.next_1);
		waitFor("the nickname step", () -> shown(info, R.id.set_nickname_layout));
		type(info, R.id.new_nick_name, "新玩家");
		tap(info, R.id.over);
		waitFor("the info screen to close", info::isFinishing);

		QPropertiesInfo stored = new QPropertiesInfo(app);
		assertEquals("新玩家", stored.qnickname);
		GAccountManager accounts = GAccountManager.getAccountManager(app);
		assertTrue(accounts.isOnLineByUserName(stored.quid));
		assertTrue(accounts.isReg());
		assertEquals("13800138000", accounts.getUserAccountUserName());

		LoginRequestData login = new LoginRequestData();
		login.email = "13800138000";
		login.password = "abc_123";
		LoginResponseData reply = (LoginResponseData) send(790, login).result;
		assertEquals(0, reply.commonResult.code);
		assertEquals(stored.quid, reply.memberInfo.memberId);
	}

	@Test
	public void anEmptyNumberATakenAccountAndAWrongCodeGoNoFurther() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		tap(register, R.id.email);
		tap(register, R.id.next1);
		assertEquals("请先输入你要绑定的号码", toast());

		type(register, R.id.num, "player@example.com");
		tap(register, R.id.next1);
		waitFor("the number error", () -> shown(register, R.id.input_num_error));
		assertEquals("该帐号已被注册", text(register, R.id.input_num_error));

		assertFalse(register.isFinishing());

		RegisterActivity byPhone = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		tap(byPhone, R.id.phone);
		type(byPhone, R.id.num, "13900139000");
		tap(byPhone, R.id.next1);
		waitFor("the code step", () -> shown(byPhone, R.id.input_verification_layout));
		type(byPhone, R.id.verification, "0000");
		tap(byPhone, R.id.next2);
		waitFor("the code error", () -> shown(byPhone, R.id.verification_error));
		assertEquals("验证码错误", text(byPhone, R.id.verification_error));
		assertEquals(null, started(byPhone));
		assertFalse(byPhone.isFinishing());
	}
}
