/*
 * Collects a parsed chat-list reply: the server and cycle times, the shared result fields, and one
 * ChatList entry for each element of chatRoomList, kept in reply order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.ChatList;

import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class ChatListResponseData {
	public String serverTime = "";
	public String cycleTime = "";
	public CommonResult mCommonResult = new CommonResult();
	public ArrayList<ChatList> mChatLists = new ArrayList<ChatList>();
}
