/*
 * Parses a chat-history response from bytes into a MsgChatResponseData during construction.
 * parseData runs the base fetch steps and copies code, tips and uid into commonResult. It then
 * reads totalPage and serverTime from the top-level object and calls parserChatList.
 * parserChatList hands the talkList array to parserList, which appends one ChatList per element.
 * Subclasses can override the two list hooks to read a different array or different fields, as the
 * chat-room parser does.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat;

import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgChatResponseJsonParser extends JsonParserBase {


    protected final String TAG_POSTSTALKLIST = "talkList";

    protected final String LABEL_POSTSLIST_PMID = "pmid";
    protected final String LABEL_POSTSLIST_PLID = "plid";
    protected final String LABEL_POSTSLIST_MEMBERAVATAR = "memberAvatar";
    protected final String LABEL_POSTSLIST_MEMBERID = "memberId";
    protected final String LABEL_POSTSLIST_TALKTYPE = "talkType";
    protected final String LABEL_POSTSLIST_MESSAGE = "message";
    protected final String LABEL_POSTSLIST_SENDTIME = "sendTime";
    protected final String LABEL_POSTSLIST_TOTALPAGE = "totalPage";
    protected final String TAG_SERVERTIME = "serverTime";
    protected static final String LABEL_MSG_MEMBERNICKNAME = "memberNickname";
    protected static final String LABEL_GENDER = "gender";
    protected static final String LABEL_GROUP_MASTER = "groupmaster";
    protected static final String LABEL_ISONLINE = "isOnline";

    /**
     * 聊天记录请求返回值
     */
    public MsgChatResponseData msgChatResponseData = null;

    public MsgChatResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        // The response object is created before parseData runs, because parseData and the list
        // hooks, including overrides in subclasses, write into it.
        msgChatResponseData = new MsgChatResponseData();
        parseData(); // 从byte数组转换为Class
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        msgChatResponseData.commonResult.code = result.code;
        msgChatResponseData.commonResult.tips = result.tips;
        msgChatResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        // getString throws a JSONException if totalPage or serverTime is absent, so both keys are
        // required even when no list is sent.
        msgChatResponseData.mCountPage = jsonObject.getString(LABEL_POSTSLIST_TOTALPAGE);
        msgChatResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

        parserChatList();

    }

    public void parserChatList() throws Exception {
        // A missing talkList is not an error; the list simply stays empty.
        if (jsonObject.has(TAG_POSTSTALKLIST)) {
            JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSTALKLIST);
            parserList(jPostsList);
        }
    }

    /**
     * Returns the same object that parsing filled, not a copy.
     */
    public MsgChatResponseData getMsgChatResult() {
        return msgChatResponseData;
    }

    public void parserList(JSONArray jPostsList) throws Exception {
        if (jPostsList == null) return;

        int _cnt = jPostsList.length();
        // Each element must contain all ten keys read below. One missing key throws, and the
        // entries added before it stay in chatList.
        for (int i = 0; i < _cnt; i++) {
            ChatList msg = new ChatList();
            JSONObject jPosts = jPostsList.getJSONObject(i);
            msg.pmid = jPosts.getString(LABEL_POSTSLIST_PMID);
            msg.plid = jPosts.getString(LABEL_POSTSLIST_PLID);
            msg.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBERAVATAR);
            msg.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBERID);
            msg.talkType = jPosts.getString(LABEL_POSTSLIST_TALKTYPE);
            msg.message = jPosts.getString(LABEL_POSTSLIST_MESSAGE);
            msg.sendTime = jPosts.getString(LABEL_POSTSLIST_SENDTIME);
            msg.memberNickname = jPosts.getString(LABEL_MSG_MEMBERNICKNAME);
            msg.gender = jPosts.getString(LABEL_GENDER);
            msg.groupmaster = jPosts.getString(LABEL_GROUP_MASTER);

            msgChatResponseData.chatList.add(msg);
        }
    }
}
