package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import CalleTo.CalleTo.ProtocalProcess.Default.MsgList;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangePassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangeResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register.ActiveResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateResponseData;
import CalleTo.CalleTo.ProtocalUtil.RespResultInfo;
import CalleTo.CalleTo.ProtocalUtil.ServiceInfoCfgEngine;

/** Device, account, profile, messages, news and the More screen's commands (jobs 1-2, 19-29). */
public class CalleTo_2AccountTest extends EngineTest {

	@Test
	public void activationStoresTheDeviceIdAndTheDeviceKeepsItsGuest() {
		ActiveResult active = (ActiveResult) send(257, null).result;
		assertEquals(0, active.commonResult.code);
		assertFalse(ServiceInfoCfgEngine.getUid(RuntimeEnvironment.getApplication()).isEmpty());

		String guest = guestLogin();
		assertEquals(guest, quid());
		assertEquals(guest, guestLogin());
	}

	/** RegisterActivity (791), then AddUserInfoActivity (1033, 1040), then LoginActivity (790). */
	@Test
	public void aRegisteredGuestLogsInWithItsPasswordAndNotAnother() {
		String guest = guestLogin();
		RegistRequestData register = new RegistRequestData();
		register.email = "new@example.com";
		assertEquals(0, ((RegistResponseData) send(791, register).result).commonResult.code);
		EditPassRequestData password = new EditPassRequestData();
		password.cellhpone = "new@example.com";
		password.password = "secret1";
		assertEquals(0, ((EditPassResponseData) send(1033, password).result).commonResult.code);
		NickNameRequestData nickname = new NickNameRequestData();
		nickname.cellhpone = "new@example.com";
		nickname.nickname = "新玩家";
		assertEquals("bound to the guest", guest, ((NickNameResponseData) send(1040, nickname).result).mUser.memberId);

		assertEquals(-2, logIn("new@example.com", "123456").commonResult.code);
		assertEquals(0, logIn("new@example.com", "secret1").commonResult.code);
		assertEquals(guest, quid());
	}

	/** EditPassword sends 1041 with the stored quid. */
	@Test
	public void aChangedPasswordReplacesTheOldOne() {
		logIn("player@example.com", "123456");
		ChangePassRequestData change = new ChangePassRequestData();
		change.mid = quid();
		change.oldpassword = "123456";
		change.newpassword = "654321";
		assertEquals(0, ((ChangeResponseData) send(1041, change).result).commonResult.code);
		assertEquals(-2, logIn("player@example.com", "123456").commonResult.code);
		assertEquals(0, logIn("player@example.com", "654321").commonResult.code);
	}

	/** UserEditActivity saves (770) and uploads an avatar (2305); UserCenterActivity reads it back (772). */
	@Test
	public void anEditedProfileAndAvatarAreReadBack() {
		guestLogin();
		EditSelfMessageRequestData edit = new EditSelfMessageRequestData();
		edit.nickname = "星际旅人";
		edit.signature = "每天抢号";
		edit.avatar = "";
		edit.gender = "2";
		assertEquals(0, ((EditSelfMessageResponseData) send(770, edit).result).commonResult.code);
		UploadImageRequestData upload = new UploadImageRequestData();
		upload.imageData = new byte[] { (byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9 };
		upload.type = "2";
		String attach = ((UploadImageResponseData) send(2305, upload).result).attachInfo.attachid;

		SelfMessageRequestData me = new SelfMessageRequestData();
		me.iself = "1";
		me.memberId = quid();
		SelfMessageResponseData profile = (SelfMessageResponseData) send(772, me).result;
		assertEquals("星际旅人", profile.selfInfo.nickname);
		assertEquals("每天抢号", profile.selfInfo.signature);
		assertEquals("2", profile.selfInfo.gender);
		assertTrue(profile.selfInfo.avatar, profile.selfInfo.avatar.endsWith("/" + attach + ".jpg"));
	}

	/** MsgService counts (805); MsgListActivity lists (800) and deletes (1056). */
	@Test
	public void systemMessagesAreCountedUntilReadAndGoneWhenDeleted() {
		guestLogin();
		assertEquals("2", ((MsgRopResponseData) send(805, new MsgRopRequestData()).result).msgRop.system);
		MsgListRequestData list = new MsgListRequestData();
		list.type = "1";
		list.page = "1";
		list.count = "20";
		assertEquals(Arrays.asList("902", "901"), plids((MsgListResponseData) send(800, list).result));
		assertEquals("0", ((MsgRopResponseData) send(805, new MsgRopRequestData()).result).msgRop.system);

		DelMsgRequestData delete = new DelMsgRequestData();
		delete.msgId = "902";
		assertEquals(0, ((DelMsgResponseData) send(1056, delete).result).commonResult.code);
		assertEquals(Arrays.asList("901"), plids((MsgListResponseData) send(800, list).result));
	}

	/** MsgNewsActivity (1060) and MsgNewsDetailActivity (1061); reading the list clears the news counter. */
	@Test
	public void newsListAndDetail() {
		guestLogin();
		assertEquals("4", ((MsgRopResponseData) send(805, new MsgRopRequestData()).result).msgRop.newsmsg);
		List<String> ids = new ArrayList<>();
		for (NewsListItem day : ((NewsListResponseData) send(1060, new NewsListRequestData()).result).newsListData) {
			if (!day.mTopItem.newsId.isEmpty())
				ids.add(day.mTopItem.newsId);
			for (NewsListItem.TopNews news : day.mUnTopItems)
				ids.add(news.newsId);
		}
		Collections.sort(ids);
		assertEquals("grouped by day, whatever the hour", Arrays.asList("801", "802", "803", "804"), ids);
		assertEquals("0", ((MsgRopResponseData) send(805, new MsgRopRequestData()).result).msgRop.newsmsg);

		NewsDetailRequestData detail = new NewsDetailRequestData();
		detail.newsId = "801";
		assertEquals("星海征途公测定档", ((NewsDetailResponseData) send(1061, detail).result).newsInfo.title);
	}

	/** AppActivity (1059), FeedBackActivity (258), the upgrade check (261) and the daily ping (1063). */
	@Test
	public void moreScreenCommands() {
		List<String> apps = new ArrayList<>();
		RecommendAppListResponseData recommended = (RecommendAppListResponseData) send(1059, new RecommendAppListRequestData()).result;
		for (RecommendAppListItem app : recommended.recommendAppListData.get(0))
			apps.add(app.packageName);
		assertEquals(Arrays.asList("com.example.xinghai", "com.example.farm", "com.example.booster"), apps);

		UserFeedbackRequestData feedback = new UserFeedbackRequestData();
		feedback.content = "希望多些礼包";
		feedback.qq = "10001";
		feedback.contact = "";
		assertEquals(0, ((UserFeedbackResponseData) send(258, feedback).result).commonResult.code);

		VersionUpdateResponseData update = (VersionUpdateResponseData) send(261, null).result;
		assertEquals("edition 1 is older than the release", 0, update.commonResult.code);
		assertEquals("http://down.example/pkg/qianghaoqi-2.0.0.apk", update.version.downloadUrl);

		assertEquals(0, ((RespResultInfo) send(1063, "").result).code);
	}

	private static List<String> plids(MsgListResponseData reply) {
		List<String> plids = new ArrayList<>();
		for (MsgList message : reply.msgList)
			plids.add(message.plid);
		return plids;
	}
}
