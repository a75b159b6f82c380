/*
 * Paging inputs for the group list request; page defaults to "1" and count to "20", both as
 * strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup;

/**
 * 活动组列表Request
 * 
 */
public class ActionGroupRequestData {

	public ActionGroupRequestData() {

	}

	/** 活动id **/
	public String actionId = "";

	/** 页码 **/
	public String mPage = "1";

	/** 每页数量 **/
	public String mCount = "20";

}
