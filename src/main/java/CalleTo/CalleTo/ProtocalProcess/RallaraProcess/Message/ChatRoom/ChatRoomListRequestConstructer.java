/*
 * Builds the JSON request string for the "chat/chatroomlist" command from a ChatRoomListData.
 * getProtocolStr sets the command and fills the head with getHead. It then adds the shared
 * sections from the base class and finishes with a commandInfo object holding groupId and page.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ChatRoomListRequestConstructer extends JsonContructorBase {


    protected static final String TAG_COMMAND_GROUPID = "groupId";
    protected static final String TAG_COMMAND_PAGE = "page";

    private ChatRoomListData mChatRoomListData;

    public ChatRoomListRequestConstructer(DataCollection dataSource, ChatRoomListData aChatRoomListData) {
        super(dataSource);
        // Kept by reference and read only when getProtocolStr runs; a null value makes
        // getCommandInfo throw a NullPointerException.
        mChatRoomListData = aChatRoomListData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("chat/chatroomlist");
        // 设定全部Json字段
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        return holder.toString();
    }

    // ---------------------------------------------------------------------------------
    // 创建此命令的特有聊天室列表信息
    // ---------------------------------------------------------------------------------
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();

        // 内容
        holder.put(TAG_COMMAND_GROUPID, mChatRoomListData.groupId);
        // Both values are sent as stored strings, so an unset page goes out as an empty string.
        holder.put(TAG_COMMAND_PAGE, mChatRoomListData.page);

        return holder;
    }
}
