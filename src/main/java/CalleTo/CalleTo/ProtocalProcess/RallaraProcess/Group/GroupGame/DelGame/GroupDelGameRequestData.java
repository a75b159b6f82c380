/*
 * Carries the group id and game item id for a delete-game request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame;

public class GroupDelGameRequestData
{
	public String mGroupId = "";
	// 游戏的id
	public String mItemId = "";
}
