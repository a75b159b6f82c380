/*
 * Holds the memberId and iself strings that SelfMessageRequestDataConstructer sends.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage;

// 查看用户资料
public class SelfMessageRequestData {	
	
	public String memberId = ""; //查看自己无传memberId
	
	public String iself = ""; //自己的查看状态
	
}
