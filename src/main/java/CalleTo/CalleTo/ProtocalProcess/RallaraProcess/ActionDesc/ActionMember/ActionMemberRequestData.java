/*
 * Participant list request inputs; all three default to empty strings and are sent that way unless
 * the caller sets them.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember;

/**
 *
 * @category 活动参与人员列表协议
 *
 */
public class ActionMemberRequestData {

	public ActionMemberRequestData() {
	}

	/** 活动Id **/
	public String actionId = "";

	/** 第几页 **/
	public String page = "";

	/** 每页数量 **/
	public String count = "";

}
