/*
 * Result of a group list call: the parsed groups in the order the parser appends them, the result
 * copied from the base parser, and a create-group flag that defaults to "1".
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupData;

import java.util.ArrayList;

/**
 * @category 获取活动列表数据
 * 
 */
public class ActionGroupResponseData {
	/** 该用户参与的活动的分组数据 **/
	public ArrayList<GroupData> mGroupListDatas = new ArrayList<GroupData>() ;

	/** 是否可以创建组1可以 0不可以 **/
	public String isCreateGroup = "1";

	public CommonResult mCommonResult = new CommonResult();

	public ActionGroupResponseData() {
	}

}
