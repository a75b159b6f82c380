/*
 * Holds the chat-history request parameters as strings; timeline defaults to "0", the others to
 * empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat;

public class MsgChatRequestData {
    /**
     * 要与之聊天的人的id
     */
    public String touid = "";

    /**
     * 页号
     */
    public String page = "";

    /**
     * 每页条目
     */
    public String count = "";

    /**
     * 获取时间线
     */
    public String timeline = "0";

}
