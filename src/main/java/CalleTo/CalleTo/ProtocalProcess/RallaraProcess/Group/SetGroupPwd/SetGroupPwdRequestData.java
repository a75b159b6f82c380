/*
 * Plain holder for the three string fields of a set-group-password request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd;

public class SetGroupPwdRequestData {
	/*圈子ID*/
	public String groupId = "";
	/*用户编号*/
	public String memberId = "";
	/*圈子的密码*/
	public String password = "";
}
