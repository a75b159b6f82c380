/*
 * Result of an add-game request. The add-game parser fills only commonResult, so serverTime keeps
 * its empty default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class GroupAddGameResponeData
{
	/**
	 * 服务器时间
	 */
	public String serverTime = "";

	/**
	 * 通用处理结果
	 */
	public CommonResult commonResult = new CommonResult();

}
