/*
 * Sends numbered protocol requests over HTTP and turns the replies into result objects for a
 * caller-supplied ProtocalObserver. request() maps a schema number to one builder method. Each
 * builder fills a RequestPkg with an HTTP method, that same schema number, an endpoint and the APN
 * proxy, normally adds a body from a request constructor fed with the shared DataCollection, and
 * hands package, this object and the observer to a new HttpThread. Replies arrive in OnCompleted,
 * which picks a response parser by the package's schema and passes the parser's result to
 * onProtocalSuccess. Failures reach the observer as onProtocalError with code 1 when building a
 * request throws, 2 from the Exception callback, 4 when parsing throws and 5 when a reply carries
 * no data. iContext and iDataSource are set once by the constructor and read by every builder and
 * parser, so the constructor must finish before any request.
 */
package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import android.content.Context;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin.AutoLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin.AutoLoginRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangePassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangeRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckVerificationRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetCodeConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetCodeRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.CheckXist.CheckXistRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassReuqestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList.FriendListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList.FriendListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList.PostsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList.PostsListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend.FriendShipRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend.FriendShipRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts.DelPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts.DelPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts.EditPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts.EditPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts.RePlayPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts.RePlayPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts.SetTopPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts.SetTopPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.PostsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.PostsDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList.ForumPostsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList.ForumPostsListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts.TopDownPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts.TopDownPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword.FindPasswordRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword.FindPasswordRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin.ThirdLoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin.ThirdLoginRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.Log.LogAdv.LogAdvRequestData;
import CalleTo.CalleTo.ProtocalProcess.Log.LogAdv.LogAdvRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.Log.ActionLog.ActionLogRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check.ForumCheckRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check.ForumCheckRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory.CheckHistoryRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory.CheckHistoryRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost.ReReplyPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost.ReReplyPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop.ThreadTopRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop.ThreadTopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp.GradeHelpRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo.GradeInfoRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo.GradeInfoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager.AddManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager.AddManagerRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager.DelManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager.DelManagerRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo.EditManagerInfoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo.EditManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList.GroupManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList.GroupManangerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions.ManagerPermissionsRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions.ManagerPermissonsRquestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember.SearchGroupMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember.SearchMemberRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote.DoVoteRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote.DoVoteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail.VoteDetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail.VoteDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionContructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestData;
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
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser.DelUserRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser.DelUserRequestDataConstruter;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup.EditGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup.EditGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto.AddAlbumPhotoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto.AddAlbumRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail.AlbumDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail.AlbumDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum.CreateAlbumRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum.CreateAlbumRequestDataConstruter;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum.DelAlbumRequest;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum.DelRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto.DelPhotoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto.DelPhotoRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum.EditAlbumRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum.EditAlbumRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail.GroupDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail.GroupDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame.GroupAddGameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame.GroupAddGameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame.GroupDelGameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame.GroupDelGameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index.IndexRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register.ActiveRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateRequestDataConstructer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet.CoverGetRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes.DelResRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes.DelResRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel.DownloadCancelRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel.DownloadCancelRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail.GameDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail.GameDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord.HotWordRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete.MsgDeleteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete.MsgDeleteRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search.SearchRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search.SearchRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike.SpikeRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction.TodayActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction.TodayActionRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic.DynamicRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic.DynamicRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserRequestDataConstructer;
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
import CalleTo.CalleTo.ProtocalProcess.Default.MemberInfo;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import CalleTo.CalleTo.ProtocalUtil.ServiceInfoCfgEngine;

public class CalleTo_2 implements SchemaDef, HttpObserver {

	// =========================================================
	//                      常量定义
	// =========================================================

	/** LOG TAG */
	public static final String TAG_IN = "in_CalleTo";
	/**
	 * TAG_IN and TAG_OUT are used only by the constructor and request(); every other method passes
	 * the literals "in_CalleTo" and "out_CalleTo", which equal these values, so editing a constant
	 * changes the tag of just those two methods and leaves the rest of the log unchanged.
	 */
	public static final String TAG_OUT = "out_CalleTo";

	// =========================================================
	//                      变量定义
	// =========================================================

	/** 安卓上下文 */
	public Context iContext = null;
	/** 数据集合对象 */
	public DataCollection iDataSource = null;

	// =========================================================
	//                      方法定义
	// =========================================================

	/**
	 * 功能描述：构造方法
	 */
	public CalleTo_2(Context aContext) {
		// The constructor is the only writer of iContext and iDataSource. Every builder later
		// reads iContext to look up the proxy and passes iDataSource to its request constructor,
		// and every parser in OnCompleted receives the same DataCollection, so one CalleTo_2 keeps
		// a single DataCollection for its whole life and all requests and replies share it.
		Logger.log(TAG_IN, "CalleTo");
		// 保存上下文环境
		iContext = aContext;
		// 创建数据集合对象
		iDataSource = new DataCollection(iContext);
		Logger.log(TAG_OUT, "CalleTo");
	}

	/**
	 * 功能描述：请求服务器数据
	 * 
	 * @param aObserver
	 *            ：观察者对象
	 * @param aSchemaID
	 *            ：协议号
	 * @param aRequestObj
	 *            ：请求消息对象
	 */
	public void request(ProtocalObserver aObserver, int aSchemaID, Object aRequestObj) {
		Logger.log(TAG_IN, "request");
		// The try covers only the synchronous part that runs on the calling thread: the cast of
		// aRequestObj inside the chosen builder, the serialisation through getProtocolByte and the
		// construction of the HttpThread. A payload of the wrong class fails its cast with
		// ClassCastException and lands in the catch below; replies are handled later and
		// separately in OnCompleted.
		try {
			// Cases are exact numbers; any other value, such as 518 or 836, matches nothing, so
			// nothing is sent and the observer is never called back at all. Written in hexadecimal
			// the numbers group by their high digits (257 is 0x101, 513 is 0x201, 770 is 0x302,
			// 1024 is 0x400) and every one ends in a digit from 0 to 9, so skipped decimals such
			// as 778 to 783 are exactly 0x30A to 0x30F.
			switch (aSchemaID) {
			// requestActive takes only the observer, so whatever was passed as aRequestObj for
			// schema 257 is dropped here without being inspected; 257 is 0x0101, the value
			// requestActive itself writes with setSchema.
			case 257: {
				requestActive(aObserver);
				break;
			}
			case 258: {
				// Schema 258 is 0x0102; the payload must be a UserFeedbackRequestData, which
				// requestFeedback casts before serialising it.
				requestFeedback(aObserver, aRequestObj);
				break;
			}
			case 261: {
				// requestVersionUpdate receives aRequestObj but builds its body from iDataSource
				// alone and performs no cast, so any object, null included, is accepted for schema
				// 261 (0x0105).
				requestVersionUpdate(aObserver, aRequestObj);
				break;
			}
			case 289: {
				// Schemas 289, 290 and 291 (0x121 to 0x123) form the download trio of begin, end
				// and cancel, each casting the payload to its own request-data class.
				requestDownloadBegin(aObserver, aRequestObj);
				break;
			}
			case 290: {
				requestDownloadEnd(aObserver, aRequestObj);
				break;
			}
			case 291: {
				requestDownloadCancel(aObserver, aRequestObj);
				break;
			}
			case 513: {
				// Index, schema 513 (0x0201), sends only what IndexRequestDataConstructer draws
				// from iDataSource; aRequestObj is passed along but never read or cast.
				requestIndex(aObserver, aRequestObj);
				break;
			}
			case 514: {
				requestActionRoom(aObserver, aRequestObj);
				break;
			}
			case 515: {
				requestAction(aObserver, aRequestObj);
				break;
			}
			case 516: {
				// requestSpikeList builds its body from iDataSource only, so the payload for 516
				// is ignored and cannot cause a ClassCastException.
				requestSpikeList(aObserver, aRequestObj);
				break;
			}
			case 517: {
				requestUserBox(aObserver, aRequestObj);
				break;
			}
			case 519: {
				// Like 516, schema 519 ignores aRequestObj: HotWordRequestDataConstructer takes
				// iDataSource alone.
				requestHotWord(aObserver, aRequestObj);
				break;
			}
			case 520: {
				requestSearch(aObserver, aRequestObj);
				break;
			}
			case 521: {
				requestTodayAction(aObserver, aRequestObj);
				break;
			}
			case 528: {
				requestDelRes(aObserver, aRequestObj);
				break;
			}
			case 544: {
				requestGameDetail(aObserver, aRequestObj);
				break;
			}
			case 545: {
				requestActionDetail(aObserver, aRequestObj);
				break;
			}
			case 770: {
				requestEditSelfMessage(aObserver, aRequestObj);
				break;
			}
			case 771: {
				requestFriendList(aObserver, aRequestObj);
				break;
			}
			case 772: {
				requestSelfMessage(aObserver, aRequestObj);
				break;
			}
			case 773: {
				requestPostsList(aObserver, aRequestObj);
				break;
			}
			case 774: {
				requestFriendShip(aObserver, aRequestObj);
				break;
			}
			case 775: {
				requestDynamic(aObserver, aRequestObj);
				break;
			}
			case 776: {
				requestDelPosts(aObserver, aRequestObj);
				break;
			}
			case 777: {
				requestEditPosts(aObserver, aRequestObj);
				break;
			}
			case 784: {
				requestRePlayPosts(aObserver, aRequestObj);
				break;
			}
			case 785: {
				requestSendPosts(aObserver, aRequestObj);
				break;
			}
			case 786: {
				requestSetTopPosts(aObserver, aRequestObj);
				break;
			}
			case 787: {
				requestForumPostsDetail(aObserver, aRequestObj);
				break;
			}
			case 788: {
				requestForumPostsList(aObserver, aRequestObj);
				break;
			}
			case 789: {
				requestTopDownPosts(aObserver, aRequestObj);
				break;
			}
			case 790: {
				requestLogin(aObserver, aRequestObj);
				break;
			}
			case 791: {
				requestRegist(aObserver, aRequestObj);
				break;
			}
			case 792: {
				requestFindPassword(aObserver, aRequestObj);
				break;
			}
			case 793: {
				requestThirdLogin(aObserver, aRequestObj);
				break;
			}
			case 800: {
				// The message schemas 800 to 805 (0x320 to 0x325) are dispatched to public
				// builders in a different order from their numbers; the switch order carries no
				// meaning since every case is an exact match.
				requestMsgList(aObserver, aRequestObj);
				break;
			}
			case 801: {
				requestMsgSend(aObserver, aRequestObj);
				break;
			}
			case 802: {
				requestMsgDelete(aObserver, aRequestObj);
				break;
			}
			case 803: {
				requestMsgChat(aObserver, aRequestObj);
				break;
			}
			case 804: {
				requestSearchUser(aObserver, aRequestObj);
				break;
			}
			case 805: {
				requestMsgRop(aObserver, aRequestObj);
				break;
			}
			case 806: {
				requestCreateGroup(aObserver, aRequestObj);
				break;
			}
			case 807: {
				requestGroupList(aObserver, aRequestObj);
				break;
			}
			case 808: {
				requestGroupDetail(aObserver, aRequestObj);
				break;
			}
			case 809: {
				requestGroupUserList(aObserver, aRequestObj);
				break;
			}
			case 816: {
				requestGroupAlbumList(aObserver, aRequestObj);
				break;
			}
			case 817: {
				requestGroupEdit(aObserver, aRequestObj);
				break;
			}
			case 818: {
				requestApplyToGroup(aObserver, aRequestObj);
				break;
			}
			case 819: {
				requestCreateGroupAlbum(aObserver, aRequestObj);
				break;
			}
			case 820: {
				requestGroupAlbumDetail(aObserver, aRequestObj);
				break;
			}
			case 821: {
				requestGroupAlbumAddPhoto(aObserver, aRequestObj);
				break;
			}
			case 822: {
				requestDelGroupAlbum(aObserver, aRequestObj);
				break;
			}
			case 823: {
				requestEditGroupAlbum(aObserver, aRequestObj);
				break;
			}
			case 824: {
				requestDelGroupAlbumPhoto(aObserver, aRequestObj);
				break;
			}
			case 825: {
				requestQuitGroup(aObserver, aRequestObj);
				break;
			}
			case 832: {
				requestDelMember(aObserver, aRequestObj);
				break;
			}
			case 833: {
				requestAddGame(aObserver, aRequestObj);
				break;
			}
			case 834: {
				requestDelGame(aObserver, aRequestObj);
				break;
			}
			case 835: {
				requestSearchGame(aObserver, aRequestObj);
				break;
			}
			case 837: {
				requestGroupApprove(aObserver, aRequestObj);
				break;
			}
			case 838: {
				requestSearchGroup(aObserver, aRequestObj);
				break;
			}
			case 839: {
				requestForumIndex(aObserver, aRequestObj);
				break;
			}
			case 840: {
				requestActionMember(aObserver, aRequestObj);
				break;
			}
			case 841: {
				requestActionGroup(aObserver, aRequestObj);
				break;
			}
			case 848: {
				requestCheckNickName(aObserver, aRequestObj);
				break;
			}
			case 849: {
				requestCheckCreareGroup(aObserver, aRequestObj);
				break;
			}
			case 850: {
				// Schema 850 is the one request sent with GET and no body; its parameters are
				// written into the query string from the ChatListRequestData and from iDataSource.
				requestGetGroupChatList(aObserver, aRequestObj);
				break;
			}
			case 851: {
				requestSendGroupChatMsg(aObserver, aRequestObj);
				break;
			}
			case 852: {
				requestDelGroup(aObserver, aRequestObj);
				break;
			}
			case 853: {
				requestInviteToGroup(aObserver, aRequestObj);
				break;
			}
			case 854: {
				requestDoInviteToGroup(aObserver, aRequestObj);
				break;
			}
			case 855: {
				requestSetGroupPwd(aObserver, aRequestObj);
				break;
			}
			case 856: {
				requestPushId(aObserver, aRequestObj);
				break;
			}
			case 857: {
				requestChatRoom(aObserver, aRequestObj);
				break;
			}
			case 864: {
				requestSearchPost(aObserver, aRequestObj);
				break;
			}
			case 865: {
				requestCheckIn(aObserver, aRequestObj);
				break;
			}
			case 866: {
				requestCheckInList(aObserver, aRequestObj);
				break;
			}
			case 867: {
				requestReplyPostList(aObserver, aRequestObj);
				break;
			}
			case 868: {
				requestDownUserList(aObserver, aRequestObj);
				break;
			}
			case 869: {
				requestForumCheck(aObserver, aRequestObj);
				break;
			}
			case 870: {
				requestForumCheckHistory(aObserver, aRequestObj);
				break;
			}
			case 871: {
				requestReRePly(aObserver, aRequestObj);
				break;
			}
			case 872: {
				requestAddGroupManager(aObserver, aRequestObj);
				break;
			}
			case 873: {
				requestEditGroupManager(aObserver, aRequestObj);
				break;
			}
			case 880: {
				requestGroupManagerList(aObserver, aRequestObj);
				break;
			}
			case 881: {
				requestDelGroupManager(aObserver, aRequestObj);
				break;
			}
			case 882: {
				requestSearchGroupMember(aObserver, aRequestObj);
				break;
			}
			case 883: {
				requestGroupPermissions(aObserver, aRequestObj);
				break;
			}
			case 884: {
				// requestGradeHelp ignores aRequestObj; its request constructor reads iDataSource
				// alone.
				requestGradeHelp(aObserver, aRequestObj);
				break;
			}
			case 885: {
				requestGradeInfo(aObserver, aRequestObj);
				break;
			}
			case 886: {
				requestThreadTop(aObserver, aRequestObj);
				break;
			}
			case 887: {
				requestDoVote(aObserver, aRequestObj);
				break;
			}
			case 888: {
				requestVoteDetail(aObserver, aRequestObj);
				break;
			}
			case 889: {
				requestJoinActivity(aObserver, aRequestObj);
				break;
			}
			case 1024: {
				requestRecommendList(aObserver, aRequestObj);
				break;
			}
			case 1025: {
				// requestBookList accepts aRequestObj but BookRequestJsonConstructor is built from
				// iDataSource only, so for 1025 the payload is never read.
				requestBookList(aObserver, aRequestObj);
				break;
			}
			case 1026: {
				requestQqianghaoList(aObserver, aRequestObj);
				break;
			}
			case 1027: {
				requestBookAction(aObserver, aRequestObj);
				break;
			}
			case 1028: {
				requestTaohaoAction(aObserver, aRequestObj);
				break;
			}
			case 1029: {
				requestDetailAction(aObserver, aRequestObj);
				break;
			}
			case 1030: {
				requestDetailActionGame(aObserver, aRequestObj);
				break;
			}
			case 1031: {
				requestVerification(aObserver, aRequestObj);
				break;
			}
			case 1032: {
				requestRetryGetVerification(aObserver, aRequestObj);
				break;
			}
			case 1033: {
				requestEditPassword(aObserver, aRequestObj);
				break;
			}
			case 1040: {
				requestEditNickname(aObserver, aRequestObj);
				break;
			}
			case 1041: {
				requestChangePassword(aObserver, aRequestObj);
				break;
			}
			case 1042: {
				requestSearchResult(aObserver, aRequestObj);
				break;
			}
			case 1043: {
				requestSelfBook(aObserver, aRequestObj);
				break;
			}
			case 1044: {
				requestSelfGrab(aObserver, aRequestObj);
				break;
			}
			case 1045: {
				requestTaohaoList(aObserver, aRequestObj);
				break;
			}
			case 1046: {
				requestCancelBook(aObserver, aRequestObj);
				break;
			}
			case 1047: {
				requestCheckAutoLogin(aObserver, aRequestObj);
				break;
			}
			case 1048: {
				requestServerList(aObserver, aRequestObj);
				break;
			}
			case 1049: {
				requestServerDetail(aObserver, aRequestObj);
				break;
			}
			case 1056: {
				requestDelMsg(aObserver, aRequestObj);
				break;
			}
			case 1057: {
				requestSearchItemId(aObserver, aRequestObj);
				break;
			}
			case 1058: {
				requestYinLogin(aObserver, aRequestObj);
				break;
			}
			case 1059: {
				requestRecommendApp(aObserver, aRequestObj);
				break;
			}
			case 1060: {
				requestNewsList(aObserver, aRequestObj);
				break;
			}
			case 1061: {
				requestNewsDetail(aObserver, aRequestObj);
				break;
			}
			case 1062: {
				requestDelGrab(aObserver, aRequestObj);
				break;
			}
			case 1063: {
				// Schema 1063 (0x427) sends a body built from iDataSource alone; the payload is
				// ignored and its reply is parsed by the default branch of OnCompleted.
				requestCheckXist(aObserver, aRequestObj);
				break;
			}
			case 1313: {
				// Schema 1313 is 0x521; its builder, like those of 257 and 516, uses no payload.
				requestCoverGet(aObserver, aRequestObj);
				break;
			}
			case 2305: {
				// Upload, schema 2305 (0x901), goes to UrlDef.getAttachUrl(), and the two log
				// schemas below go to their own UrlDef endpoints, unlike the bulk of schemas that
				// use UrlDef.getQhqUrl().
				requestUploadImage(aObserver, aRequestObj);
				break;
			}
			case 2321: {
				requestLogAdv(aObserver, aRequestObj);
				break;
			}
			case 2322: {
				requestActionLog(aObserver, aRequestObj);
				break;
			}
			}
		} catch (Exception e) {
			// The trace is printed before the observer is told, so the stack is in the log even if
			// onProtocalError itself throws; such a second exception is not caught here and
			// propagates to the caller of request().
			e.printStackTrace();
			// Code 1 means the request failed while being built on the calling thread; no
			// HttpThread exists for it in most such cases, so the observer gets no further
			// callback for this request.
			aObserver.onProtocalError(1);
		}
		// Reached on both the normal and the error path, since the catch above returns nothing and
		// rethrows nothing.
		Logger.log(TAG_OUT, "request");
	}


	// ---- from piece 2 ----
	// Private request methods: each builds a RequestPkg for one action,
	// fills in its method, schema, URL and proxy, and starts an HttpThread to send it.
	
	
	
	
	
	private void requestCheckXist(ProtocalObserver aObserver, Object data) {
        // Schema 1063 (0x427), posted to a hard-coded endpoint string rather than to
        // UrlDef.getQhqUrl(). CheckXistRequestConstructor is built from iDataSource alone, so the
        // data argument is never read. OnCompleted has no case for 1063, so the reply is handed to
        // DefaultResponseJsonParser and its getResult() goes to the observer.
        Logger.log("in_CalleTo", "requestCheckXist");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1063);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CheckXistRequestConstructor _RequestData = new CheckXistRequestConstructor(iDataSource);
        // getProtocolByte runs here on the caller's thread, before any HttpThread exists, so a
        // serialisation failure surfaces in request()'s catch as error 1 rather than as a network
        // error reported later.
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        // The package is complete before this line: method, schema, URL, proxy and body are all
        // set first, and nothing in this method touches it once HttpThread has received it. The
        // thread object is not kept in any field, so this class holds no handle through which the
        // request could later be cancelled.
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestCheckXist");
    }
	
	/**
	 * Schema 1062 (0x426), sent to the same hard-coded endpoint as 1063. The payload must be a
	 * DelGrabRequest; any other class throws ClassCastException at the cast, which request()
	 * reports as error 1. The reply is read from the mDelGrabResponseData field of
	 * DelGrabResponseJsonParser.
	 */
	private void requestDelGrab(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestDelGrab");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1062);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        DelGrabRequestConstructor _RequestData = new DelGrabRequestConstructor(iDataSource, (DelGrabRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestDelGrab");
	}
	
	
	/**
	 * Schema 1061 (0x425) with a NewsDetailRequestData payload, posted to the hard-coded endpoint
	 * shared by most schemas from 1042 upward. Its reply comes back through
	 * NewsDetailResponseJsonParser's mNewsResponseData field.
	 */
	private void requestNewsDetail(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestNewsDetail");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1061);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NewsDetailRequestConstructor _RequestData = new NewsDetailRequestConstructor(iDataSource, (NewsDetailRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestNewsDetail");
	}
	
	/**
	 * Schema 1060 (0x424), the list counterpart of 1061 on the same hard-coded endpoint; the
	 * payload is a NewsListRequestData serialised by NewsListRequestJsonConstructor, and
	 * OnCompleted reads the reply from mNewsListResponseData.
	 */
	private void requestNewsList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestNewsList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1060);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NewsListRequestJsonConstructor _RequestData = new NewsListRequestJsonConstructor(iDataSource, (NewsListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestNewsList");
	}
	
	/**
	 * Schema 1059 (0x423); the payload is cast to RecommendAppListRequestData and encoded by
	 * RecommendAppListRequesetConstructor (spelled as it stands). OnCompleted returns the reply
	 * from RecommendAppResponseJsonParser's mRecommendListResponseData field.
	 */
	private void requestRecommendApp(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestRecommendApp");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1059);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        RecommendAppListRequesetConstructor _RequestData = new RecommendAppListRequesetConstructor(iDataSource,
                (RecommendAppListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestRecommendApp");
	}
	
	/**
	 * Schema 1058 (0x422) goes to UrlDef.getQhqUrl(), unlike its neighbours 1057 and 1059 which
	 * use the hard-coded endpoint. The payload is a YinLoginRequest; the reply is parsed by
	 * YinLoginResponseJsonParser into a field named mAutoLoginResponseData, the same field name
	 * that 1047's parser exposes.
	 */
	private void requestYinLogin(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestYinLogin");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1058);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        YinLoginRequestConstructor _RequestData = new YinLoginRequestConstructor(iDataSource, (YinLoginRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestYinLogin");
        return;
	}
	

	/**
	 * Schema 1057 (0x421) with a SearchItemIdRequestData payload on the hard-coded endpoint. Its
	 * parser exposes the reply as mSearchResponseData, the same field name used by 1042's parser,
	 * so both searches hand the observer values read from identically named fields.
	 */
	private void requestSearchItemId(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSearchItemId");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1057);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SearchItemIdRequestJsonConstructor _RequestData = new SearchItemIdRequestJsonConstructor(iDataSource, (SearchItemIdRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        
        Logger.log("out_CalleTo", "requestSearchItemId");
        return;
	}
	
	
	/**
	 * Schema 1056 (0x420), posted to UrlDef.getQhqUrl(); the payload is cast to DelMsgRequestData.
	 * The reply is taken from DelMsgResponseJsonParser's mDelMsgResponseData field.
	 */
	private void requestDelMsg(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestDelMsg");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1056);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        DelMsgRequestConstructor _RequestData = new DelMsgRequestConstructor(iDataSource, (DelMsgRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestDelMsg");
        return;
	}
	
	
	/**
	 * Schema 1049 (0x419), the detail counterpart of 1048, on the hard-coded endpoint.
	 * ServerDetailConstructor takes a ServerDetailRequestData; the reply object is
	 * ServerDetailJsonParser's mServerDetailInfo field.
	 */
	private void requestServerDetail(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestServerDetail");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1049);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ServerDetailConstructor _RequestData = new ServerDetailConstructor(iDataSource, (ServerDetailRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestServerDetail");
        return;
	}
	
	
	/**
	 * Schema 1048 (0x418); the payload is a ServerListRequestData and the reply is read from
	 * ServerListJsonParser's mServerListResponseData field. The endpoint is the hard-coded one,
	 * not UrlDef.getQhqUrl().
	 */
	private void requestServerList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestServerList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1048);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ServerListRequestConstructor _RequestData = new ServerListRequestConstructor(iDataSource, (ServerListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestServerList");
        return;
	}
	

	
	/**
	 * Schema 1047 (0x417), sent to UrlDef.getQhqUrl() with an AutoLoginRequest payload. The reply
	 * is AutoLoginResponseJsonParser's mAutoLoginResponseData field; the same field name comes
	 * back for 1058.
	 */
	private void requestCheckAutoLogin(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestCheckAutoLogin");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1047);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        AutoLoginRequestConstructor _RequestData = new AutoLoginRequestConstructor(iDataSource, (AutoLoginRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestCheckAutoLogin");
        return;
	}
	
	/**
	 * Schema 1046 (0x416); the payload class is CancelBookActionReqesutData (spelled as it
	 * stands). Its reply field mBookActionResponseData has the same name as the one used for 1027,
	 * which OnCompleted reads from BookActionResponseJsonParser.
	 */
	private void requestCancelBook(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestCancelBook");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1046);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CancelBookActionRequestConstructor _RequestData = new CancelBookActionRequestConstructor(iDataSource, (CancelBookActionReqesutData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestCancelBook");
        return;
	}
	
	/**
	 * Schema 1045 (0x415) with a TaohaoListRequestData payload on the hard-coded endpoint; the
	 * reply is TaohaoResponseJsonParser's mTaohaoListResponseData field.
	 */
	private void requestTaohaoList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestTaohaoList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1045);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        TaohaoListRequesetConstructor _RequestData = new TaohaoListRequesetConstructor(iDataSource, (TaohaoListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestTaohaoList");
        return;
	}
	
	
	/**
	 * Schema 1044 (0x414); the payload is a SelfGrabRequestData. OnCompleted reads its reply from
	 * a field named mBookResponseData, the same name used for 1043 and 1025.
	 */
	private void requestSelfGrab(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSelfGrab");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1044);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SelfGrabRequestJsonConstructor _RequestData = new SelfGrabRequestJsonConstructor(iDataSource, (SelfGrabRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSelfGrab");
        return;
	}
	
	/**
	 * Schema 1043 (0x413), encoded by SelfBookRequestJsonConstructor from a SelfBookRequestData
	 * and posted to the hard-coded endpoint; the reply is read from SelfBookResponseJsonParser's
	 * mBookResponseData.
	 */
	private void requestSelfBook(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSelfBook");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1043);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SelfBookRequestJsonConstructor _RequestData = new SelfBookRequestJsonConstructor(iDataSource, (SelfBookRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSelfBook");
        return;
	}
	
	/**
	 * Schema 1042 (0x412) with a SearchResultRequestData payload. The endpoint is hard-coded; the
	 * reply comes from SearchResultResponseJsonParser's mSearchResponseData field.
	 */
	private void requestSearchResult(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSearchResult");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1042);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SearchResultRequestJsonConstructor _RequestData = new SearchResultRequestJsonConstructor(iDataSource, (SearchResultRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSearchResult");
        return;
	}
	
	/**
	 * Schema 1041 (0x411), posted to UrlDef.getQhqUrl(). The payload class is
	 * ChangePassRequestData, encoded by ChangeRequestConstructor, and the reply is
	 * ChangePassResponseJsonParser's mChangeResponseData.
	 */
	private void requestChangePassword(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestChangePassword");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1041);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ChangeRequestConstructor _RequestData = new ChangeRequestConstructor(iDataSource, (ChangePassRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestChangePassword");
        return;
	}
	
	
	/**
	 * Schema 1040 (0x410), the first number after 1033 because 0x40A to 0x40F are skipped. The
	 * payload is a NickNameRequestData sent to UrlDef.getQhqUrl(); the reply is read from
	 * mNickNameResponseData.
	 */
	private void requestEditNickname(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestEditNickname");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1040);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NickNameRequestConstructor _RequestData = new NickNameRequestConstructor(iDataSource, (NickNameRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestEditNickname");
        return;
	}
	
	
	/**
	 * Schema 1033 (0x409) with an EditPassRequestData payload encoded by
	 * EditPassReuqestConstructor (spelled as it stands), posted to UrlDef.getQhqUrl(); the reply
	 * is mEditPassResponseData.
	 */
	private void requestEditPassword(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestEditPassword");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1033);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        EditPassReuqestConstructor _RequestData = new EditPassReuqestConstructor(iDataSource, (EditPassRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestEditPassword");
        return;
	}
	
	/**
	 * Schema 1032 (0x408); the payload is a RetryGetCodeRequestData encoded by
	 * RetryGetCodeConstructor and posted to the hard-coded endpoint. OnCompleted reads the reply
	 * from RetryGetJsonParser's mRetryGetResponseData field.
	 */
	private void requestRetryGetVerification(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestRetryGetVerification");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1032);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        RetryGetCodeConstructor _RequestData = new RetryGetCodeConstructor(iDataSource, (RetryGetCodeRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestRetryGetVerification");
        return;
	}
	
	/**
	 * Schema 1031 (0x407); CheckRequestConstructor encodes a CheckVerificationRequestData. The
	 * reply is CheckResponseJsonParser's mCheckResponseData field.
	 */
	private void requestVerification(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestVerification");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1031);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CheckRequestConstructor _RequestData = new CheckRequestConstructor(iDataSource, (CheckVerificationRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestVerification");
        return;
	}
	
	/**
	 * Schema 1030 (0x406), using the same hard-coded endpoint as 1031 to 1063 rather than the
	 * different host of 1024 to 1029. The payload is a GameRequestData; the reply is
	 * GameResponseJsonParser's mGameResponseData.
	 */
	private void requestDetailActionGame(ProtocalObserver aObserver, Object data) {

        Logger.log("in_CalleTo", "requestDetailActionGame");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1030);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        GameRequestConstructor _RequestData = new GameRequestConstructor(iDataSource, (GameRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestDetailActionGame");
        return;
	}
	


	// ---- from piece 3 ----
	
	
	

	
	private void requestDetailAction(final ProtocalObserver aObserver,final Object requestData){
		// Schema 1029 (0x405). This and the builders for 1024 to 1028 post to a hard-coded host
		// that differs from the one used by 1030 and above, so moving a schema between these
		// groups changes where it is sent. The payload must be a DetailRequestData; the reply is
		// DetailResponseJsonParser's mDetailResponseData.
		Logger.log("in_CalleTo", "requestDetailAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1029);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DetailRequestConstructor _RequestData = new DetailRequestConstructor(iDataSource, (DetailRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDetailAction");
	}

	/**
	 * Schema 1028 (0x404) on the second hard-coded host; TaohaoActionContructor (spelled as it
	 * stands) encodes a TaohaoActionRequestData and the reply is TaohaoActionJsonParser's
	 * mTaohaoResponseData.
	 */
	private void requestTaohaoAction(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestTaohaoAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1028);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		TaohaoActionContructor _RequestData = new TaohaoActionContructor(iDataSource, (TaohaoActionRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestTaohaoAction");
	}
	
	/**
	 * Schema 1027 (0x403); BookActionRequestConstructor encodes a BookActionReqesutData. Its reply
	 * field mBookActionResponseData has the same name as the one 1046 returns.
	 */
	private void requestBookAction(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestBookAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1027);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		BookActionRequestConstructor _RequestData = new BookActionRequestConstructor(iDataSource, (BookActionReqesutData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestBookAction");
	}

	
	/**
	 * Schema 1026 (0x402) with a QianghaoListRequestData payload; the reply is
	 * QianghaoResponseJsonParser's mQianghaoListResponseData field.
	 */
	private void requestQqianghaoList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestQqianghaoList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1026);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		QianghaoListRequesetConstructor _RequestData = new QianghaoListRequesetConstructor(iDataSource,(QianghaoListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestQqianghaoList");
	}

	
	/**
	 * Schema 1025 (0x401). BookRequestJsonConstructor is built from iDataSource alone, so
	 * requestData is accepted but never read or cast. The reply is read from
	 * BookResponseJsonParser's mBookResponseData field.
	 */
	private void requestBookList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestBookList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1025);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		BookRequestJsonConstructor _RequestData = new BookRequestJsonConstructor(iDataSource);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestBookList");
	}

	
	/**
	 * Schema 1024 (0x400), the lowest of this block; the payload is a RecommendRequestData and the
	 * reply is RecommendResponseJsonParser's mRecommendResponseData.
	 */
	private void requestRecommendList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestRecommendList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1024);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		RecommendRequestConstructor _RequestData = new RecommendRequestConstructor(iDataSource,(RecommendRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestRecommendList");
	}

	
	/**
	 * Schema 889 (0x379), posted to UrlDef.getQhqUrl() with a JoinActivityRequestData. OnCompleted
	 * reads the reply from JoinActivityResponseJsonParser's field named delResResponseData.
	 */
	private void requestJoinActivity(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestJoinActivity");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(889);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		JoinActivityRequestDataConstructer _RequestData = new JoinActivityRequestDataConstructer(iDataSource,(JoinActivityRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestJoinActivity");
	}

	
	/**
	 * Schema 888 (0x378) with a VoteDetailRequestData payload; the reply is
	 * VoteDetailResponseJsonParser's mVoteDetailResponseData. The log tags written here carry the
	 * name requestDoVote, so log lines for 888 and 887 read alike and only the schema tells them
	 * apart.
	 */
	private void requestVoteDetail(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDoVote");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(888);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		VoteDetailRequestConstructor _RequestData = new VoteDetailRequestConstructor(iDataSource,(VoteDetailRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDoVote");
	}

	
	/**
	 * Schema 887 (0x377); DoVoteRequestConstructor encodes a DoVoteRequestData and the reply field
	 * is mDoVoteResponseData.
	 */
	private void requestDoVote(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDoVote");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(887);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DoVoteRequestConstructor _RequestData = new DoVoteRequestConstructor(iDataSource,(DoVoteRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDoVote");
	}
	
	
	/**
	 * Schema 886 (0x376) with a ThreadTopRequestData payload, sent to UrlDef.getQhqUrl(); the
	 * reply is ThreadTopResponseJsonParser's mThreadTopResponseData.
	 */
	private void requestThreadTop(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestThreadTop");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(886);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ThreadTopRequestConstructor _RequestData = new ThreadTopRequestConstructor(iDataSource,(ThreadTopRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestThreadTop");
	}

	
	/**
	 * Schema 885 (0x375); GradeInfoRequestConstructer encodes a GradeInfoRequestData and
	 * OnCompleted reads mGradeInfoResponseData.
	 */
	private void requestGradeInfo(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGradeInfo");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(885);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GradeInfoRequestConstructer _RequestData = new GradeInfoRequestConstructer(iDataSource,(GradeInfoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGradeInfo");
	}

	
	/**
	 * Schema 884 (0x374). GradeHelpRequestConstructer takes only iDataSource, so requestData may
	 * be anything, null included. The reply is GradeHelpResponseJsonParser's
	 * mGradeHelpResponseData.
	 */
	private void requestGradeHelp(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGradeHelp");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(884);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GradeHelpRequestConstructer _RequestData = new GradeHelpRequestConstructer(iDataSource);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGradeHelp");
	}

	
	/**
	 * Schema 880 (0x370); the payload class is GroupManangerListRequestData (spelled as it
	 * stands). The reply is GroupManagerResponseJsonParser's mGroupManagerResponseData.
	 */
	private void requestGroupManagerList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGroupManagerList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(880);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GroupManagerRequestConstructer _RequestData = new GroupManagerRequestConstructer(iDataSource,(GroupManangerListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGroupManagerList");
	}

	
	/**
	 * Schema 883 (0x373); the payload class is ManagerPermissonsRquestData (spelled as it stands),
	 * and the reply comes from ManagerPermissionsJsonParser's mManagerPermissionsResponseData.
	 */
	private void requestGroupPermissions(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGroupPermissions");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(883);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ManagerPermissionsRequestConstructer _RequestData = new ManagerPermissionsRequestConstructer(iDataSource,(ManagerPermissonsRquestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGroupPermissions");
	}

	
	/**
	 * Schema 882 (0x372); SearchMemberRequestConstructer encodes a SearchGroupMemberRequestData
	 * and the reply field is mSearchMemberResponseData.
	 */
	private void requestSearchGroupMember(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestSearchGroupMember");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(882);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SearchMemberRequestConstructer _RequestData = new SearchMemberRequestConstructer(iDataSource,(SearchGroupMemberRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestSearchGroupMember");
	}

	
	/**
	 * Schema 881 (0x371) with a DelManagerRequestData payload posted to UrlDef.getQhqUrl(); the
	 * reply is DelManagerResponseJsonParser's mDelManagerResponseData.
	 */
	private void requestDelGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDelGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(881);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DelManagerRequestConstructer _RequestData = new DelManagerRequestConstructer(iDataSource,(DelManagerRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDelGroupManager");
	}

	
	/**
	 * Schema 873 (0x369); EditManagerRequestConstructer takes an EditManagerInfoRequestData. The
	 * reply is EditManagerResponseJsonParser's mEditManagerResponseData.
	 */
	private void requestEditGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestEditGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(873);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		EditManagerRequestConstructer _RequestData = new EditManagerRequestConstructer(iDataSource,(EditManagerInfoRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestEditGroupManager");
	}

	
	/**
	 * Schema 872 (0x368), the first of the manager-permission schemas; the payload is an
	 * AddManagerRequestData and the reply is mAddManagerResponseData.
	 */
	private void requestAddGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestAddGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(872);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		AddManagerRequestConstructer _RequestData = new AddManagerRequestConstructer(iDataSource,(AddManagerRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestAddGroupManager");
	}

	
	/**
	 * Schema 871 (0x367); the payload is a ReReplyPostsRequestData and OnCompleted reads the reply
	 * from ReReplyPostsResponseJsonParser's rePlayPostsResponseData field.
	 */
	private void requestReRePly(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestReRePly");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(871);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ReReplyPostsRequestDataConstructer _RequestData = new ReReplyPostsRequestDataConstructer(iDataSource,(ReReplyPostsRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestReRePly");
	}

	
	/**
	 * Schema 870 (0x366) with a CheckHistoryRequestData; the reply is
	 * CheckHistoryResponseJsonParser's mCheckHistoryResponseData.
	 */
	private void requestForumCheckHistory(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestForumCheckHistory");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(870);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		CheckHistoryRequestDataConstructer _RequestData = new CheckHistoryRequestDataConstructer(iDataSource,(CheckHistoryRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestForumCheckHistory");
	}

	/**
	 * Schema 869 (0x365); ForumCheckRequestDataConstructer encodes a ForumCheckRequestData and the
	 * reply field is mForumCheckResponseData.
	 */
	private void requestForumCheck(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestForumCheck");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(869);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ForumCheckRequestDataConstructer _RequestData = new ForumCheckRequestDataConstructer(iDataSource,(ForumCheckRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestForumCheck");
	}

	

	// ---- from piece 4 ----
	// Private request methods: each one logs entry and exit, builds a RequestPkg for a given
	// schema, encodes the request object through its matching constructor, and starts an
	// HttpThread to send it.



	private void requestDownUserList(ProtocalObserver aObserver,Object obj){
		// Schema 868 (0x364); the payload is a DownMemberRequestData. The reply is read from
		// DownMemberResponseJsonParser's field actionDetailResponseData, the same field name 840's
		// parser exposes.
		Logger.log("in_CalleTo", "requestDownUserList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(868);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DownMemberRequestDataConstructer _RequestData = new DownMemberRequestDataConstructer(
				iDataSource, (DownMemberRequestData) obj);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestDownUserList");

	}

	/**
	 * Schema 867 (0x363) with a ReplyPostsListRequestData; the reply field postsListResponseData
	 * has the same name as the one 864's parser returns.
	 */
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

	/**
	 * Schema 866 (0x362); GroupCheckListRequestDataConstructer encodes a GroupCheckListRequestData
	 * and the reply is mCheckInResponseData.
	 */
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

	/**
	 * Schema 865 (0x361) with a CheckInRequestData posted to UrlDef.getQhqUrl(); the reply is
	 * CheckInResponseJsonParser's checkInPostsResponseData.
	 */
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

	/**
	 * Schema 864 (0x360); the payload is a SearchPostRequestData and the reply field is
	 * postsListResponseData.
	 */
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
	 * Schema 857 (0x359); the payload class is ChatRoomListData. The reply is returned by
	 * ChatRoomListResponseDataJsonParser.getMsgChatResult(), a getter with the same name as the
	 * one 803 uses.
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
	 * Schema 856 (0x358); PushIdRequestDataConstractor (spelled as it stands) encodes a
	 * PushIdRequestData and the reply is mPushIdResponseData.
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

	/**
	 * Schema 855 (0x357) with a SetGroupPwdRequestData; the reply is
	 * SetGroupPwdResponseJsonParser's mPwdResponseData.
	 */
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

	/**
	 * Schema 854 (0x356); the payload is a DoInviteRequestData. Its reply is read from a field
	 * named mApproveResponseData, the same name 837's parser exposes.
	 */
	private void requestDoInviteToGroup(ProtocalObserver aObserver,Object obj){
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

	/**
	 * Schema 853 (0x355) with an InviteGroupRequestData; the reply field is
	 * mApplyToGroupResponeData, a name shared with the parsers for 818 and 852.
	 */
	private void requestInviteToGroup(ProtocalObserver aObserver,Object obj){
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

	/**
	 * Schema 852 (0x354); the payload is a DelGroupRequestData and the reply comes from
	 * DelGroupResponseJsonParser's mApplyToGroupResponeData field.
	 */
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

	/**
	 * Schema 851 (0x353); the payload class is SendGroupMsgRequest and the reply is
	 * SendGroupMsgResponseJsonParser's mSendGroupMsgResponseData. Sending stays a POST with a
	 * body, while reading the chat list (850) is a GET.
	 */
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
		// No request constructor and no setSendData here, so the package carries no body;
		// everything sent is in the URL. For example groupId 12, starttime 0 and a stored quid of
		// 345 give the query ?gid=12&timeline=0&mid=345 appended to the fixed group-chat address.
		Logger.log("in_CalleTo", "requestGetGroupChatList");
		RequestPkg request = new RequestPkg();
		request.setMethod("GET");
		request.setSchema(850);
		StringBuffer aStringBuffer = new StringBuffer();
		// A payload that is not a ChatListRequestData fails here, before any part of the URL is
		// built.
		ChatListRequestData aChatListRequestData = (ChatListRequestData) obj ;
		aStringBuffer.append("http://game.example/syjh/groupchat.php");
		aStringBuffer.append("?gid=");
		aStringBuffer.append(aChatListRequestData.groupId);
		aStringBuffer.append("&timeline=");
		aStringBuffer.append(aChatListRequestData.starttime);
		aStringBuffer.append("&mid=");
		// quid is read from iDataSource at call time, so the mid parameter reflects whatever login
		// data the DataCollection holds when the request is made.
		aStringBuffer.append(iDataSource.getQPropertiesInfo().quid);
		request.setUrl(aStringBuffer.toString());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		new HttpThread(iContext, this, request, aObserver);
		Logger.log("out_CalleTo", "requestGetGroupChatList");
		
	}

	/**
	 * Schema 849 (0x351); the payload is a CheckGroupData. The reply is read from
	 * CheckGroupResponseJsonParser's field named mCreateGroupResponseData, the same field name
	 * 806's parser uses.
	 */
	private void requestCheckCreareGroup(ProtocalObserver aObserver,Object obj){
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

	/**
	 * Schema 848 (0x350) with a CheckNickNameRequestData; the reply is the
	 * mCheckNickNameResponseData field of CheckNickNameResponseJson.
	 */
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

	/**
	 * Schema 841 (0x349); the payload is an ActionGroupRequestData and the reply field is
	 * mGroupListResponseData, the same name used for 807 and 838.
	 */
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

	/**
	 * Schema 840 (0x348) with an ActionMemberRequestData; the reply field actionDetailResponseData
	 * has the same name as 868's.
	 */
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

	/**
	 * Schema 839 (0x347); ForumIndexRequestDataConstructer encodes a ForumIndexRequestData and the
	 * reply is mForumIndexResponseData.
	 */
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
	 * Schema 838 (0x346); SearchTeamRequestDataConstruter (spelled as it stands) takes a
	 * SearchTeamRequestData, and the reply is SearchTeamResponseJsonParser's
	 * mGroupListResponseData.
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

	/**
	 * Schema 837 (0x345) with an ApproveRequestData; the reply is ApproveResponseJsonParser's
	 * mApproveResponseData.
	 */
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

	/**
	 * Schema 835 (0x343); the payload is a GroupSearchGameRequestData and the reply is
	 * GroupSearchGameResponseJsonParser's searchResponseData field. 836 has no builder and no
	 * response case.
	 */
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


	// ---- from piece 5 ----


	private void requestDelGame(ProtocalObserver aObserver,Object requestData) {

		// Schema 834 (0x342), the removal counterpart of 833; the payload is a
		// GroupDelGameRequestData and the reply is mDelGameResponeData.
		Logger.log("in_CalleTo", "requestDelGame");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(834);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupDelGameRequestDataConstructer _RequestData = new GroupDelGameRequestDataConstructer(
				iDataSource, (GroupDelGameRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGame");

	}
	
	/**
	 * Schema 833 (0x341) with a GroupAddGameRequestData posted to UrlDef.getQhqUrl(); the reply
	 * field is mAddGameResponeData.
	 */
	private void requestAddGame(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestAddGame");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(833);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupAddGameRequestDataConstructer _RequestData = new GroupAddGameRequestDataConstructer(
				iDataSource, (GroupAddGameRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestAddGame");

	}
	
	/**
	 * Schema 832 (0x340); the payload class is DelUserRequestData encoded by
	 * DelUserRequestDataConstruter. OnCompleted reads the reply from DelResponseJsonParser's
	 * mDelResponseData.
	 */
	private void requestDelMember(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestDelMember");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(832);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelUserRequestDataConstruter _RequestData = new DelUserRequestDataConstruter(
				iDataSource, (DelUserRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelMember");

	}
	/**
	 * Schema 825 (0x339); the payload is a QuitRequestData and the reply is
	 * QuitResponseJsonParser's mQuitResponseData.
	 */
	private void requestQuitGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestQuitGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(825);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		QuitRequestDataConstructer _RequestData = new QuitRequestDataConstructer(
				iDataSource, (QuitRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestQuitGroup");

	}
	
	/**
	 * Schema 824 (0x338) with a DelPhotoRequestData; the reply is DelPhotoResponseJsonParser's
	 * mDelPhotoResponseData.
	 */
	private void requestDelGroupAlbumPhoto(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestDelGroupAlbumPhoto");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(824);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelPhotoRequestDataConstructer _RequestData = new DelPhotoRequestDataConstructer(
				iDataSource, (DelPhotoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGroupAlbumPhoto");

	}
	
	/**
	 * Schema 823 (0x337); EditAlbumRequestDataConstructer takes an EditAlbumRequestData and the
	 * reply is mEditAlbumResponseData.
	 */
	private void requestEditGroupAlbum(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestEditGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(823);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		EditAlbumRequestDataConstructer _RequestData = new EditAlbumRequestDataConstructer(
				iDataSource, (EditAlbumRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestEditGroupAlbum");
		
	}
	
	/**
	 * Schema 822 (0x336); the payload class is DelAlbumRequest, encoded by
	 * DelRequestDataConstructer, and the reply is DelAlbumResponseJsonParser's
	 * mDelAlbumResponseData.
	 */
	private void requestDelGroupAlbum(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestDelGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(822);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelRequestDataConstructer _RequestData = new DelRequestDataConstructer(
				iDataSource, (DelAlbumRequest)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGroupAlbum");
		
	}
	
	/**
	 * Schema 821 (0x335); AddAlbumRequestDataConstructer encodes an AddAlbumPhotoRequestData and
	 * the reply field is mAddAlbumPhotoResponseData.
	 */
	private void requestGroupAlbumAddPhoto(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestGroupAlbumAddPhoto");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(821);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AddAlbumRequestDataConstructer _RequestData = new AddAlbumRequestDataConstructer(
				iDataSource, (AddAlbumPhotoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumAddPhoto");
		
	}
	
	/**
	 * Schema 820 (0x334) with an AlbumDetailRequestData; the reply comes from
	 * AlbumResponseJsonParser's mAlbumResponseData.
	 */
	private void requestGroupAlbumDetail(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupAlbumDetail");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(820);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AlbumDetailRequestDataConstructer _RequestData = new AlbumDetailRequestDataConstructer(
				iDataSource, (AlbumDetailRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumDetail");

	}
	
	/**
	 * Schema 819 (0x333); the payload is a CreateAlbumRequestData encoded by
	 * CreateAlbumRequestDataConstruter, and the reply is mCreateAlbumResponseData.
	 */
	private void requestCreateGroupAlbum(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestCreateGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(819);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		CreateAlbumRequestDataConstruter _RequestData = new CreateAlbumRequestDataConstruter(
				iDataSource, (CreateAlbumRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestCreateGroupAlbum");

	}
	
	/**
	 * Schema 818 (0x332) with an ApplyToGroupRequestData; the reply field mApplyToGroupResponeData
	 * has the same name as the fields read for 852 and 853.
	 */
	private void requestApplyToGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestApplyToGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(818);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		ApplyToGroupRequestDataConstructer _RequestData = new ApplyToGroupRequestDataConstructer(
				iDataSource, (ApplyToGroupRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestApplyToGroup");

	}
	
	/**
	 * Schema 817 (0x331); the payload is an EditGroupRequestData and the reply is
	 * EditGroupResponseJsonParser's mEditGroupResponseData.
	 */
	private void requestGroupEdit(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupEdit");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(817);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		EditGroupRequestDataConstructer _RequestData = new EditGroupRequestDataConstructer(
				iDataSource, (EditGroupRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupEdit");

	}
	
	/**
	 * Schema 816 (0x330), the first number after 809 because 0x32A to 0x32F are skipped; the
	 * payload is an AlbumListRequestData and the reply is mAlbumListResponseData.
	 */
	private void requestGroupAlbumList(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupAlbumList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(816);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AlbumListRequestDataConstructer _RequestData = new AlbumListRequestDataConstructer(
				iDataSource, (AlbumListRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumList");

	}
	
	/**
	 * Schema 809 (0x329) with a GroupUsersRequestData; the reply is GroupUsersResponseJsonParser's
	 * mGroupUsersResponseData.
	 */
	private void requestGroupUserList(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupUserList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(809);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupUsersRequestDataConstructer _RequestData = new GroupUsersRequestDataConstructer(
				iDataSource, (GroupUsersRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupUserList");

	}
	
	/**
	 * Schema 806 (0x326); the payload class is CreateGroupData and the reply is
	 * CreateGroupResponseJsonParser's mCreateGroupResponseData, a field name that 849's parser
	 * also uses.
	 */
	private void requestCreateGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestCreateGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(806);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		CreateGroupRequestDataConstructer _RequestData = new CreateGroupRequestDataConstructer(
				iDataSource, (CreateGroupData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestCreateGroup");

	}

	/**
	 * Schema 807 (0x327) with a GroupListRequestData; the reply field mGroupListResponseData has
	 * the same name as those read for 838 and 841.
	 */
	private void requestGroupList(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestGroupList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(807);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupListRequestDataConstructer _RequestData = new GroupListRequestDataConstructer(
				iDataSource, (GroupListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupList");

	}

	/**
	 * Schema 808 (0x328); the payload is a GroupDetailRequestData and the reply is
	 * mGroupDetailResponseData. The log tags here name requestGroupList, so only the schema
	 * separates 807 and 808 in the log.
	 */
	private void requestGroupDetail(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestGroupList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(808);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupDetailRequestDataConstructer _RequestData = new GroupDetailRequestDataConstructer(
				iDataSource, (GroupDetailRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupList");

	}

	/* Encodes length as a 4-byte little-endian header. */
	private byte[] getHeaderByte(int length) throws Exception {

		// Produces a four-byte little-endian encoding of length. Example: 258 is 0x00000102;
		// writeInt emits the big-endian bytes 00 00 01 02, and the loop moves byte i to position 3
		// minus i, giving 02 01 00 00. A negative length is written in two's complement, so -1
		// becomes FF FF FF FF.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeInt(length);

		// Closing dos flushes it into baos; closing a ByteArrayOutputStream has no effect on its
		// contents, so the bytes stay readable afterwards.
		dos.close();
		baos.close();

		byte[] header = new byte[4];

		// writeInt writes exactly four bytes, so the loop runs four times and every slot of header
		// is filled; each iteration asks baos for a fresh copy of its contents.
		for (int i = 0; i < baos.toByteArray().length; i++) {

			header[3 - i] = baos.toByteArray()[i];

		}

		return header;

	}

	/**
	 * Schema 257, the only builder whose signature has no payload parameter; the body comes from
	 * iDataSource through ActiveRequestDataConstructer. Being public, it can also be called
	 * directly, in which case any exception reaches the caller instead of becoming error 1 through
	 * request().
	 */
	public void requestActive(ProtocalObserver aObserver) {

		Logger.log("in_CalleTo", "requestActive");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		// 0x0101 is 257, the same number as the case that dispatches here in request() and the
		// case that parses the reply in OnCompleted.
		request.setSchema(0x0101);
		// This is the only request that posts to UrlDef.getRallaraUrl() rather than getQhqUrl().
		request.setUrl(UrlDef.getRallaraUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		ActiveRequestDataConstructer _RequestData = new ActiveRequestDataConstructer(
				iDataSource);

		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestActive");

	}

	/**
	 * Schema 0x0102, which is 258, posted to UrlDef.getQhqUrl(); the payload must be a
	 * UserFeedbackRequestData, and the reply is read through
	 * UserFeedbackResponseJsonParser.getUserFeedbackResult().
	 */
	public void requestFeedback(ProtocalObserver aObserver, Object requestData) {

		Logger.log("in_CalleTo", "requestUserFeedback");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0102);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		UserFeedbackRequestDataConstructer _RequestData = new UserFeedbackRequestDataConstructer(
				iDataSource, (UserFeedbackRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestUserFeedback");

	}

	/**
	 * Schema 0x0105, which is 261. requestData is never read, since
	 * VersionUpdateRequestDataConstructer takes only iDataSource; the reply goes through
	 * getVersionUpdateResult().
	 */
	public void requestVersionUpdate(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestVersionUpdate");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0105);
		// The endpoint is a fixed string rather than a UrlDef getter, so it does not follow any
		// change made to the UrlDef addresses.
		request
				.setUrl("http://game.example/update/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));

		VersionUpdateRequestDataConstructer _RequestData = new VersionUpdateRequestDataConstructer(
				iDataSource);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestVersionUpdate");

	}

	/**
	 * Schema 0x0201, which is 513, the first number of the 0x2xx block. requestData is ignored and
	 * the body is drawn entirely from iDataSource; the reply is read with getIndexResult().
	 */
	public void requestIndex(ProtocalObserver aObserver, Object requestData) {

		Logger.log("in_CalleTo", "requestIndex");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0201);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		IndexRequestDataConstructer _RequestData = new IndexRequestDataConstructer(
				iDataSource);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestIndex");

	}



	// ---- from piece 6 ----
	// Each request method logs, builds a request package, serialises its payload and starts
	// an HTTP thread.

    
        
   
    /**************************************  action begin **********************************/
    /** 
     * 
     * 请求活动页 
     * 
     * */
    public void requestActionRoom( ProtocalObserver aObserver, Object obj)
    {
        // Schema 514 (0x202) with an ActionRoomRequestData payload; the reply is returned by
        // ActionRoomResponseJsonParser.getActionRoomResult(). This and the following public
        // builders skip request()'s catch when called directly, so a ClassCastException from a
        // wrong payload then reaches the caller.
        Logger.log("in_CalleTo", "requestActionRoom");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(514);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
                
        ActionRoomRequestDataConstructer requestData = new ActionRoomRequestDataConstructer(iDataSource, (ActionRoomRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestActionRoom");
    } 
    
    
    
    /** 
     * 
     * 今日活动
     * 
     * */
    public void requestTodayAction( ProtocalObserver aObserver, Object obj)
    {
        // Schema 521 (0x209), the last single-digit number of the 0x20x block; the payload is a
        // TodayActionRequestData and the reply is read with getTodayActionResult().
        Logger.log("in_CalleTo", "requestTodayAction");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(521);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        TodayActionRequestDataConstructer requestData = new TodayActionRequestDataConstructer(iDataSource, (TodayActionRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestTodayAction");
    } 
    
    

    /** 
     * 
     * 用户的盒子
     * 
     * */
    public void requestUserBox( ProtocalObserver aObserver, Object obj)
    {
        // Schema 517 (0x205); UserBoxRequestDataConstructer encodes a UserBoxRequestData and the
        // reply comes from getUserBoxResult().
        Logger.log("in_CalleTo", "requestUserBox");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(517);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        UserBoxRequestDataConstructer requestData = new UserBoxRequestDataConstructer(iDataSource, (UserBoxRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestUserBox");
    } 
    

 
    
    /** 
     * 
     * 限时抢购列表
     * 
     * */
    public void requestSpikeList( ProtocalObserver aObserver, Object obj)
    {
        // Schema 516 (0x204). SpikeRequestDataConstructer takes only iDataSource, so obj is
        // ignored. The reply is read with getSpikeListResult().
        Logger.log("in_CalleTo", "requestSpikeList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(516);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
                
        SpikeRequestDataConstructer requestData = new SpikeRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSpikeList");
    } 
    /**************************************  action end  **********************************/
    
    
    
    
    /**************************************  action begin **********************************/
    /** 
     * 
     * 活动列表
     * 
     * */
    public void requestAction( ProtocalObserver aObserver, Object obj)
    {
        // Schema 515 (0x203) with an ActionRequestData payload; the reply is
        // ActionResponseJsonParser.getActionResult().
        Logger.log("in_CalleTo", "requestAction");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(515);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ActionRequestDataConstructer requestData = new ActionRequestDataConstructer(iDataSource, (ActionRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestAction");
    }  
    /**************************************  action end  **********************************/
    
    
    /**************************************  HotWord begin **********************************/
    /** 
     * 
     * 热门搜索
     * 
     * */
    public void requestHotWord( ProtocalObserver aObserver, Object obj)
    {
        // Schema 519 (0x207); like 516 it builds its body from iDataSource alone and never reads
        // obj. The reply comes from getHotWordResult().
        Logger.log("in_CalleTo", "requestHotWord");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(519);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        HotWordRequestDataConstructer requestData = new HotWordRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestHotWord");
    } 
    /**************************************  HotWord end  **********************************/
    
    
    
    
    /**************************************  DelRes begin **********************************/
    /** 
     * 
     * 删除游戏资源
     * 
     * */
    public void requestDelRes( ProtocalObserver aObserver, Object obj)
    {
        // Schema 528 (0x210), the next number after 521 because 0x20A to 0x20F are skipped; the
        // payload is a DelResRequestData and the reply is read with getDelResResult().
        Logger.log("in_CalleTo", "requestDelRes");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(528);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DelResRequestDataConstructer requestData = new DelResRequestDataConstructer(iDataSource, (DelResRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDelRes");
    }
    /**************************************  DelRes end  **********************************/
    
    
    
    /**************************************  Search begin **********************************/
    /** 
     * 
     * 搜索
     * 
     * */
    public void requestSearch( ProtocalObserver aObserver, Object obj)
    {
        // Schema 520 (0x208) with a SearchRequestData; the reply is
        // SearchResponseJsonParser.getSearchResult().
        Logger.log("in_CalleTo", "requestSearch");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(520);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SearchRequestDataConstructer requestData = new SearchRequestDataConstructer(iDataSource, (SearchRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSearch");
    }
    /**************************************  Search end  **********************************/
    
    
    /**************************************  Game Detail begin **********************************/
    /** 
     * 
     * 游戏详情
     * 
     * */
    public void requestGameDetail( ProtocalObserver aObserver, Object obj)
    {
        // Schema 544 (0x220); GameDetailRequestDataConstructer encodes a GameDetailRequestData and
        // the reply is read with getGameDetailResult().
        Logger.log("in_CalleTo", "requestGameDetail");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(544);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        GameDetailRequestDataConstructer requestData = new GameDetailRequestDataConstructer(iDataSource, (GameDetailRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestGameDetail");
    } 
    /**************************************  Game Detail end  **********************************/
    
    
    
    /**************************************  Action Detail begin **********************************/
    /** 
     * 
     * 活动详情
     * 
     * */
    public void requestActionDetail( ProtocalObserver aObserver, Object obj)
    {
        // Schema 545 (0x221) with an ActionDetailRequestData payload; the reply comes from
        // getActionDetailResult().
        Logger.log("in_CalleTo", "requestActionDetail");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(545);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ActionDetailRequestDataConstructer requestData = new ActionDetailRequestDataConstructer(iDataSource, (ActionDetailRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestActionDetail");
    } 
    /**************************************  Action Detail end  **********************************/
    

    
    
    
    
    /**************************************  download begin **********************************/
    /** 
     * 
     * 下载开始
     * 
     * */
    public void requestDownloadBegin( ProtocalObserver aObserver, Object obj)
    {
        // Schema 289 (0x121), the first of the download trio; the payload is a
        // DownloadBeginRequestData and the reply is read with getDownloadBeginResult().
        Logger.log("in_CalleTo", "requestDownloadBegin");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(289);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DownloadBeginRequestDataConstructer requestData = new DownloadBeginRequestDataConstructer(iDataSource, (DownloadBeginRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadBegin");
    } 
    /**************************************  download end  **********************************/




    /**************************************  download end begin **********************************/
    /** 
     * 
     * 下载结束
     * 
     * */
    public void requestDownloadEnd( ProtocalObserver aObserver, Object obj)
    {
        // Schema 290 (0x122) with a DownloadEndRequestData; the reply comes from
        // getDownloadEndResult().
        Logger.log("in_CalleTo", "requestDownloadEnd");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(290);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DownloadEndRequestDataConstructer requestData = new DownloadEndRequestDataConstructer(iDataSource, (DownloadEndRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadEnd");
    } 
    /**************************************  download end end **********************************/

    
    
    /**************************************  download cancel begin **********************************/
    /** 
     * 
     * 下载取消
     * 
     * */
    public void requestDownloadCancel( ProtocalObserver aObserver, Object obj)
    {
        // Schema 291 (0x123); the payload is a DownloadCancelRequestData. Unlike 289 and 290, its
        // reply is read from the public field mDownloadCancelResponseData rather than from a
        // getter.
        Logger.log("in_CalleTo", "requestDownloadCancel");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(291);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DownloadCancelRequestDataConstructer requestData = new DownloadCancelRequestDataConstructer(iDataSource, (DownloadCancelRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadCancel");
    } 





    /**************************************  download cancel end **********************************/    
    
    

    
    
    
    /**************************************  CoverGet begin **********************************/
    /** 
     * 
     * 请求游戏封面
     * 
     * */
    public void requestCoverGet( ProtocalObserver aObserver, Object obj)
    {
        // Schema 1313 (0x521). CoverGetRequestDataConstructer takes only iDataSource, so obj is
        // never read; the reply is read with getCoverGetResult().
        Logger.log("in_CalleTo", "requestCoverGet");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(1313);
        // Cover requests are the only ones in this class posted to UrlDef.getRallaraUrl(); every
        // other method posts to UrlDef.getQhqUrl(). Copying another method's setup into this one
        // would send schema 1313 to the other endpoint.
        request.setUrl(UrlDef.getRallaraUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        CoverGetRequestDataConstructer requestData = new CoverGetRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestCoverGet");
    }
    
    /**************************************  CoverGet end  **********************************/
    
    
    
    /**************************************  Msg delete begin **********************************/
    /**
     * 
     * 删除消息
     * 
     * */
    public void requestMsgDelete( ProtocalObserver aObserver, Object obj)
    {
        // Schema 802 (0x322) with a MsgDeleteRequestData payload posted to UrlDef.getQhqUrl(); the
        // reply comes from getMsgDeleteResult().
        Logger.log("in_CalleTo", "requestMsgDelete");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(802);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgDeleteRequestDataConstructer requestData = new MsgDeleteRequestDataConstructer(iDataSource, (MsgDeleteRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgDelete");
    }
    
    /**************************************  Msg delete end  **********************************/
    
    
    /**************************************  Msg send begin **********************************/
    /**
     * 
     * 发送
     * 
     * */
    public void requestMsgSend( ProtocalObserver aObserver, Object obj)
    {
        // Schema 801 (0x321); the payload is a MsgSendRequestData and the reply is
        // MsgSendResponseJsonParser.getMsgSendResult().
        Logger.log("in_CalleTo", "requestMsgSend");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(801);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgSendRequestDataConstructer requestData = new MsgSendRequestDataConstructer(iDataSource, (MsgSendRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgSend");
    }
    
    /**************************************  Msg send end  **********************************/
    
    
    
    
    /**************************************  Msg rop begin **********************************/
    /**
     * 
     * 消息rop对象
     * 
     * */
    public void requestMsgRop( ProtocalObserver aObserver, Object obj)
    {
        // Schema 805 (0x325); the payload is a MsgRopRequestData and the reply is read with a
        // getter spelled getMsgRopeteResult.
        Logger.log("in_CalleTo", "requestMsgRop");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(805);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgRopRequestDataConstructer requestData = new MsgRopRequestDataConstructer(iDataSource, (MsgRopRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgRop");
    }
    /**************************************  Msg rop end  **********************************/
    
    

    /**************************************  Msg chat begin **********************************/
    /**
     * 
     * 消息列表chat请求
     * 
     * */
    public void requestMsgChat( ProtocalObserver aObserver, Object obj)
    {
        // Schema 803 (0x323) with a MsgChatRequestData; the reply comes from getMsgChatResult(),
        // the getter name 857's parser also uses.
        Logger.log("in_CalleTo", "requestMsgChat");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(803);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgChatRequestDataConstructer requestData = new MsgChatRequestDataConstructer(iDataSource, (MsgChatRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgChat");
    }
    /** **************************************  Msg chat end **********************************/
    
    
 
    /**************************************  Msg list begin **********************************/
    /**
     * 
     * 消息列表请求
     * 
     * */
    public void requestMsgList( ProtocalObserver aObserver, Object obj)
    {
        // Schema 800 (0x320), the first of the message block; the payload is a MsgListRequestData
        // and the reply is read with getMsgListResult().
        Logger.log("in_CalleTo", "requestMsgList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(800);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgListRequestDataConstructer requestData = new MsgListRequestDataConstructer(iDataSource, (MsgListRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgList");
    }
    /**************************************  Msg list end  **********************************/
    
    

    
    /**************************************  Msg dynamic begin **********************************/
    /**
     * 
     * 个人 好友 动态请求
     * 
     * */
    public void requestDynamic( ProtocalObserver aObserver, Object obj)
    {
        // Schema 775 (0x307) with a DynamicRequestData payload; the reply is
        // DynamicResponseJsonParser.getDynamicResult().
        Logger.log("in_CalleTo", "requestDynamic");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(775);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DynamicRequestDataConstructer requestData = new DynamicRequestDataConstructer(iDataSource, (DynamicRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDynamic");
    }   
    /**************************************  Msg dynamic end  **********************************/
    
    
    /**************************************  search user begin **********************************/
    /** 
     * 
     * 搜索用户
     * 
     * */
    public void requestSearchUser( ProtocalObserver aObserver, Object obj)
    {
        // Schema 804 (0x324), sitting among the message numbers although it searches users; the
        // payload is a SearchUserRequestData and the reply comes from getSearchUserResult().
        Logger.log("in_CalleTo", "requestSearchUser");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(804);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SearchUserRequestDataConstructer requestData = new SearchUserRequestDataConstructer(iDataSource, (SearchUserRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSearchUser");
    }   
    /**************************************  search user end  **********************************/
    
    
    
    /**************************************  send begin **********************************/
    /** 
     * 
     * 发送帖子
     * 
     * */
    public void requestSendPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 785 (0x311); SendPostsRequestDataConstructer encodes a SendPostsRequestData and
        // the reply is read with getSendPostsResult().
        Logger.log("in_CalleTo", "requestSendPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(785);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SendPostsRequestDataConstructer requestData = new SendPostsRequestDataConstructer(iDataSource, (SendPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSendPosts");
    }   
    /**************************************  send end  **********************************/

    /**************************************  user / forum / login / upload / log begin **********************************/
    /** 
     * 
     * 修改资料
     * 
     * */
    public void requestEditSelfMessage( ProtocalObserver aObserver, Object obj)
    {
        // Schema 770 (0x302), the lowest of the user and forum numbers; the payload is an
        // EditSelfMessageRequestData and the reply comes from getEditSelfMessageResult(). Public,
        // so a direct call bypasses request()'s error-1 handling.
        Logger.log("in_CalleTo", "requestEditSelfMessage");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(770);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        EditSelfMessageRequestDataConstructer requestData = new EditSelfMessageRequestDataConstructer(iDataSource, (EditSelfMessageRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestEditSelfMessage");
    }
    
    /** 
     * 
     * 好友列表
     * 
     * */
    public void requestFriendList( ProtocalObserver aObserver, Object obj)
    {
        // Schema 771 (0x303) with a FriendListRequestData; the reply is read with
        // getFriendListResult().
        Logger.log("in_CalleTo", "requestFriendList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(771);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        FriendListRequestDataConstructer requestData = new FriendListRequestDataConstructer(iDataSource, (FriendListRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestFriendList");
    }
    
    /** 
     * 
     * 自己信息
     * 
     * */
    public void requestSelfMessage( ProtocalObserver aObserver, Object obj)
    {
        // Schema 772 (0x304); the payload is a SelfMessageRequestData and the reply comes from
        // getSelfMessageResult().
        Logger.log("in_CalleTo", "requestSelfMessage");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(772);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SelfMessageRequestDataConstructer requestData = new SelfMessageRequestDataConstructer(iDataSource, (SelfMessageRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSelfMessage");
    }
    
    /** 
     * 
     * 评论/话题列表
     * 
     * */
    public void requestPostsList( ProtocalObserver aObserver, Object obj)
    {
        // Schema 773 (0x305) with a PostsListRequestData; the reply is read with
        // getPostsListResult(), the same getter name that 788's parser exposes.
        Logger.log("in_CalleTo", "requestPostsList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(773);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        PostsListRequestDataConstructer requestData = new PostsListRequestDataConstructer(iDataSource, (PostsListRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestPostsList");
    }
    
    /** 
     * 
     * 加减好友
     * 
     * */
    public void requestFriendShip( ProtocalObserver aObserver, Object obj)
    {
        // Schema 774 (0x306); FriendShipRequestDataConstructer encodes a FriendShipRequestData and
        // the reply comes from getFriendShipResult().
        Logger.log("in_CalleTo", "requestFriendShip");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(774);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        FriendShipRequestDataConstructer requestData = new FriendShipRequestDataConstructer(iDataSource, (FriendShipRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestFriendShip");
    }
    
    /** 
     * 
     * 删除回复／话题
     * 
     * */
    public void requestDelPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 776 (0x308) with a DelPostsRequestData; the reply is
        // DelPostsResponseJsonParser.getDelPostsResult().
        Logger.log("in_CalleTo", "requestDelPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(776);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DelPostsRequestDataConstructer requestData = new DelPostsRequestDataConstructer(iDataSource, (DelPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDelPosts");
    }
    
    /** 
     * 
     * 编辑回复／话题
     * 
     * */
    public void requestEditPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 777 (0x309), after which numbering jumps to 784; the payload is an
        // EditPostsRequestData and the reply comes from getEditPostsResult().
        Logger.log("in_CalleTo", "requestEditPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(777);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        EditPostsRequestDataConstructer requestData = new EditPostsRequestDataConstructer(iDataSource, (EditPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestEditPosts");
    }
    
    /** 
     * 
     * 回复话题回复
     * 
     * */
    public void requestRePlayPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 784 (0x310); the payload class is RePlayPostsRequestData and the reply is read
        // with getRePlayPostsResult().
        Logger.log("in_CalleTo", "requestRePlayPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(784);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        RePlayPostsRequestDataConstructer requestData = new RePlayPostsRequestDataConstructer(iDataSource, (RePlayPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestRePlayPosts");
    }
    
    /** 
     * 
     * 置顶话题
     * 
     * */
    public void requestSetTopPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 786 (0x312) with a SetTopPostsRequestData; the reply comes from
        // getSetTopPostsResult().
        Logger.log("in_CalleTo", "requestSetTopPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(786);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SetTopPostsRequestDataConstructer requestData = new SetTopPostsRequestDataConstructer(iDataSource, (SetTopPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSetTopPosts");
    }
    
    /** 
     * 
     * 话题详情
     * 
     * */
    public void requestForumPostsDetail( ProtocalObserver aObserver, Object obj)
    {
        // Schema 787 (0x313); PostsDetailRequestDataConstructer encodes a PostsDetailRequestData
        // and the reply is read with getPostsDetailResult().
        Logger.log("in_CalleTo", "requestForumPostsDetail");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(787);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        PostsDetailRequestDataConstructer requestData = new PostsDetailRequestDataConstructer(iDataSource, (PostsDetailRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestForumPostsDetail");
    }
    
    /** 
     * 
     * 话题评论列表
     * 
     * */
    public void requestForumPostsList( ProtocalObserver aObserver, Object obj)
    {
        // Schema 788 (0x314) with a ForumPostsListRequestData; ForumPostsListResponseJsonParser
        // returns the reply through a getter named getPostsListResult, as 773's parser does.
        Logger.log("in_CalleTo", "requestForumPostsList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(788);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ForumPostsListRequestDataConstructer requestData = new ForumPostsListRequestDataConstructer(iDataSource, (ForumPostsListRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestForumPostsList");
    }
    
    /** 
     * 
     * 话题置顶
     * 
     * */
    public void requestTopDownPosts( ProtocalObserver aObserver, Object obj)
    {
        // Schema 789 (0x315); the payload is a TopDownPostsRequestData and the reply comes from
        // getTopDownPostsResult().
        Logger.log("in_CalleTo", "requestTopDownPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(789);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        TopDownPostsRequestDataConstructer requestData = new TopDownPostsRequestDataConstructer(iDataSource, (TopDownPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestTopDownPosts");
    }
    
    /** 
     * 
     * 登录
     * 
     * */
    public void requestLogin( ProtocalObserver aObserver, Object obj)
    {
        // Schema 790 (0x316) with a LoginRequestData payload posted to UrlDef.getQhqUrl(); the
        // reply is read with getLoginResult().
        Logger.log("in_CalleTo", "requestLogin");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(790);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        LoginRequestDataConstructer requestData = new LoginRequestDataConstructer(iDataSource, (LoginRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestLogin");
    }
    
    /** 
     * 
     * 注册
     * 
     * */
    public void requestRegist( ProtocalObserver aObserver, Object obj)
    {
        // Schema 791 (0x317); RegistRequestDataConstructer encodes a RegistRequestData and the
        // reply comes from getRegistResult().
        Logger.log("in_CalleTo", "requestRegist");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(791);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        RegistRequestDataConstructer requestData = new RegistRequestDataConstructer(iDataSource, (RegistRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestRegist");
    }
    
    /** 
     * 
     * 找回密码
     * 
     * */
    public void requestFindPassword( ProtocalObserver aObserver, Object obj)
    {
        // Schema 792 (0x318) with a FindPasswordRequestData; the reply is
        // FindPasswordResponseJsonParser.getFindPasswordResult().
        Logger.log("in_CalleTo", "requestFindPassword");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(792);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        FindPasswordRequestDataConstructer requestData = new FindPasswordRequestDataConstructer(iDataSource, (FindPasswordRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestFindPassword");
    }
    
    /** 
     * 
     * 第三方登录
     * 
     * */
    public void requestThirdLogin( ProtocalObserver aObserver, Object obj)
    {
        // Schema 793 (0x319), the last of the 0x31x block; the payload is a ThirdLoginRequestData
        // and the reply is read with getThirdLoginResult().
        Logger.log("in_CalleTo", "requestThirdLogin");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(793);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ThirdLoginRequestDataConstructer requestData = new ThirdLoginRequestDataConstructer(iDataSource, (ThirdLoginRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestThirdLogin");
    }
    
    /** 
     * 
     * 上传图片
     * 
     * */
    public void requestUploadImage( ProtocalObserver aObserver, Object obj)
    {
        // Schema 2305 (0x901), the only request sent to UrlDef.getAttachUrl(); the payload is an
        // UploadImageRequestData and the reply comes from getUploadImageResult().
        Logger.log("in_CalleTo", "requestUploadImage");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(2305);
        request.setUrl(UrlDef.getAttachUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        UploadImageRequestDataConstructer requestData = new UploadImageRequestDataConstructer(iDataSource, (UploadImageRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestUploadImage");
    }
    
    /** 
     * 
     * 行为日志-广告
     * 
     * */
    public void requestLogAdv( ProtocalObserver aObserver, Object obj)
    {
        // Schema 2321 (0x911), sent to UrlDef.getLogAdvUrl() with a LogAdvRequestData payload; the
        // reply is read with getLogAdvResult().
        Logger.log("in_CalleTo", "requestLogAdv");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(2321);
        request.setUrl(UrlDef.getLogAdvUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        LogAdvRequestDataConstructer requestData = new LogAdvRequestDataConstructer(iDataSource, (LogAdvRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestLogAdv");
    }
    
    /** 
     * 
     * 行为日志
     * 
     * */
    public void requestActionLog( ProtocalObserver aObserver, Object obj)
    {
        // Schema 2322 (0x912), sent to UrlDef.getActionLogUrl(); the reply is read with
        // ActionLogResponseJsonParser.getActionLogResult().
        Logger.log("in_CalleTo", "requestActionLog");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(2322);
        request.setUrl(UrlDef.getActionLogUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // obj is never read. ActionLogRequestDataConstructer takes only iDataSource.
        ActionLogRequestDataConstructer requestData = new ActionLogRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestActionLog");
    }
    
    /**************************************  user / forum / login / upload / log end  **********************************/

	// ---- from piece 7 ----
	// Turns incoming HTTP responses into protocol results: the completion handler
	// logs the response, picks a parser by scheme number, and reports success or
	// failure to the observer.



	@Override
	public void OnCompleted(ResponsePkg data,ProtocalObserver aObserver) {
		// Handles one reply package together with the observer that was handed to HttpThread with
		// its request. The logging and empty-reply check sit in their own try, so a failure while
		// writing the log cannot stop parsing; parsing sits in a second try whose finally runs
		// System.gc after both success and failure.
		Logger.log("in_CalleTo", "completed");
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
			// Only the log sees the bytes decoded as UTF-8, with a literal s appended after them;
			// the parsers below receive data.getResponseData() raw. An exception while decoding is
			// printed by the catch and parsing still goes ahead.
			Logger.log("response data: ", new String(data.getResponseData(),"utf-8") +"s");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Case order is neither numeric nor meaningful, since every case is an exact match.
			// Each parser is constructed with iDataSource and the raw bytes, and its result is
			// read either through a getter or through a public field, depending on the parser
			// class. A schema with no case, 1063 for example, falls to the default branch.
			switch (data.getScheme()) {
			// 主页信息
			case 513:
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
			// 1313 is parsed here among the 0x2xx schemas; its position in the switch has no
			// effect on which case runs.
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
				// This parser class differs from 773's, but both expose the result through a
				// getter with the same name, getPostsListResult.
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
				// The getter is spelled getMsgRopeteResult; any rename in MsgRopResponseJsonParser
				// has to be matched here.
				aObserver.onProtocalSuccess(new MsgRopResponseJsonParser(iDataSource,data.getResponseData()).getMsgRopeteResult());
				break;
			case 848:
				// CheckNickNameResponseJson has no Parser suffix, yet it is used the same way:
				// construct with iDataSource and bytes, then read a public field.
				aObserver.onProtocalSuccess(new CheckNickNameResponseJson(iDataSource,data.getResponseData()).mCheckNickNameResponseData);
				break;
			case 849:
				// Schema 849 uses CheckGroupResponseJsonParser but reads a field named
				// mCreateGroupResponseData, the same name 806 reads from
				// CreateGroupResponseJsonParser.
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
			case 825:
				aObserver.onProtocalSuccess(new QuitResponseJsonParser(iDataSource,data.getResponseData()).mQuitResponseData);
				break;
			// 删除
			case 832:
				aObserver.onProtocalSuccess(new DelResponseJsonParser(iDataSource,data.getResponseData()).mDelResponseData);
				break;
			case 852:
				// Schemas 818, 852 and 853 all read a field named mApplyToGroupResponeData, each
				// from its own parser class.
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
				// The invite reply for 854 is read from a field named mApproveResponseData, the
				// name used for 837's approval reply as well.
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
				// This field name starts in lower case, searchResponseData, unlike the m-prefixed
				// fields of its neighbours.
				aObserver.onProtocalSuccess(new GroupSearchGameResponseJsonParser(iDataSource,data.getResponseData()).searchResponseData);
				break;
			case 1058:
				// YinLogin's reply is read from a field named mAutoLoginResponseData, matching the
				// field that 1047 reads from AutoLoginResponseJsonParser.
				aObserver.onProtocalSuccess(new YinLoginResponseJsonParser(iDataSource,data.getResponseData()).mAutoLoginResponseData);
				break;
			case 837:
				aObserver.onProtocalSuccess(new ApproveResponseJsonParser(iDataSource,data.getResponseData()).mApproveResponseData);
				break;
			case 838:
				aObserver.onProtocalSuccess(new SearchTeamResponseJsonParser(iDataSource,data.getResponseData()).mGroupListResponseData);
				break;
			case 839:
				aObserver.onProtocalSuccess(new ForumIndexResponseJsonParser(iDataSource,data.getResponseData()).mForumIndexResponseData);
				break;
			case 840:
				// 840 and 868 both read a field named actionDetailResponseData from their
				// different parsers.
				aObserver.onProtocalSuccess(new ActionMemberResponseJsonParser(iDataSource,data.getResponseData()).actionDetailResponseData);
				break;
			case 841:
				aObserver.onProtocalSuccess(new ActionGroupResponseJsonParser(iDataSource,data.getResponseData()).mGroupListResponseData);
				break;
			case 857:
				// The chat-room list reply is read through getMsgChatResult, the getter name that
				// 803's parser also has.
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
				// Same field name as 840, actionDetailResponseData, taken from
				// DownMemberResponseJsonParser.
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
				// JoinActivity's parser exposes its result in a field named delResResponseData.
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
				aObserver.onProtocalSuccess(new SelfBookResponseJsonParser(iDataSource,data.getResponseData()).mBookResponseData);
				break;
			case 1044:
				// 1043 and 1044 both read mBookResponseData, each from its own parser, as does
				// 1025 from BookResponseJsonParser.
				aObserver.onProtocalSuccess(new SelfGrabResponseJsonParser(iDataSource,data.getResponseData()).mBookResponseData);
				break;
			case 1045:
				aObserver.onProtocalSuccess(new TaohaoResponseJsonParser(iDataSource,data.getResponseData()).mTaohaoListResponseData);
				break;
			case 1046:
				// 1046 reads mBookActionResponseData from CancelBookActionResponseJsonParser, the
				// same field name 1027 reads from BookActionResponseJsonParser.
				aObserver.onProtocalSuccess(new CancelBookActionResponseJsonParser(iDataSource,data.getResponseData()).mBookActionResponseData);
				break;
			case 1047:
				aObserver.onProtocalSuccess(new AutoLoginResponseJsonParser(iDataSource,data.getResponseData()).mAutoLoginResponseData);
				break;
			case 1049:
				// 1049's result field is named mServerDetailInfo.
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
				aObserver.onProtocalSuccess(new ActionLogResponseJsonParser(iDataSource,data.getResponseData()).getActionLogResult());
				break;
			// 行为日志-广告
			case 2321:
				aObserver.onProtocalSuccess(new LogAdvResponseJsonParser(iDataSource,data.getResponseData()).getLogAdvResult());
				break;
			// 激活
			case 257:
				// 257, 258 and 261 are the hexadecimal 0x0101, 0x0102 and 0x0105 that their
				// builders pass to setSchema.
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
				// Unlike 289 and 290 just above, 291 reads a public field instead of calling a
				// getter.
				aObserver.onProtocalSuccess(new DownloadCancelResponseJsonParser(iDataSource,data.getResponseData()).mDownloadCancelResponseData);
				break;

			// 默认
			default:
				// Any schema without its own case, for instance 1063, is parsed by
				// DefaultResponseJsonParser and still reported through onProtocalSuccess, not as
				// an error.
				aObserver.onProtocalSuccess(new DefaultResponseJsonParser(iDataSource,data.getResponseData()).getResult());
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Code 4 covers exceptions from the parser and also from the observer's own
			// onProtocalSuccess, since that call sits inside this try; an observer that throws
			// from onProtocalSuccess is then told onProtocalError(4) for the same reply.
			aObserver.onProtocalError(4);
		} finally {
			// Runs after success and after error 4, but not on the early return for an empty
			// reply, which leaves this method before the second try.
			System.gc();
		}
		// Reached only when the reply had data, since the empty-reply path returns before this
		// point.
		Logger.log("out_CalleTo", "completed");
	}




	// ---- from piece 8 ----

	public void Exception( Exception e,ProtocalObserver aObserver )
	{
		// Reports code 2 and nothing else: e is neither printed nor forwarded, so the observer
		// cannot learn its type or message, and nothing is parsed on this path.
		Logger.log("in_CalleTo","Exception");
		aObserver.onProtocalError(2);
		Logger.log("out_CalleTo","Exception");
	}
	/**
	 * http停止的时候调用
	 */
	public void OnStoped(){
		// Only the two log lines run; no observer is told, and iContext and iDataSource stay as
		// they were, so the instance can go on sending requests afterwards.
		Logger.log("in_CalleTo", "Stop");
		Logger.log("out_CalleTo", "Stop");
	}
	
	/**
	 * Joins five values with " - ": the uid, then the edition, sub-coop, platform and product IDs
	 * from iDataSource.getClientInfo(). For example an empty uid with IDs 5, 12, 1 and 3 yields "0
	 * - 5 - 12 - 1 - 3".
	 */
	public String getActionLogModule() {
		Logger.log("in_CalleTo", "getActionLogModule");
		StringBuffer aTmp = new StringBuffer();
		// The uid comes from ServiceInfoCfgEngine through iContext, not from the DataCollection
		// that supplies the other four parts.
		String uid = ServiceInfoCfgEngine.getUid(iContext);
		// An empty uid is replaced by "0" so that the first segment is never blank and the string
		// keeps its five parts.
		if(uid.length() == 0) uid = "0";
		aTmp.append(uid);
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getEditionID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getSubCoopID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getPlatformID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getProductId());
		Logger.log("out_CalleTo", "getActionLogModule");
		return aTmp.toString();
	}
	
	/**
	 * Writes only the nickname and member ID of aMemberInfo, as qnickname and quid; every other
	 * field of the new QPropertiesInfo keeps whatever its constructor gave it when
	 * writeQPropertiesInfo stores it.
	 */
	public void storeLoginInfo(MemberInfo aMemberInfo) {
		QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(iContext);
		iQPropertiesInfo.qnickname = aMemberInfo.nickname;
		iQPropertiesInfo.quid = aMemberInfo.memberId;
		// quid is the same property that requestGetGroupChatList sends as mid, read back there
		// through iDataSource.getQPropertiesInfo().
		PropertiesInfoCfgEngine.writeQPropertiesInfo(iContext, iQPropertiesInfo);
	}
	
	/**
	 * The counterpart of storeLoginInfo: it hands removal of the stored QPropertiesInfo to
	 * PropertiesInfoCfgEngine for iContext and touches no field of this object.
	 */
	public void destoryLogin() {
		PropertiesInfoCfgEngine.destoryQPropertiesInfo(iContext);
	}	

}
