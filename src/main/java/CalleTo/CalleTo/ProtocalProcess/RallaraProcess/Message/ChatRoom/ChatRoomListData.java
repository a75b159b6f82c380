/*
 * Chat-room list request parameters, group ID and page, kept as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.ChatRoom;

public class ChatRoomListData {
    /**
     * 分组ID
     */
    public String groupId = "";

    /**
     * 页码
     */
    public String page = "";
}
