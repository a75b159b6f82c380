/*
 * Holds one joining member's id, avatar, nickname, status and friend flag.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class JoinMember {
	public  String memberId = "";
	public  String memberAvatar = "";
	public  String nickname = "";
	public  String status = "" ;
	public  String isMyFriend = "";


}
