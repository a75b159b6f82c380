/*
 * Holds a friend or group member as string fields that start empty; isOnLine turns the isOnline
 * flag into a boolean.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import java.io.Serializable;

public class Friend implements Serializable {
	private static final long serialVersionUID = 1L;

	public String avatar     ="";
	public String nickname   ="";
	public String memberId   ="";
	public String friendStatus  ="";
	public String isMyfriend = "";
	public String isOnline = "";
	public String gender = "";
	public String groupmaster = "";  // 退出 1 创建 2 管理员3
	public String nicknameAfterImage = "";
	public String jobName = "";
	public String jobId = "";
	public String groupId = "";
	public String isGroupDel = ""; //是否删成员1
	public  String jobSysId = ""; //2是副
	public  String credits = ""; 
	
	//是否在线
    public boolean isOnLine(){
    	// Comparing from the literal gives false, not an exception, when isOnline is null; only
    	// "1" counts as online.
    	if("1".equals(isOnline)){
    		return true;
    	}else{
    		return false;
    	}
    }
}
