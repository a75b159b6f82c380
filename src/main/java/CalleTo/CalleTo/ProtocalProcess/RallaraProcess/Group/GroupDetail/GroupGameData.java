package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

/**
 * 
 * 说明： 游戏信息
 * 
 */
public class GroupGameData {

	/** 游戏itemid */
	public String gameItemid = "";
	
	/** 游戏名称 */
	public String gameName = "";

	/** 游戏小图标 */
	public String gameIcon = "";

}
