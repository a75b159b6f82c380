/*
 * Holds the group whose chat list is requested and the start time sent with it.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList;

public class ChatListRequestData {
	public String groupId = ""; 
	public String starttime = "";
}
