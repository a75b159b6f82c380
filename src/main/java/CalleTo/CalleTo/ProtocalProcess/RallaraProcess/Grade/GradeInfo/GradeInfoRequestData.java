/*
 * Carries the member id placed in the my-level-info request's commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

public class GradeInfoRequestData {
	/** memberId : 用户id **/
	public String memberId = "";
}
