package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite;

public class DoInviteRequestData {

	/**
	 * status should hold one of these two codes. Note that agree is "2" and reject is "1".
	 */
	public static final String INVITE_AGREE = "2";		//同意

	public static final String INVITE_DISAGREE = "1";	//拒绝
	
	/** 群id */
	public String groupId = "";
	
	/** 被邀请人 */
	public String memberId = "";
	
	/** 操作结果: 2. 同意, 1. 拒绝 */
	public String status = "";
	
	/** 被邀请消息编号 */
	public String inviteId= "";
	
	/** 被邀请属性编号 */
	public String plid = "";
}
