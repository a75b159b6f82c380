package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

/**
 * Routes each numbered protocol request to the handler for that schema ID. Every handler is given
 * the caller's observer, which receives the result or the error.
 */
public class CalleTo_2 implements SchemaDef, HttpObserver {

	// =========================================================
	//                      常量定义
	// =========================================================

	/** LOG TAG */
	public static final String TAG_IN = "in_CalleTo";
	/**
	 * TAG_IN marks entry into a method and TAG_OUT marks its exit, so each call leaves a pair of
	 * log lines with the same method name.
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
		// The context is stored before the data collection is built, so DataCollection receives
		// the same context that this engine keeps.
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
		// The entry log is written for every call, including calls whose schema ID has no handler.
		Logger.log(TAG_IN, "request");
		// Only exceptions thrown while the chosen handler runs are caught here. Anything a handler
		// reports later through its observer does not pass through this block.
		try {
			// The IDs are easier to follow in hexadecimal. For example, 257 is 0x101, 513 is
			// 0x201, 521 is 0x209, 528 is 0x210 and 1024 is 0x400. Read this way, the decimal gaps
			// (such as 522 to 527) fall between consecutive hex values, so a new ID should be
			// chosen with the same reading in mind. An ID with no matching case does nothing at
			// all: no handler runs and the observer is never called.
			switch (aSchemaID) {
			// This is the only case that does not pass aRequestObj to its handler. Any request
			// object sent with this ID is ignored.
			case 257: {
				requestActive(aObserver);
				break;
			}
			// Every other handler is given aRequestObj exactly as it arrived, with no type check
			// or null check at this point. Any cast the handler needs happens inside the handler.
			case 258: {
				requestFeedback(aObserver, aRequestObj);
				break;
			}
			case 261: {
				requestVersionUpdate(aObserver, aRequestObj);
				break;
			}
			case 289: {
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
				requestSpikeList(aObserver, aRequestObj);
				break;
			}
			case 517: {
				requestUserBox(aObserver, aRequestObj);
				break;
			}
			case 519: {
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
				requestCheckXist(aObserver, aRequestObj);
				break;
			}
			case 1313: {
				requestCoverGet(aObserver, aRequestObj);
				break;
			}
			case 2305: {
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
			// The stack trace goes only to standard error and is not sent to Logger, so it will
			// not appear under the TAG_IN or TAG_OUT tags.
			e.printStackTrace();
			// A failure in any handler is reported with the same code, 1, so the observer cannot
			// tell which schema ID failed. If aObserver is null, this call throws a
			// NullPointerException, which leaves request before the exit log is written.
			aObserver.onProtocalError(1);
		}
		// The exception is not rethrown, so the exit log runs after both a normal return and a
		// caught failure.
		Logger.log(TAG_OUT, "request");
	}

}
