/*
 * Holds a member's nickname and id, both starting as empty strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class MemberInfo {
	public  String nickname = "";
	public  String memberId = "";
}
