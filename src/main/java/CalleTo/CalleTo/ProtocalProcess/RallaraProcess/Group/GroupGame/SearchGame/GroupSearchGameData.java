/*
 * One game entry from a search response. The search parser fills each field from the same-named
 * key of a gameList item.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame;

public class GroupSearchGameData
{

	public String gameName = "";
	
	public String itemId = "";
	
	public String gameIcon = "";
	
	public String groupId = "";
	
	/** 是否已添加
	 * 
	 */
	public String ifAdd = "";
}
