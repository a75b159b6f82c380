/*
 * Parses the chat/chatlist reply into a ChatListResponseData during construction. parseData runs
 * the command, result and service-info fetches and copies code, tips and uid. It then reads
 * serverTime, fills the message list from chatRoomList, and finally reads cycleTime. Each list
 * element becomes one ChatList through fetchMsg. A missing required key throws, so construction
 * does not complete.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList;

import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatListResponseJsonParser extends JsonParserBase {
	public ChatListResponseData mChatListResponseData;
	protected final String lABEL_ISONLINE = "isOnline";
	protected static final String LABEL_SERVERTIME = "serverTime";
	protected static final String LABEL_MSG_CYCLETIME = "cycleTime";
	
	protected static final String LABEL_GENDER = "gender";
	protected static final String LABEL_GROUP_MASTER = "groupmaster";
	
	protected static final String LABEL_MSG_LIST = "chatRoomList";
	protected static final String LABEL_MSG_GROUPID = "groupId";
	protected static final String LABEL_MSG_MEMBERNICKNAME = "memberNickname";
	protected static final String LABEL_MSG_MEMBERAVATAR = "memberAvatar";
	protected static final String LABEL_MSG_MEMBERID = "memberId";
	protected static final String LABEL_MSG_MESSAGE = "message";
	protected static final String LABEL_MSG_SENDTIME = "sendTime";
	protected static final String LABEL_MSG_TALKTYPE = "talkType";
	
	public ChatListResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		// Created before parseData, which writes into it; this field has no initializer, so
		// calling parseData first would dereference null.
		mChatListResponseData = new ChatListResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		mChatListResponseData.mCommonResult.code = this.result.code;
		mChatListResponseData.mCommonResult.tips = this.result.tips;
		mChatListResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
		// The polled reply may leave serverTime out; it then stays "".
		mChatListResponseData.serverTime = jsonObject.optString(LABEL_SERVERTIME);
		fetchMsgList();
		// Unlike serverTime, cycleTime is required: getString throws if it is missing. Because it
		// is read last, the message list has already been filled by the time it throws.
		mChatListResponseData.cycleTime = jsonObject.getString(LABEL_MSG_CYCLETIME);
	}
	
	private void fetchMsgList() throws Exception{
		// With no chatRoomList key, the list stays empty and no exception is raised.
		if (jsonObject.has(LABEL_MSG_LIST)) {
			JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_MSG_LIST);
			if (aJSONArray != null) {
				int aSize = aJSONArray.length();
				// Entries are appended in array order; a reply with two elements yields a list of
				// size two, at indices 0 and 1.
				for (int i = 0; i < aSize; i++) {
					mChatListResponseData.mChatLists.add(fetchMsg(aJSONArray.getJSONObject(i)));
				}
			}
		} 

	}
	
	/**
	 * All nine keys are read with getString, so an element missing any of them throws and stops
	 * the loop, leaving the earlier elements already in the list.
	 */
	private ChatList fetchMsg(JSONObject aJSONObject) throws Exception{
		ChatList aGroupChatMsg = new ChatList();
		aGroupChatMsg.memberAvatar = aJSONObject.getString(LABEL_MSG_MEMBERAVATAR);
		aGroupChatMsg.memberId = aJSONObject.getString(LABEL_MSG_MEMBERID);
		aGroupChatMsg.message = aJSONObject.getString(LABEL_MSG_MESSAGE);
		aGroupChatMsg.sendTime = aJSONObject.getString(LABEL_MSG_SENDTIME);
		aGroupChatMsg.talkType = aJSONObject.getString(LABEL_MSG_TALKTYPE);
		aGroupChatMsg.memberNickname = aJSONObject.getString(LABEL_MSG_MEMBERNICKNAME);
		
		// isOnline, gender and groupmaster are stored as the strings getString returns, with no
		// conversion.
		aGroupChatMsg.isOnline = aJSONObject.getString(lABEL_ISONLINE);
		aGroupChatMsg.gender = aJSONObject.getString(LABEL_GENDER);
		aGroupChatMsg.groupmaster = aJSONObject.getString(LABEL_GROUP_MASTER);
		return aGroupChatMsg;
	}

}
