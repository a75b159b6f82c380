package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup.ActionGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup.ActionGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember.ActionMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember.ActionMemberRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn.CheckInRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn.CheckInRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList.DownMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList.DownMemberRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex.ForumIndexRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex.ForumIndexRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost.SearchPostRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost.SearchPostRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve.ApproveRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve.ApproveRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup.CheckGroupData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup.CheckGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup.DelGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup.DelGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite.DoInviteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite.DoInviteRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList.ChatListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg.SendGroupMsgRequest;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg.SendGroupMsgRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList.GroupCheckListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList.GroupCheckListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame.GroupSearchGameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame.GroupSearchGameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup.InviteGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup.InviteGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search.SearchTeamRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search.SearchTeamRequestDataConstruter;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd.SetGroupPwdRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd.SetGroupPwdRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom.ChatRoomListData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom.ChatRoomListRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push.PushIdRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push.PushIdRequestDataConstractor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName.CheckNickNameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName.CheckNickNameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList.ReplyPostsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList.ReplyPostsListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

// Private request methods: each one logs entry and exit, builds a RequestPkg for a given
// schema, encodes the request object through its matching constructor, and starts an
// HttpThread to send it.
public class CalleTo_2 implements SchemaDef,HttpObserver{

	/**
	 * Null until the owner assigns it. Every request reads it to look up the APN proxy and hands
	 * it to each HttpThread, so set it before the first request call.
	 */
	public Context iContext = null;

	/**
	 * Null until the owner assigns it. Every POST constructor receives it, and
	 * requestGetGroupChatList dereferences it directly, so a null here makes that call throw
	 * NullPointerException.
	 */
	public DataCollection iDataSource = null;

	/**
	 * Each method here sets a different schema, from 868 down to 835 with gaps. Keep the schema,
	 * the request-data type and the constructor of each method paired, because the cast below is
	 * the only check in this class that the object matches.
	 */
	private void requestDownUserList(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestDownUserList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(868);
		request.setUrl(UrlDef.getQhqUrl());
		// The proxy is looked up again for every request instead of being stored, so each request
		// uses whatever ApnUtil returns at call time.
		request.setProxy(ApnUtil.getApnProxy(iContext));
		// The cast runs before any HttpThread exists. Passing an object of another type throws
		// ClassCastException and nothing is sent. A null obj passes the cast and reaches the
		// constructor as null.
		DownMemberRequestDataConstructer _RequestData = new DownMemberRequestDataConstructer(
				iDataSource, (DownMemberRequestData) obj);
		// Encoding runs here on the calling thread, before the HttpThread is created. If
		// getProtocolByte throws, no request is started.
		request.setSendData(_RequestData.getProtocolByte());
		// No reference to the thread is kept. This engine is passed as its HttpObserver, and
		// aObserver is handed along with the request.
		new HttpThread(iContext, this, request, aObserver);
		// This is written right after the HttpThread is constructed. The method does not wait for
		// any reply, so the in and out entries bracket only the hand-off.
		Logger.log("out_CalleTo", "requestDownUserList");

	}

	private void requestReplyPostList(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestReplyPostList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(867);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ReplyPostsListRequestDataConstructer _RequestData = new ReplyPostsListRequestDataConstructer(
				iDataSource, (ReplyPostsListRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestReplyPostList");

	}

	private void requestCheckInList(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestCheckInList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(866);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GroupCheckListRequestDataConstructer _RequestData = new GroupCheckListRequestDataConstructer(
				iDataSource, (GroupCheckListRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestCheckInList");

	}

	private void requestCheckIn(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestCheckIn");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(865);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		CheckInRequestDataConstructer _RequestData = new CheckInRequestDataConstructer(
				iDataSource, (CheckInRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestCheckIn");

	}

	private void requestSearchPost(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestSearchPost");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(864);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SearchPostRequestDataConstructer _RequestData = new SearchPostRequestDataConstructer(
				iDataSource, (SearchPostRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestSearchPost");

	}

	/**
	 * This pair is ChatRoomListData with ChatRoomListRequestConstructer, which does not follow the
	 * RequestData naming of the other methods. Keep the two together when renaming.
	 */
	private void requestChatRoom(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestChatRoom");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(857);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ChatRoomListRequestConstructer _RequestData = new ChatRoomListRequestConstructer(
				iDataSource, (ChatRoomListData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestChatRoom");
		
	}

	/**
	 * The constructor class here is spelled PushIdRequestDataConstractor, so it must be matched as
	 * written when editing this pair.
	 */
	private void requestPushId(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestPushId");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(856);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		PushIdRequestDataConstractor _RequestData = new PushIdRequestDataConstractor(
				iDataSource, (PushIdRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestPushId");
		
	}

	private void requestSetGroupPwd(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestSetGroupPwd");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(855);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SetGroupPwdRequestDataConstructer _RequestData = new SetGroupPwdRequestDataConstructer(
				iDataSource, (SetGroupPwdRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestSetGroupPwd");
		
	}

	private void requestDoInviteToGroup(ProtocalObserver aObserver,Object obj){
		// The log text is requestDoInviteGroup, not the method name, so search the logs by this
		// text.
		Logger.log("in_CalleTo", "requestDoInviteGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(854);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DoInviteRequestDataConstructer _RequestData = new DoInviteRequestDataConstructer(
				iDataSource, (DoInviteRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestDoInviteGroup");

	}

	private void requestInviteToGroup(ProtocalObserver aObserver,Object obj){
		// The log text is requestInviteGroup, not the method name, so search the logs by this
		// text.
		Logger.log("in_CalleTo", "requestInviteGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(853);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		InviteGroupRequestDataConstructer _RequestData = new InviteGroupRequestDataConstructer(
				iDataSource, (InviteGroupRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestInviteGroup");

	}

	private void requestDelGroup(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestDelGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(852);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DelGroupRequestDataConstructer _RequestData = new DelGroupRequestDataConstructer(
				iDataSource, (DelGroupRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestDelGroup");

	}

	private void requestSendGroupChatMsg(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestSendGroupChatMsg");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(851);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SendGroupMsgRequestConstructer _RequestData = new SendGroupMsgRequestConstructer(
				iDataSource, (SendGroupMsgRequest) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestSendGroupChatMsg");
		
	}

	// Group chat list is fetched with a plain GET whose parameters are put in the query string.
	private void requestGetGroupChatList(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestGetGroupChatList");
		RequestPkg request = new RequestPkg();
		// Unlike the POST methods, this one never calls setSendData, so all parameters travel in
		// the URL.
		request.setMethod("GET");
		request.setSchema(850);
		StringBuffer aStringBuffer = new StringBuffer();
		// obj must be a ChatListRequestData. A null obj passes this cast but fails with
		// NullPointerException at the first field read below.
		ChatListRequestData aChatListRequestData = (ChatListRequestData) obj ;
		// This fixed endpoint is used instead of UrlDef.getQhqUrl(), so changing the shared URL
		// does not move this request.
		aStringBuffer.append("http://game.example/syjh/groupchat.php");
		aStringBuffer.append("?gid=");
		// Values are appended as they are, in the order gid, timeline, mid, and starttime feeds
		// the timeline parameter. For example, groupId 12, starttime 0 and quid 5 give
		// "?gid=12&timeline=0&mid=5".
		aStringBuffer.append(aChatListRequestData.groupId);
		aStringBuffer.append("&timeline=");
		aStringBuffer.append(aChatListRequestData.starttime);
		aStringBuffer.append("&mid=");
		// mid comes from the data source, not from the request object. Both iDataSource and its
		// getQPropertiesInfo() result must be non-null here.
		aStringBuffer.append(iDataSource.getQPropertiesInfo().quid);
		request.setUrl(aStringBuffer.toString());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestGetGroupChatList");
		
	}

	/**
	 * The request type is CheckGroupData, not a RequestData-named class, so obj must be that exact
	 * type or null.
	 */
	private void requestCheckCreareGroup(ProtocalObserver aObserver,Object obj){
		// The log text is requestCheckCreateGroup, spelled differently from the method name, so
		// search the logs by this text.
		Logger.log("in_CalleTo", "requestCheckCreateGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(849);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		CheckGroupRequestDataConstructer _RequestData = new CheckGroupRequestDataConstructer(
				iDataSource, (CheckGroupData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestCheckCreateGroup");

	}

	private void requestCheckNickName(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestCheckNickName");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(848);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		CheckNickNameRequestDataConstructer _RequestData = new CheckNickNameRequestDataConstructer(
				iDataSource, (CheckNickNameRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestCheckNickName");

	}

	private void requestActionGroup(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestActionGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(841);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ActionGroupRequestDataConstructer _RequestData = new ActionGroupRequestDataConstructer(
				iDataSource, (ActionGroupRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestActionGroup");
		
	}

	private void requestActionMember(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestActionMember");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(840);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ActionMemberRequestDataConstructer _RequestData = new ActionMemberRequestDataConstructer(
				iDataSource, (ActionMemberRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestActionMember");
		
	}

	private void requestForumIndex(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestForumIndex");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(839);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ForumIndexRequestDataConstructer _RequestData = new ForumIndexRequestDataConstructer(
				iDataSource, (ForumIndexRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestForumIndex");
		
	}

	/**
	 * Group search uses the SearchTeam types, and the constructor is spelled
	 * SearchTeamRequestDataConstruter. A rename must change both the cast and the constructor.
	 */
	private void requestSearchGroup(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestSearchGroup");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(838);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SearchTeamRequestDataConstruter _RequestData = new SearchTeamRequestDataConstruter(
				iDataSource, (SearchTeamRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestSearchGroup");
		
	}

	private void requestGroupApprove(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestGroupApprove");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(837);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ApproveRequestDataConstructer _RequestData = new ApproveRequestDataConstructer(
				iDataSource, (ApproveRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestGroupApprove");
		
	}

	private void requestSearchGame(ProtocalObserver aObserver,Object obj){
		Logger.log("in_CalleTo", "requestSearchGame");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(835);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GroupSearchGameRequestDataConstructer _RequestData = new GroupSearchGameRequestDataConstructer(
				iDataSource, (GroupSearchGameRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestSearchGame");
		
	}

}
