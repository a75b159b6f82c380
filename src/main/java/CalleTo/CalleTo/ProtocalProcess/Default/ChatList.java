package CalleTo.CalleTo.ProtocalProcess.Default;

public class ChatList {
	public  String pmid     = ""; //结点
	public  String plid     = ""; //私信会话ID
	public  String memberAvatar = ""; //头像
	public String memberId   = ""; //好友ID
	public  String talkType = ""; // 1接收 2发送 3群邀请 4成功加入群 5有人举报了 6 有人加入了群 7 有人被踢出了群 
	                              // 8有人退出了群 9有人更改了话题名称 10管理员转移权限了 11新的关系用户
	public  String message  = ""; //消息
	public  String sendTime = ""; //发送时间
	public  String isSending = "" ; //1正在发送 2发送失败
	public  String toUid     = "";  //群ID
	public  String sendType = ""; //1推荐2好友3群
	public  String groupId   = "";
	public  String memberNickname = "" ;
	public String chatId = "" ;
	public String gender = "";
	public String groupmaster = "";
	public String isOnline = ""; //是否在线 1在线
    //是否在线
    public boolean isOnLine(){
    	if("1".equals(isOnline)){
    		return true;
    	}else{
    		return false;
    	}
    }
}
