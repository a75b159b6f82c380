/*
 * Carries the group id, game item id and type for an add-game request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame;

public class GroupAddGameRequestData
{
	public String mGroupId = "";
	// 游戏的id
	public String mItemId = "";

	public String type="";
}
