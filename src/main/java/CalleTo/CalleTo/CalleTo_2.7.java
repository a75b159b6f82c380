package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.ResponsePkg;
import CalleTo.CalleTo.ProtocalProcess.Default.DefaultResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup.ActionGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember.ActionMemberResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn.CheckInResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet.CoverGetResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes.DelResResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList.DownMemberResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel.DownloadCancelResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check.ForumCheckResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory.CheckHistoryResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts.DelPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts.EditPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex.ForumIndexResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.PostsDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList.ForumPostsListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts.RePlayPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost.ReReplyPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost.SearchPostResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts.SetTopPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop.ThreadTopResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts.TopDownPostsResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail.GameDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp.GradeHelpResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo.GradeInfoResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve.ApproveResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup.CheckGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup.DelGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser.DelResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite.DoInviteResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup.EditGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto.AddAlbumPhotoResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail.AlbumResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum.CreateAlbumResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum.DelAlbumResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto.DelPhotoResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum.EditAlbumResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList.ChatListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg.SendGroupMsgResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList.GroupCheckListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail.GroupDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame.GroupAddGameResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame.GroupDelGameResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame.GroupSearchGameResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup.InviteGroupResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager.AddManagerResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager.DelManagerResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo.EditManagerResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList.GroupManagerResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions.ManagerPermissionsJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember.SearchMemberResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search.SearchTeamResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd.SetGroupPwdResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord.HotWordResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index.IndexResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom.ChatRoomListResponseDataJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete.MsgDeleteResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push.PushIdResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register.ActiveResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search.SearchResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike.SpikeResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction.TodayActionResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend.FriendShipResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName.CheckNickNameResponseJson;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic.DynamicResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword.FindPasswordResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList.FriendListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList.PostsListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList.ReplyPostsListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin.ThirdLoginResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote.DoVoteResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail.VoteDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Log.ActionLog.ActionLogResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Log.LogAdv.LogAdvResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin.AutoLoginResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangePassResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoResponseJsonParser;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginResponseJsonParser;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

// Turns incoming HTTP responses into protocol results: the completion handler
// logs the response, picks a parser by scheme number, and reports success or
// failure to the observer.
public class CalleTo_2 implements SchemaDef, HttpObserver {

	/**
	 * Passed to every parser constructed below. It stays null until a caller assigns it, so it
	 * must be set before the first response arrives or each parser receives null.
	 */
	public DataCollection iDataSource = null;


	/**
	 * Called once per finished HTTP request. The outcomes are onProtocalError(5) when the package
	 * reports no data and onProtocalError(4) when dispatch throws. Otherwise onProtocalSuccess
	 * receives the parsed result for the package's scheme number.
	 */
	@Override
	public void OnCompleted(ResponsePkg data,ProtocalObserver aObserver) {
		// Logged before the data check, so every callback leaves an entry, including ones that end
		// in error 5.
		Logger.log("in_CalleTo", "completed");
		// This block only checks for data and logs it. An exception here is printed and swallowed,
		// so a failing UTF-8 decode or log call does not stop dispatch below. A null data also
		// lands here: the NullPointerException is printed, then getScheme in the second block
		// throws again and the observer receives error 4.
		try {
			if (!data.isHaveGetData()) {
				// The error is reported before the log line. Returning here skips the second block
				// entirely, so neither System.gc nor the closing out_CalleTo log runs on
				// this path. If onProtocalError itself throws, the catch below swallows it and the
				// return is never reached. The switch then still runs on the package that has no
				// data.
				aObserver.onProtocalError(5);
				Logger.log("response data: ", "no data");
				return;
			}
			// Decodes the whole body as UTF-8 only for logging. The parsers below read the raw
			// bytes from getResponseData again, not this string.
			Logger.log("response data: ", new String(data.getResponseData(),"utf-8") +"s");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Everything from the scheme lookup to the observer call sits in one try. An exception
		// from a parser constructor, from a result getter, or from the observer's own
		// onProtocalSuccess ends as onProtocalError(4). An observer that throws inside
		// onProtocalSuccess therefore gets an error callback after its success callback.
		try {
			// Case labels are matched by value, so their order in the text does not matter; 1313
			// sits among the 5xx values and 1058 among the 8xx values. A new scheme number needs
			// its own case here, or its body is handed to DefaultResponseJsonParser.
			switch (data.getScheme()) {
			// 主页信息
			case 513:
				// Each parser takes the data source and the raw body. Its result comes from a
				// getter or, in many cases below, from a public field read straight after the
				// constructor returns. Those field-based parsers must have finished parsing by the
				// time their constructor returns.
				aObserver.onProtocalSuccess(new IndexResponseJsonParser(iDataSource,data.getResponseData()).getIndexResult());
				break;
			// 组队房间成员区信息
			case 514:
				aObserver.onProtocalSuccess(new ActionRoomResponseJsonParser(iDataSource,data.getResponseData()).getActionRoomResult());
				break;
			case 515:
				aObserver.onProtocalSuccess(new ActionResponseJsonParser(iDataSource,data.getResponseData()).getActionResult());
				break;
			// 秒杀专区
			case 516:
				aObserver.onProtocalSuccess(new SpikeResponseJsonParser(iDataSource,data.getResponseData()).getSpikeListResult());
				break;
			case 517:
				aObserver.onProtocalSuccess(new UserBoxResponseJsonParser(iDataSource,data.getResponseData()).getUserBoxResult());
				break;
			case 519:
				aObserver.onProtocalSuccess(new HotWordResponseJsonParser(iDataSource,data.getResponseData()).getHotWordResult());
				break;
			case 520:
				aObserver.onProtocalSuccess(new SearchResponseJsonParser(iDataSource,data.getResponseData()).getSearchResult());
				break;
			case 521:
				aObserver.onProtocalSuccess(new TodayActionResponseJsonParser(iDataSource,data.getResponseData()).getTodayActionResult());
				break;
			// 删除列表
			case 528:
				aObserver.onProtocalSuccess(new DelResResponseJsonParser(iDataSource,data.getResponseData()).getDelResResult());
				break;
			case 1313:
				aObserver.onProtocalSuccess(new CoverGetResponseJsonParser(iDataSource,data.getResponseData()).getCoverGetResult());
				break;
			// 游戏详情
			case 544:
				aObserver.onProtocalSuccess(new GameDetailResponseJsonParser(iDataSource,data.getResponseData()).getGameDetailResult());
				break;
			case 545:
				aObserver.onProtocalSuccess(new ActionDetailResponseJsonParser(iDataSource,data.getResponseData()).getActionDetailResult());
				break;
			// 修改资料
			case 770:
				aObserver.onProtocalSuccess(new EditSelfMessageResponseJsonParser(iDataSource,data.getResponseData()).getEditSelfMessageResult());
				break;
			// 好友列表
			case 771:
				aObserver.onProtocalSuccess(new FriendListResponseJsonParser(iDataSource,data.getResponseData()).getFriendListResult());
				break;
			// 自己信息
			case 772:
				aObserver.onProtocalSuccess(new SelfMessageResponseJsonParser(iDataSource,data.getResponseData()).getSelfMessageResult());
				break;
			// 评论/话题列表
			case 773:
				aObserver.onProtocalSuccess(new PostsListResponseJsonParser(iDataSource,data.getResponseData()).getPostsListResult());
				break;
			// 加减好友
			case 774:
				aObserver.onProtocalSuccess(new FriendShipResponseJsonParser(iDataSource,data.getResponseData()).getFriendShipResult());
				break;
			// 动态
			case 775:
				aObserver.onProtocalSuccess(new DynamicResponseJsonParser(iDataSource,data.getResponseData()).getDynamicResult());
				break;
			// 删除回复／话题
			case 776:
				aObserver.onProtocalSuccess(new DelPostsResponseJsonParser(iDataSource,data.getResponseData()).getDelPostsResult());
				break;
			// 编辑回复／话题
			case 777:
				aObserver.onProtocalSuccess(new EditPostsResponseJsonParser(iDataSource,data.getResponseData()).getEditPostsResult());
				break;
			// 回复话题回复
			case 784:
				aObserver.onProtocalSuccess(new RePlayPostsResponseJsonParser(iDataSource,data.getResponseData()).getRePlayPostsResult());
				break;
			// 发送回复/话题
			case 785:
				aObserver.onProtocalSuccess(new SendPostsResponseJsonParser(iDataSource,data.getResponseData()).getSendPostsResult());
				break;
			// 置顶话题
			case 786:
				aObserver.onProtocalSuccess(new SetTopPostsResponseJsonParser(iDataSource,data.getResponseData()).getSetTopPostsResult());
				break;
			// 话题详情
			case 787:
				aObserver.onProtocalSuccess(new PostsDetailResponseJsonParser(iDataSource,data.getResponseData()).getPostsDetailResult());
				break;
			// 话题评论列表
			case 788:
				// ForumPostsListResponseJsonParser has the same getter name as
				// PostsListResponseJsonParser in case 773. Scheme 788 and scheme 773 go to
				// different parser classes.
				aObserver.onProtocalSuccess(new ForumPostsListResponseJsonParser(iDataSource,data.getResponseData()).getPostsListResult());
				break;
			// 话题置顶
			case 789:
				aObserver.onProtocalSuccess(new TopDownPostsResponseJsonParser(iDataSource,data.getResponseData()).getTopDownPostsResult());
				break;
			case 790:
				aObserver.onProtocalSuccess(new LoginResponseJsonParser(iDataSource,data.getResponseData()).getLoginResult());
				break;
			case 791:
				aObserver.onProtocalSuccess(new RegistResponseJsonParser(iDataSource,data.getResponseData()).getRegistResult());
				break;
			case 792:
				aObserver.onProtocalSuccess(new FindPasswordResponseJsonParser(iDataSource,data.getResponseData()).getFindPasswordResult());
				break;
			case 793:
				aObserver.onProtocalSuccess(new ThirdLoginResponseJsonParser(iDataSource,data.getResponseData()).getThirdLoginResult());
				break;
			case 800:
				aObserver.onProtocalSuccess(new MsgListResponseJsonParser(iDataSource,data.getResponseData()).getMsgListResult());
				break;
			case 801:
				aObserver.onProtocalSuccess(new MsgSendResponseJsonParser(iDataSource,data.getResponseData()).getMsgSendResult());
				break;
			case 802:
				aObserver.onProtocalSuccess(new MsgDeleteResponseJsonParser(iDataSource,data.getResponseData()).getMsgDeleteResult());
				break;
			case 803:
				aObserver.onProtocalSuccess(new MsgChatResponseJsonParser(iDataSource,data.getResponseData()).getMsgChatResult());
				break;
			case 804:
				aObserver.onProtocalSuccess(new SearchUserResponseJsonParser(iDataSource,data.getResponseData()).getSearchUserResult());
				break;
			case 805:
				aObserver.onProtocalSuccess(new MsgRopResponseJsonParser(iDataSource,data.getResponseData()).getMsgRopeteResult());
				break;
			case 848:
				aObserver.onProtocalSuccess(new CheckNickNameResponseJson(iDataSource,data.getResponseData()).mCheckNickNameResponseData);
				break;
			case 849:
				// CheckGroupResponseJsonParser exposes its result in a field named
				// mCreateGroupResponseData, the same name CreateGroupResponseJsonParser uses in
				// case 806. Each value is read from its own parser class.
				aObserver.onProtocalSuccess(new CheckGroupResponseJsonParser(iDataSource,data.getResponseData()).mCreateGroupResponseData);
				break;
			case 806:
				aObserver.onProtocalSuccess(new CreateGroupResponseJsonParser(iDataSource,data.getResponseData()).mCreateGroupResponseData);
				break;
			case 819:
				aObserver.onProtocalSuccess(new CreateAlbumResponseJsonParser(iDataSource,data.getResponseData()).mCreateAlbumResponseData);
				break;
			case 807:
				aObserver.onProtocalSuccess(new GroupListResponseJsonParser(iDataSource,data.getResponseData()).mGroupListResponseData);
				break;
			case 808:
				aObserver.onProtocalSuccess(new GroupDetailResponseJsonParser(iDataSource,data.getResponseData()).mGroupDetailResponseData);
				break;
			case 809:
				aObserver.onProtocalSuccess(new GroupUsersResponseJsonParser(iDataSource,data.getResponseData()).mGroupUsersResponseData);
				break;
			case 817:
				aObserver.onProtocalSuccess(new EditGroupResponseJsonParser(iDataSource,data.getResponseData()).mEditGroupResponseData);
				break;
			case 820:
				aObserver.onProtocalSuccess(new AlbumResponseJsonParser(iDataSource,data.getResponseData()).mAlbumResponseData);
				break;
			case 816:
				aObserver.onProtocalSuccess(new AlbumListResponseJsonParser(iDataSource,data.getResponseData()).mAlbumListResponseData);
				break;
			case 821:
				aObserver.onProtocalSuccess(new AddAlbumPhotoResponseJsonParser(iDataSource,data.getResponseData()).mAddAlbumPhotoResponseData);
				break;
			case 822:
				aObserver.onProtocalSuccess(new DelAlbumResponseJsonParser(iDataSource,data.getResponseData()).mDelAlbumResponseData);
				break;
			case 824:
				aObserver.onProtocalSuccess(new DelPhotoResponseJsonParser(iDataSource,data.getResponseData()).mDelPhotoResponseData);
				break;
			case 823:
				aObserver.onProtocalSuccess(new EditAlbumResponseJsonParser(iDataSource,data.getResponseData()).mEditAlbumResponseData);
				break;
			// quitting a group also reports the delete result below
			case 825:
				aObserver.onProtocalSuccess(new QuitResponseJsonParser(iDataSource,data.getResponseData()).mQuitResponseData);
			// 删除
			case 832:
				aObserver.onProtocalSuccess(new DelResponseJsonParser(iDataSource,data.getResponseData()).mDelResponseData);
				break;
			case 852:
				// The field name matches the one read in cases 818 and 853, but here it comes from
				// DelGroupResponseJsonParser.
				aObserver.onProtocalSuccess(new DelGroupResponseJsonParser(iDataSource,data.getResponseData()).mApplyToGroupResponeData);
				break;
			case 850:
				aObserver.onProtocalSuccess(new ChatListResponseJsonParser(iDataSource,data.getResponseData()).mChatListResponseData);
				break;
			case 851:
				aObserver.onProtocalSuccess(new SendGroupMsgResponseJsonParser(iDataSource,data.getResponseData()).mSendGroupMsgResponseData);
				break;
			case 818:
				aObserver.onProtocalSuccess(new ApplyToGroupResponseJsonParser(iDataSource,data.getResponseData()).mApplyToGroupResponeData);
				break;
			case 853:
				aObserver.onProtocalSuccess(new InviteGroupResponseJsonParser(iDataSource,data.getResponseData()).mApplyToGroupResponeData);
				break;
			case 854:
				// DoInviteResponseJsonParser shares the field name mApproveResponseData with
				// ApproveResponseJsonParser in case 837.
				aObserver.onProtocalSuccess(new DoInviteResponseJsonParser(iDataSource,data.getResponseData()).mApproveResponseData);
				break;
			case 855:
				aObserver.onProtocalSuccess(new SetGroupPwdResponseJsonParser(iDataSource,data.getResponseData()).mPwdResponseData);
				break;
			case 856:
				aObserver.onProtocalSuccess(new PushIdResponseJsonParser(iDataSource,data.getResponseData()).mPushIdResponseData);
				break;
			case 833:
				aObserver.onProtocalSuccess(new GroupAddGameResponseJsonParser(iDataSource,data.getResponseData()).mAddGameResponeData);
				break;
			case 834:
				aObserver.onProtocalSuccess(new GroupDelGameResponseJsonParser(iDataSource,data.getResponseData()).mDelGameResponeData);
				break;
			case 835:
				aObserver.onProtocalSuccess(new GroupSearchGameResponseJsonParser(iDataSource,data.getResponseData()).searchResponseData);
				break;
			case 1058:
				// Scheme 1058 is parsed by YinLoginResponseJsonParser, whose field has the same
				// name as the one AutoLoginResponseJsonParser exposes in case 1047.
				aObserver.onProtocalSuccess(new YinLoginResponseJsonParser(iDataSource,data.getResponseData()).mAutoLoginResponseData);
				break;
			case 837:
				aObserver.onProtocalSuccess(new ApproveResponseJsonParser(iDataSource,data.getResponseData()).mApproveResponseData);
				break;
			case 838:
				// SearchTeamResponseJsonParser, like ActionGroupResponseJsonParser in case 841,
				// exposes a field named as in GroupListResponseJsonParser in case 807.
				aObserver.onProtocalSuccess(new SearchTeamResponseJsonParser(iDataSource,data.getResponseData()).mGroupListResponseData);
				break;
			case 839:
				aObserver.onProtocalSuccess(new ForumIndexResponseJsonParser(iDataSource,data.getResponseData()).mForumIndexResponseData);
				break;
			case 840:
				// ActionMemberResponseJsonParser and DownMemberResponseJsonParser in case 868 both
				// expose actionDetailResponseData, while ActionDetailResponseJsonParser in case
				// 545 uses a getter.
				aObserver.onProtocalSuccess(new ActionMemberResponseJsonParser(iDataSource,data.getResponseData()).actionDetailResponseData);
				break;
			case 841:
				aObserver.onProtocalSuccess(new ActionGroupResponseJsonParser(iDataSource,data.getResponseData()).mGroupListResponseData);
				break;
			case 857:
				// Uses the getter name getMsgChatResult, which MsgChatResponseJsonParser in case
				// 803 also has. The classes come from different packages.
				aObserver.onProtocalSuccess(new ChatRoomListResponseDataJsonParser(iDataSource,data.getResponseData()).getMsgChatResult());
				break;
			case 864:
				aObserver.onProtocalSuccess(new SearchPostResponseJsonParser(iDataSource,data.getResponseData()).postsListResponseData);
				break;
			case 865:
				aObserver.onProtocalSuccess(new CheckInResponseJsonParser(iDataSource,data.getResponseData()).checkInPostsResponseData);
				break;
			case 866:
				aObserver.onProtocalSuccess(new GroupCheckListResponseJsonParser(iDataSource,data.getResponseData()).mCheckInResponseData);
				break;
			case 867:
				aObserver.onProtocalSuccess(new ReplyPostsListResponseJsonParser(iDataSource,data.getResponseData()).postsListResponseData);
				break;
			case 868:
				aObserver.onProtocalSuccess(new DownMemberResponseJsonParser(iDataSource,data.getResponseData()).actionDetailResponseData);
				break;
			case 869:
				aObserver.onProtocalSuccess(new ForumCheckResponseJsonParser(iDataSource,data.getResponseData()).mForumCheckResponseData);
				break;
			case 870:
				aObserver.onProtocalSuccess(new CheckHistoryResponseJsonParser(iDataSource,data.getResponseData()).mCheckHistoryResponseData);
				break;
			case 871:
				aObserver.onProtocalSuccess(new ReReplyPostsResponseJsonParser(iDataSource,data.getResponseData()).rePlayPostsResponseData);
				break;
			case 872:
				aObserver.onProtocalSuccess(new AddManagerResponseJsonParser(iDataSource,data.getResponseData()).mAddManagerResponseData);
				break;
			case 873:
				aObserver.onProtocalSuccess(new EditManagerResponseJsonParser(iDataSource,data.getResponseData()).mEditManagerResponseData);
				break;
			case 880:
				aObserver.onProtocalSuccess(new GroupManagerResponseJsonParser(iDataSource,data.getResponseData()).mGroupManagerResponseData);
				break;
			case 881:
				aObserver.onProtocalSuccess(new DelManagerResponseJsonParser(iDataSource,data.getResponseData()).mDelManagerResponseData);
				break;
			case 882:
				aObserver.onProtocalSuccess(new SearchMemberResponseJsonParser(iDataSource,data.getResponseData()).mSearchMemberResponseData);
				break;
			case 883:
				aObserver.onProtocalSuccess(new ManagerPermissionsJsonParser(iDataSource,data.getResponseData()).mManagerPermissionsResponseData);
				break;
			case 884:
				aObserver.onProtocalSuccess(new GradeHelpResponseJsonParser(iDataSource,data.getResponseData()).mGradeHelpResponseData);
				break;
			case 885:
				aObserver.onProtocalSuccess(new GradeInfoResponseJsonParser(iDataSource,data.getResponseData()).mGradeInfoResponseData);
				break;
			case 886:
				aObserver.onProtocalSuccess(new ThreadTopResponseJsonParser(iDataSource,data.getResponseData()).mThreadTopResponseData);
				break;
			case 887:
				aObserver.onProtocalSuccess(new DoVoteResponseJsonParser(iDataSource,data.getResponseData()).mDoVoteResponseData);
				break;
			case 888:
				aObserver.onProtocalSuccess(new VoteDetailResponseJsonParser(iDataSource,data.getResponseData()).mVoteDetailResponseData);
				break;
			case 889:
				// JoinActivityResponseJsonParser exposes its result as delResResponseData.
				aObserver.onProtocalSuccess(new JoinActivityResponseJsonParser(iDataSource,data.getResponseData()).delResResponseData);
				break;
			case 1024:
				aObserver.onProtocalSuccess(new RecommendResponseJsonParser(iDataSource,data.getResponseData()).mRecommendResponseData);
				break;
			case 1025:
				aObserver.onProtocalSuccess(new BookResponseJsonParser(iDataSource,data.getResponseData()).mBookResponseData);
				break;
			case 1026:
				aObserver.onProtocalSuccess(new QianghaoResponseJsonParser(iDataSource,data.getResponseData()).mQianghaoListResponseData);
				break;
			case 1028:
				aObserver.onProtocalSuccess(new TaohaoActionJsonParser(iDataSource,data.getResponseData()).mTaohaoResponseData);
				break;
			case 1027:
				aObserver.onProtocalSuccess(new BookActionResponseJsonParser(iDataSource,data.getResponseData()).mBookActionResponseData);
				break;
			case 1029:
				aObserver.onProtocalSuccess(new DetailResponseJsonParser(iDataSource,data.getResponseData()).mDetailResponseData);
				break;
			case 1030:
				aObserver.onProtocalSuccess(new GameResponseJsonParser(iDataSource,data.getResponseData()).mGameResponseData);
				break;
			case 1031:
				aObserver.onProtocalSuccess(new CheckResponseJsonParser(iDataSource,data.getResponseData()).mCheckResponseData);
				break;
			case 1032:
				aObserver.onProtocalSuccess(new RetryGetJsonParser(iDataSource,data.getResponseData()).mRetryGetResponseData);
				break;
			case 1033:
				aObserver.onProtocalSuccess(new EditPassResponseJsonParser(iDataSource,data.getResponseData()).mEditPassResponseData);
				break;
			case 1040:
				aObserver.onProtocalSuccess(new NickNameResponseJsonParser(iDataSource,data.getResponseData()).mNickNameResponseData);
				break;
			case 1041:
				aObserver.onProtocalSuccess(new ChangePassResponseJsonParser(iDataSource,data.getResponseData()).mChangeResponseData);
				break;
			case 1048:
				aObserver.onProtocalSuccess(new ServerListJsonParser(iDataSource,data.getResponseData()).mServerListResponseData);
				break;
			case 1042:
				aObserver.onProtocalSuccess(new SearchResultResponseJsonParser(iDataSource,data.getResponseData()).mSearchResponseData);
				break;
			case 1043:
				// SelfBookResponseJsonParser, SelfGrabResponseJsonParser and
				// BookResponseJsonParser in case 1025 all expose a field named mBookResponseData.
				// Each scheme still reads it from its own parser.
				aObserver.onProtocalSuccess(new SelfBookResponseJsonParser(iDataSource,data.getResponseData()).mBookResponseData);
				break;
			case 1044:
				aObserver.onProtocalSuccess(new SelfGrabResponseJsonParser(iDataSource,data.getResponseData()).mBookResponseData);
				break;
			case 1045:
				aObserver.onProtocalSuccess(new TaohaoResponseJsonParser(iDataSource,data.getResponseData()).mTaohaoListResponseData);
				break;
			case 1046:
				// CancelBookActionResponseJsonParser shares the field name mBookActionResponseData
				// with BookActionResponseJsonParser in case 1027.
				aObserver.onProtocalSuccess(new CancelBookActionResponseJsonParser(iDataSource,data.getResponseData()).mBookActionResponseData);
				break;
			case 1047:
				aObserver.onProtocalSuccess(new AutoLoginResponseJsonParser(iDataSource,data.getResponseData()).mAutoLoginResponseData);
				break;
			case 1049:
				aObserver.onProtocalSuccess(new ServerDetailJsonParser(iDataSource,data.getResponseData()).mServerDetailInfo);
				break;
			case 1057:
				aObserver.onProtocalSuccess(new SearchItemIdResponseJsonParser(iDataSource,data.getResponseData()).mSearchResponseData);
				break;
			case 1059:
				aObserver.onProtocalSuccess(new RecommendAppResponseJsonParser(iDataSource,data.getResponseData()).mRecommendListResponseData);
				break;
			case 1060:
				aObserver.onProtocalSuccess(new NewsListResponseJsonParser(iDataSource,data.getResponseData()).mNewsListResponseData);
				break;
			case 1061:
				aObserver.onProtocalSuccess(new NewsDetailResponseJsonParser(iDataSource,data.getResponseData()).mNewsResponseData);
				break;
			case 1056:
				aObserver.onProtocalSuccess(new DelMsgResponseJsonParser(iDataSource,data.getResponseData()).mDelMsgResponseData);
				break;
			case 1062:
				aObserver.onProtocalSuccess(new DelGrabResponseJsonParser(iDataSource,data.getResponseData()).mDelGrabResponseData);
				break;
			// 上传图片
			case 2305:
				aObserver.onProtocalSuccess(new UploadImageResponseJsonParser(iDataSource,data.getResponseData()).getUploadImageResult());
				break;
			// 行为日志
			case 2322:
				// Scheme 2322 is listed before 2321. This is harmless because labels match by
				// value.
				aObserver.onProtocalSuccess(new ActionLogResponseJsonParser(iDataSource,data.getResponseData()).getActionLogResult());
				break;
			// 行为日志-广告
			case 2321:
				aObserver.onProtocalSuccess(new LogAdvResponseJsonParser(iDataSource,data.getResponseData()).getLogAdvResult());
				break;
			// 激活
			case 257:
				aObserver.onProtocalSuccess(new ActiveResponseJsonParser(iDataSource,data.getResponseData()).getActiveResult());
				break;
			// 用户反馈
			case 258:
				aObserver.onProtocalSuccess(new UserFeedbackResponseJsonParser(iDataSource,data.getResponseData()).getUserFeedbackResult());
				break;
			// 版本更新
			case 261:
				aObserver.onProtocalSuccess(new VersionUpdateResponseJsonParser(iDataSource,data.getResponseData()).getVersionUpdateResult());
				break;
			// 下载开始
			case 289:
				aObserver.onProtocalSuccess(new DownloadBeginResponseJsonParser(iDataSource,data.getResponseData()).getDownloadBeginResult());
				break;
			// 下载结束
			case 290:
				aObserver.onProtocalSuccess(new DownloadEndResponseJsonParser(iDataSource,data.getResponseData()).getDownloadEndResult());
				break;
			// 下载取消
			case 291:
				aObserver.onProtocalSuccess(new DownloadCancelResponseJsonParser(iDataSource,data.getResponseData()).mDownloadCancelResponseData);
				break;

			// 默认
			default:
				// Any scheme number without a case lands here and is reported through
				// onProtocalSuccess, never as an error. What that result holds is up to
				// DefaultResponseJsonParser.
				aObserver.onProtocalSuccess(new DefaultResponseJsonParser(iDataSource,data.getResponseData()).getResult());
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The observer can tell the two failure paths apart only by these codes: 4 means a
			// body was present but dispatch threw, and 5 means there was no body.
			aObserver.onProtocalError(4);
		} finally {
			// Runs after a success or after error 4, but not after the early return for error 5.
			// System.gc only requests a collection. It runs on the thread delivering this callback
			// and may pause that thread on every response.
			System.gc();
		}
		// Not reached on the error 5 path, so a "no data" entry is never followed by this line.
		Logger.log("out_CalleTo", "completed");
	}



}
