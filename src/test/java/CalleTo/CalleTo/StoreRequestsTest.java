package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Log.ActionLog.ActionLogResponseData;
import CalleTo.CalleTo.ProtocalProcess.Log.LogAdv.LogAdvRequestData;
import CalleTo.CalleTo.ProtocalProcess.Log.LogAdv.LogAdvResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember.ActionMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember.ActionMemberResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList.DownMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList.DownMemberResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxResponseData;

/** The engine's app-store lists, download reports and logs, each read back from the stand-in. */
public class StoreRequestsTest extends EngineTest {

	/** 1003 is grabbing now (stubs/store.json). */
	private static final String GRABBING = "1003";

	@Test
	public void aGrabbedCodeIsInTheUserBoxAndAJoinerAmongTheActionsMembers() {
		String player = logIn("player@example.com", "123456").memberInfo.memberId;
		ActionRequestData grab = new ActionRequestData();
		grab.aid = GRABBING;
		ActionResponseData grabbed = (ActionResponseData) send(515, grab).result;
		assertEquals(grabbed.commonResult.tips, 0, grabbed.commonResult.code);
		UserBoxResponseData box = (UserBoxResponseData) send(517, new UserBoxRequestData()).result;
		assertEquals(grabbed.numberInfo, box.actionResList.get(0).data);

		JoinActivityRequestData join = new JoinActivityRequestData();
		join.a_aid = GRABBING;
		join.type = "1";
		JoinActivityResponseData joined = (JoinActivityResponseData) send(889, join).result;
		assertEquals(joined.commonResult.tips, 0, joined.commonResult.code);
		ActionMemberRequestData members = new ActionMemberRequestData();
		members.actionId = GRABBING;
		members.page = "1";
		members.count = "20";
		assertEquals(player, ((ActionMemberResponseData) send(840, members).result).joinMember.get(0).memberId);
	}

	/** ActionRoom reads each action's mode from "mode", not from "type". */
	@Test
	public void theActionRoomGivesEachActionItsMode() {
		ActionDetailRequestData detail = new ActionDetailRequestData();
		detail.aid = GRABBING;
		String mode = ((ActionDetailResponseData) send(545, detail).result).actionDetail.mode;
		ActionRoomRequestData room = new ActionRoomRequestData();
		room.type = "1";
		room.page = "1";
		room.count = "20";
		Action listed = null;
		for (Action action : ((ActionRoomResponseData) send(514, room).result).actionList)
			if (action.aid.equals(GRABBING))
				listed = action;
		assertEquals("2", mode);
		assertEquals(mode, listed.mode);
	}

	@Test
	public void aFinishedDownloadPutsTheMemberAmongTheGamesDownloaders() {
		String player = logIn("player@example.com", "123456").memberInfo.memberId;
		DownloadBeginRequestData begin = new DownloadBeginRequestData();
		begin.downloadUrl = "http://down.example/pkg/xinghai.apk";
		send(289, begin);
		DownloadEndRequestData end = new DownloadEndRequestData();
		end.downloadUrl = begin.downloadUrl;
		send(290, end);
		DownMemberRequestData downloaders = new DownMemberRequestData();
		downloaders.itemid = "301101";
		downloaders.page = "1";
		downloaders.count = "20";
		assertEquals(player, ((DownMemberResponseData) send(868, downloaders).result).joinMember.get(0).memberId);
	}

	@Test
	public void theLogsOfADeviceAreCounted() {
		LogAdvRequestData adv = new LogAdvRequestData();
		adv.source = "index";
		adv.itemId = "301101";
		adv.forward = "gamedetail";
		assertEquals("已记录本机第 1 条日志", ((LogAdvResponseData) send(2321, adv).result).commonResult.tips);
		assertEquals("已记录本机第 2 条日志", ((ActionLogResponseData) send(2322, null).result).commonResult.tips);
	}
}
