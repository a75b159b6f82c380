package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalProcess.Default.PostsHeader;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex.ForumIndexRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex.ForumIndexResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.PostsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.PostsDetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList.ForumPostsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList.ForumPostsListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts.RePlayPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts.RePlayPostsResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupResponeData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve.ApproveRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve.ApproveResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite.DoInviteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite.DoInviteResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList.ChatListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList.ChatListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg.SendGroupMsgRequest;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg.SendGroupMsgResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup.InviteGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup.InviteGroupResponeData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom.ChatRoomListData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend.FriendShipRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend.FriendShipResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList.FriendListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList.FriendListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserResponseData;
import CalleTo.Common.ProtocalObserver;

/** The engine's forum, group, chat, message and friend requests, each read back from the stand-in. */
public class CommunityRequestsTest extends EngineTest {

	@Test
	public void aPostedThreadIsListedOnItsBoardAndShowsItsReply() {
		player();
		ForumIndexResponseData index = (ForumIndexResponseData) send(839, new ForumIndexRequestData()).result;
		String fid = index.plateList.get(0).gPlateDataList.get(0).fid;
		SendPostsRequestData post = new SendPostsRequestData();
		post.fid = fid;
		post.tid = "";
		post.attach = "";
		post.subject = "周末组队刷副本";
		post.content = "周六晚八点，缺一个治疗。";
		SendPostsResponseData posted = (SendPostsResponseData) send(785, post).result;
		assertEquals(posted.commonResult.tips, 0, posted.commonResult.code);

		ForumPostsListRequestData board = new ForumPostsListRequestData();
		board.fid = fid;
		board.page = "1";
		board.count = "20";
		PostsHeader thread = ((ForumPostsListResponseData) send(788, board).result).forumPostsList.get(0).aPostsHeader;
		assertEquals("周末组队刷副本", thread.subject);
		RePlayPostsRequestData reply = new RePlayPostsRequestData();
		reply.fid = fid;
		reply.tid = thread.tid;
		reply.attach = "";
		reply.content = "算我一个";
		RePlayPostsResponseData replied = (RePlayPostsResponseData) send(784, reply).result;
		assertEquals(replied.commonResult.tips, 0, replied.commonResult.code);

		PostsDetailRequestData detail = new PostsDetailRequestData();
		detail.fid = fid;
		detail.tid = thread.tid;
		detail.page = "1";
		detail.count = "20";
		PostsDetailResponseData shown = (PostsDetailResponseData) send(787, detail).result;
		assertEquals("周六晚八点，缺一个治疗。", shown.postsDetail.get(0).aPostsBody.content);
		assertEquals("算我一个", shown.postsDetail.get(1).aPostsBody.content);
	}

	@Test
	public void aCreatedGroupTakesInAMemberItsCreatorApproves() {
		String mate = registerMate();
		player();
		String groupId = createGroup("星海舰队");
		mate();
		ApplyToGroupRequestData apply = new ApplyToGroupRequestData();
		apply.mGroupId = groupId;
		apply.mApplyUserId = mate;
		ApplyToGroupResponeData applied = (ApplyToGroupResponeData) send(818, apply).result;
		assertEquals(applied.commonResult.tips, 0, applied.commonResult.code);

		player();
		ApproveRequestData approve = new ApproveRequestData();
		approve.groupId = groupId;
		approve.joinMid = mate;
		approve.pzstatus = ApproveRequestData.APPROVE_Y;
		ApproveResponseData approved = (ApproveResponseData) send(837, approve).result;
		assertEquals(approved.commonResult.tips, 0, approved.commonResult.code);
		assertTrue(memberIds(groupId).contains(mate));
	}

	/** Case 825 does not fall into 832: one quit gives one success callback. */
	@Test
	public void leavingAGroupIsReportedOnce() {
		String mate = registerMate();
		String player = player();
		String groupId = createGroup("龙城公会");
		InviteGroupRequestData invite = new InviteGroupRequestData();
		invite.groupMasterId = player;
		invite.memberId = mate;
		InviteGroupResponeData invited = (InviteGroupResponeData) send(853, invite).result;
		assertEquals(invited.commonResult.tips, 0, invited.commonResult.code);
		mate();
		DoInviteRequestData accept = new DoInviteRequestData();
		accept.groupId = groupId;
		accept.memberId = mate;
		accept.status = DoInviteRequestData.INVITE_AGREE;
		DoInviteResponseData accepted = (DoInviteResponseData) send(854, accept).result;
		assertEquals(accepted.commonResult.tips, 0, accepted.commonResult.code);
		assertTrue(memberIds(groupId).contains(mate));

		List<Object> answers = new CopyOnWriteArrayList<>();
		QuitRequestData quit = new QuitRequestData();
		quit.groupId = groupId;
		quit.memberId = mate;
		new CalleTo_2(RuntimeEnvironment.getApplication()).request(new ProtocalObserver() {
			public void onProtocalSuccess(Object result) {
				answers.add(result);
			}

			public void onProtocalError(Object error) {
				answers.add("error " + error);
			}

			public void onProtocalProcess(Object progress) {
			}
		}, 825, quit);
		waitFor("the quit reply", () -> !answers.isEmpty());
		assertFalse(memberIds(groupId).contains(mate));
		assertEquals(1, answers.size());
		assertEquals(0, ((QuitResponseData) answers.get(0)).commonResult.code);
	}

	@Test
	public void aPrivateMessageIsInTheReceiversConversations() {
		String mate = registerMate();
		String player = player();
		MsgSendRequestData message = new MsgSendRequestData();
		message.touid = mate;
		message.type = "3";
		message.content = "明晚八点开荒";
		MsgSendResponseData sent = (MsgSendResponseData) send(801, message).result;
		assertEquals(sent.commonResult.tips, 0, sent.commonResult.code);

		mate();
		MsgListRequestData conversations = new MsgListRequestData();
		conversations.type = "3";
		conversations.page = "1";
		conversations.count = "10";
		MsgListResponseData listed = (MsgListResponseData) send(800, conversations).result;
		assertEquals(player, listed.msgList.get(0).memberId);
		assertEquals("明晚八点开荒", listed.msgList.get(0).lastMessage);
		MsgChatRequestData talk = new MsgChatRequestData();
		talk.touid = player;
		talk.page = "1";
		talk.count = "20";
		MsgChatResponseData talked = (MsgChatResponseData) send(803, talk).result;
		assertEquals("明晚八点开荒", talked.chatList.get(0).message);
		assertEquals("1", talked.chatList.get(0).talkType);
	}

	@Test
	public void aGroupChatLineIsInTheChatRoomAndInThePolledChat() {
		String player = player();
		String groupId = createGroup("星海舰队");
		SendGroupMsgRequest line = new SendGroupMsgRequest();
		line.groupId = groupId;
		line.memberId = player;
		line.message = "今晚九点集合";
		SendGroupMsgResponseData sent = (SendGroupMsgResponseData) send(851, line).result;
		assertEquals(sent.mCommonResult.tips, 0, sent.mCommonResult.code);

		ChatRoomListData room = new ChatRoomListData();
		room.groupId = groupId;
		room.page = "1";
		assertEquals("今晚九点集合", ((MsgChatResponseData) send(857, room).result).chatList.get(0).message);
		ChatListRequestData poll = new ChatListRequestData();
		poll.groupId = groupId;
		poll.starttime = "0";
		assertEquals("今晚九点集合", ((ChatListResponseData) send(850, poll).result).mChatLists.get(0).message);
		poll.groupId = "0";
		assertEquals("只有群成员才能查看", ((ChatListResponseData) send(850, poll).result).mCommonResult.tips);
	}

	@Test
	public void anAcceptedFriendRequestIsInTheFriendList() {
		String mate = registerMate();
		String player = player();
		SearchUserRequestData search = new SearchUserRequestData();
		search.keyword = "伙伴";
		search.page = "1";
		search.count = "10";
		assertEquals(mate, ((SearchUserResponseData) send(804, search).result).friendList.get(0).memberId);
		befriend(mate);
		mate();
		befriend(player);

		FriendListRequestData friends = new FriendListRequestData();
		friends.memberId = mate;
		friends.page = "1";
		friends.count = "20";
		Friend friend = ((FriendListResponseData) send(771, friends).result).friendList.get(0);
		assertEquals(player, friend.memberId);
		assertEquals("1", friend.isMyfriend);
	}

	private static String player() {
		return logIn("player@example.com", "123456").memberInfo.memberId;
	}

	/** Registers a second member, "小伙伴", and logs it in. */
	private static String registerMate() {
		RegistRequestData mate = new RegistRequestData();
		mate.email = "mate@example.com";
		mate.password = "654321";
		mate.nickname = "小伙伴";
		RegistResponseData registered = (RegistResponseData) send(791, mate).result;
		assertEquals(registered.commonResult.tips, 0, registered.commonResult.code);
		return mate();
	}

	private static String mate() {
		return logIn("mate@example.com", "654321").memberInfo.memberId;
	}

	private static void befriend(String memberId) {
		FriendShipRequestData ask = new FriendShipRequestData();
		ask.memberId = memberId;
		ask.actiontype = "1";
		FriendShipResponseData asked = (FriendShipResponseData) send(774, ask).result;
		assertEquals(asked.commonResult.tips, 0, asked.commonResult.code);
	}

	/** Creates the caller's group and returns its id from the group list. */
	private static String createGroup(String name) {
		CreateGroupData group = new CreateGroupData();
		group.groupName = name;
		group.groupDesc = "一起开荒";
		CreateGroupResponseData created = (CreateGroupResponseData) send(806, group).result;
		assertEquals(created.mCommonResult.tips, 0, created.mCommonResult.code);
		GroupListResponseData groups = (GroupListResponseData) send(807, new GroupListRequestData()).result;
		assertEquals(name, groups.mMyGroupData.groupName);
		return groups.mMyGroupData.groupId;
	}

	private static List<String> memberIds(String groupId) {
		GroupUsersRequestData members = new GroupUsersRequestData();
		members.groupId = groupId;
		members.page = "1";
		members.count = "20";
		List<String> ids = new java.util.ArrayList<>();
		for (Friend f : ((GroupUsersResponseData) send(809, members).result).mUserDatas)
			ids.add(f.memberId);
		return ids;
	}
}
