/*
 * Holds one conversation row of a message list as strings: the other party, the last message and
 * its time, unread and new counts, and flags. isOnLine turns the isOnline flag into a boolean.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class MsgList {
	 public String plid = ""; //会话ID
	 public String  memberAvatar=""; //用户头像
	 public String msgType = ""; //1用户提问,2用户回答,3系统问候 4系统推荐
	 public String nickName = "";
	 public  String memberId = "";
	 public  String lastMessage = "" ; //最后一条消息
	 public  String lastSendTime = "" ; //最后一条消息发送时间
	 /**
	  * Counts are stored as text and start as an empty string, so they must be parsed before any
	  * numeric use.
	  */
	 public  String msgCount = ""; //未读消息数
	 public  String isNew = ""; //+新标记
	 public  String newCount = ""; //+新数量
	 public  String systemIsRead = ""; //+系统消息是否已读 0未读
     public String gender = "";
     public String groupmaster = "";
     public String isOnline = ""; //是否在线 1在线
     public String nicknameAfterImage = "";
     
     //是否在线
     public boolean isOnLine(){
     	// Only the exact value "1" means online; a null isOnline gives false.
     	if("1".equals(isOnline)){
     		return true;
     	}else{
     		return false;
     	}
     }
}
