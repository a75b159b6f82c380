/*
 * Holds one entry of the userQianghao list as filled by SelfGrabResponseJsonParser: the item
 * fields come straight from the JSON strings, and gameInfo takes the optional download detail.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

public class SelfGrabListItem
{
	public String qid = "";
	public String icon = "";
	public String name = "";
	public String time = "";
	public String number = "";
	public String mbid = "";
	public GameInfo gameInfo = new GameInfo();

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
