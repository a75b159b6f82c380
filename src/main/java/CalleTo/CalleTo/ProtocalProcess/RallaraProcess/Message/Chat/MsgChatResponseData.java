/*
 * Holds a parsed chat-history response: the server time, the total page count, the list of
 * ChatList entries and the shared result. The constructor starts chatList empty, so parsers can
 * append to it without a null check.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat;

import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class MsgChatResponseData {
    /**
     * 当前服务器时间戳
     */
    public String serverTime = "";

    /**
     * 消息对话
     */
    public ArrayList<ChatList> chatList = null;

    /**
     * 总共页数
     */
    public String mCountPage = "";

    /**
     * 共用返回结构
     */
    public CommonResult commonResult = new CommonResult();

    public MsgChatResponseData() {
        chatList = new ArrayList<ChatList>();
    }
}
