/*
 * Holds the member's own profile: identity, counts, check-in state and an eagerly created
 * GroupData. isOnLine turns the isOnline flag into a boolean. The count fields threadsCount,
 * postsCount, friendCount and credits start as "0" rather than empty, so they read as a number
 * from the start.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupData;

import java.io.Serializable;

/**
 *有头像资料upDate获取 登录 自动登录
 */
public class SelfInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String isReg = "";
     public String username = "";
     public String nickname = "";
     public String memberId = ""; 
     public String avatar = "";
     public String signature = ""; //签名
     public String gender = "";
     public String birthday = "";
     public String region = "";
     public String constellation = ""; //星座
     public String isBandTweet = "";
     public String isMyfriend = "";
     public String isInviteStatus = "";
     public String threadsCount = "0";
     public String postsCount = "0";
     public String friendCount = "0";
     public String credits = "0";  //经验值
     public String isOnline = "";
     public String groupmaster = "";
     public String isJoinGroup = "";
     public  String nicknameAfterImage = "";
     public String checkinTimes = "" ; //考勤次数
     public String isCheckin = ""; //今日是否已考勤 1 已考勤
     public String level = "";
     public  String bigUrl = "";
     
     /**
      * Created eagerly so it is non-null on a fresh instance; serializing a SelfInfo also requires
      * this GroupData to be serializable.
      */
     public GroupData  mGroupData = new GroupData();
     
	  //是否在线  
	  public boolean isOnLine(){
		// Only the exact value "1" counts as online; null gives false.
		if("1".equals(isOnline)){
			return true;
		}else{
			return false;
		}
	}

}
