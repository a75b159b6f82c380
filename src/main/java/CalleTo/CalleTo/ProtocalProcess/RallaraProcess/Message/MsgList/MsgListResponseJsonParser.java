/*
 * Parses a message-list reply into MsgListResponseData. Parsing happens inside the constructor:
 * the base parser takes the bytes, the result holder is created, and parseData fills it. parseData
 * runs the base fetch steps, copies code, tips and the service uid, and reads serverTime. It then
 * turns each element of the msgList array into a MsgList entry. Eleven keys per entry are
 * required, and four more are copied only when present. Any exception escapes the constructor, so
 * a caller gets either a fully parsed result or no parser at all.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList;

import CalleTo.CalleTo.ProtocalProcess.Default.MsgList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgListResponseJsonParser extends JsonParserBase
{
    protected final String TAG_POSTSLIST = "msgList";
    protected final String LABEL_POSTSLIST_PLID = "plid";
    protected final String LABEL_POSTSLIST_MEMBERAVATAR = "memberAvatar";
    protected final String LABEL_POSTSLIST_MSGTYPE = "msgType";
    protected final String LABEL_POSTSLIST_NICKNAME = "nickName";
    protected final String LABEL_POSTSLIST_MEMBERID = "memberId";
    protected final String LABEL_POSTSLIST_LASTMESSAGE = "lastMessage";
    protected final String LABEL_POSTSLIST_MSGCOUNT = "msgCount";
    protected final String LABEL_POSTSLIST_LASTSENDTIME = "lastSendTime";
    protected final String LABEL_POSTSLIST_ISNEW = "isNew";
    protected final String LABEL_POSTSLIST_NEWCOUNT = "newCount";
    protected final String LABEL_POSTSLIST_SYSTEMISREAD = "systemIsRead";
    /**
     * These static labels name optional keys; each is read only after a has() check.
     */
    protected static final String LABEL_ISONLINE = "isOnline";
    protected static final String LABEL_GENDER = "gender";
    protected static final String LABEL_GROUP_MASTER = "groupmaster";
    protected static final String LABEL_GROUP_MASETR_URL = "nicknameAfterImage";
    
    protected final String TAG_SERVERTIME = "serverTime";
    
    public MsgListResponseData msgListResponseData;
    
    public MsgListResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
    {
        super(dataSource, datas);
        this.msgListResponseData = new MsgListResponseData();
        
        parseData();
    }
    
    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        this.msgListResponseData.commonResult.code = result.code;
        this.msgListResponseData.commonResult.tips = result.tips;
        this.msgListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        // serverTime is required: getString throws when the key is absent, so a reply without it
        // fails the whole parse even when the result code is set.
        this.msgListResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
        // With no msgList key, the reply is still valid and the list stays empty.
        if (jsonObject.has(TAG_POSTSLIST) == false)
        {
            return;
        }
        
        JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSLIST);
        if (jPostsList == null)
        {
            return;
        }
        
        int _cnt = jPostsList.length();
        // Entries are added in the server's array order; for example, three array elements yield
        // msgList indices 0, 1 and 2 in the same order.
        for (int i = 0; i < _cnt; i++)
        {
            MsgList msg = new MsgList();
            JSONObject jPosts = jPostsList.getJSONObject(i);
            // Each of the eleven getString calls from here on needs its key; one missing key in
            // any element throws and ends the parse.
            msg.plid = jPosts.getString(LABEL_POSTSLIST_PLID);
            msg.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBERAVATAR);
            msg.msgType = jPosts.getString(LABEL_POSTSLIST_MSGTYPE);
            msg.nickName = jPosts.getString(LABEL_POSTSLIST_NICKNAME);
            msg.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBERID);
            msg.lastMessage = jPosts.getString(LABEL_POSTSLIST_LASTMESSAGE);
            msg.msgCount = jPosts.getString(LABEL_POSTSLIST_MSGCOUNT);
            msg.lastSendTime = jPosts.getString(LABEL_POSTSLIST_LASTSENDTIME);
            msg.isNew = jPosts.getString(LABEL_POSTSLIST_ISNEW);
            msg.systemIsRead = jPosts.getString(LABEL_POSTSLIST_SYSTEMISREAD);
            msg.newCount = jPosts.getString(LABEL_POSTSLIST_NEWCOUNT);
            
            // The optional fields are set only when present, so an absent key leaves whatever
            // default MsgList gives that field.
            if (jPosts.has(LABEL_ISONLINE))
            {
                msg.isOnline = jPosts.getString(LABEL_ISONLINE);
            }
            
            if (jPosts.has(LABEL_GENDER))
            {
                msg.gender = jPosts.getString(LABEL_GENDER);
            }
            
            if (jPosts.has(LABEL_GROUP_MASTER))
            {
                msg.groupmaster = jPosts.getString(LABEL_GROUP_MASTER);
            }
            
            if (jPosts.has(LABEL_GROUP_MASETR_URL))
            {
                msg.nicknameAfterImage = jPosts.getString(LABEL_GROUP_MASETR_URL);
            }
            
            this.msgListResponseData.msgList.add(msg);
        }
    }
    
    public MsgListResponseData getMsgListResult()
    {
        return msgListResponseData;
    }
    
}
