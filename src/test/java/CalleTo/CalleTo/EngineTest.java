package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import support.AppTest;

/**
 * The engine's tests send what the screens send; the user is whoever the screens stored last
 * (qproperties.quid from preferences), so logging in is done here as the screens do it.
 */
abstract class EngineTest extends AppTest {

	/** 1058, then stored as QiangCenterActivity.loginSuccess stores it. Returns the memberId. */
	static String guestLogin() {
		YinLoginResponseData reply = (YinLoginResponseData) send(1058, new YinLoginRequest()).result;
		assertEquals(0, reply.commonResult.code);
		store(reply.mUser.nickname, reply.mUser.memberId);
		return reply.mUser.memberId;
	}

	/** 790 as LoginActivity sends it; on code 0 the login is stored as LoginActivity.loginSuccess does. */
	static LoginResponseData logIn(String account, String password) {
		LoginRequestData request = new LoginRequestData();
		request.email = account;
		request.password = password;
		LoginResponseData reply = (LoginResponseData) send(790, request).result;
		if (reply.commonResult.code == 0)
			store(reply.memberInfo.nickname, reply.memberInfo.memberId);
		return reply;
	}

	private static void store(String nickname, String memberId) {
		QPropertiesInfo info = new QPropertiesInfo(RuntimeEnvironment.getApplication());
		info.qnickname = nickname;
		info.quid = memberId;
		PropertiesInfoCfgEngine.writeQPropertiesInfo(RuntimeEnvironment.getApplication(), info);
	}

	/** The quid the engine sends now. */
	static String quid() {
		return new QPropertiesInfo(RuntimeEnvironment.getApplication()).quid;
	}
}
