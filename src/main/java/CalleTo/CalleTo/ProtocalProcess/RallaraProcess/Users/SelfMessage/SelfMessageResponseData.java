/*
 * Holds a parsed user/userinfo reply built by SelfMessageResponseJsonParser: the common result,
 * the server time, the user's profile, their games and their status entries.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.FriendsStatus;
import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

import java.util.ArrayList;

/**
 *  文件: SelfMessageResponseData.java
 *  描述:	查看自己资料返回
 */

public class SelfMessageResponseData {
	
	public String serverTime = "";
	
	/**
	 * Has no default, so it stays null unless the reply carries memberAvatarStatus.
	 */
	public String memberAvatarStatus;
	
	public CommonResult commonResult = new CommonResult(); // 公共部分
	
	public SelfInfo selfInfo = new SelfInfo();// 自己的资料
	
	public ArrayList<MyGames> myGamesList = new  ArrayList<MyGames>(); // 游戏列表
	
	public ArrayList<FriendsStatus> friStatusList = new  ArrayList<FriendsStatus>(); // 状态列表
	
	/** 我的游戏列表*/
	public class MyGames{
		
		public String gameId = "";
		public String gameName = "";
		public String gameIcon = "";
		
	}
}
