/*
 * Holds one group member's fields as strings. The constructor sets every field to an empty string,
 * so none is null until a caller assigns one. isOnLine is true only when isOnline is exactly "1".
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers;

public class UserData
{
	public String  groupId;
	public String  avatar;
	public String  nickname;
	public String  memberId;
	public String  friendStatus;
	public String  isFriend;
	public String  isGroupDel;
	public String  isOnline;
	public String  gender ;
	public String  groupmaster;
	public String  nicknameAfterImage;

    public UserData()
    {
	    groupId      = "";
	    avatar  	 = "";
	    nickname 	 = "";
	    memberId 	 = "";
	    friendStatus = "";
	    isFriend 	 = "";
	    isGroupDel	 = "";
	    isOnline 	 = "";
	    gender       = "";
	    groupmaster  = "";
	    nicknameAfterImage = "";
    }
    
    public boolean isOnLine()
	{
	   return "1".equals(isOnline);
	}
}
