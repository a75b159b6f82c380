package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

/**
 * One entry of the userYuding list; every field starts as an empty string.
 */
public class SelfBookListItem
{
	public String qid = "";
	public String ydId = "";
	public String icon = "";
	public String name = "";
	public String yudingTime = "";
	public String yudingContent = "";
	/**
	 * Left as all empty strings when an item has no gameDownloadDetail, so the parser never leaves
	 * it null. A GameInfo, as in SelfGrabListItem, so the row can offer the game's download.
	 */
	public GameInfo gameDownloadDetail = new GameInfo();

	public class GameDownloadDetail
	{
		public String itemId = "";
		public String size = "";
		public String packageName = "";
		public String name = "";
		public String version = "";
		public String downUrl = "";
	}
	
}
