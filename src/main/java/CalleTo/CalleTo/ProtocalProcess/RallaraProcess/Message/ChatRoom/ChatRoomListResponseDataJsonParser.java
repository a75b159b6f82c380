/*
 * Reuses the chat-history parser for a chat-room list response. It reads the chatRoomList array
 * instead of talkList and fills fewer ChatList fields per entry. The inherited constructor calls
 * parseData, so both overrides run while the superclass constructor is still running. totalPage
 * and serverTime are still required.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom;

import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatResponseJsonParser;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomListResponseDataJsonParser extends MsgChatResponseJsonParser {
    /**
     * Read by the overrides during the superclass constructor. It works there only because a final
     * field set to a constant is inlined by the compiler.
     */
    protected final String TAG_CHAT_ROOM = "chatRoomList";

    public ChatRoomListResponseDataJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
    }

    @Override
    public void parserChatList() throws Exception {
        if (jsonObject.has(TAG_CHAT_ROOM)) {
            JSONArray jPostsList = jsonObject.getJSONArray(TAG_CHAT_ROOM);
            parserList(jPostsList);
        }
    }

    @Override
    public void parserList(JSONArray jPostsList) throws Exception {
        if (jPostsList == null) return;

        int _cnt = jPostsList.length();
        for (int i = 0; i < _cnt; i++) {
            ChatList msg = new ChatList();
            JSONObject jPosts = jPostsList.getJSONObject(i);
            // pmid, plid, gender and groupmaster are not read here, so they keep ChatList's
            // defaults.
            msg.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBERAVATAR);
            msg.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBERID);
            msg.talkType = jPosts.getString(LABEL_POSTSLIST_TALKTYPE);
            msg.message = jPosts.getString(LABEL_POSTSLIST_MESSAGE);
            msg.sendTime = jPosts.getString(LABEL_POSTSLIST_SENDTIME);
            msg.memberNickname = jPosts.getString(LABEL_MSG_MEMBERNICKNAME);
            msgChatResponseData.chatList.add(msg);
        }
    }
}
