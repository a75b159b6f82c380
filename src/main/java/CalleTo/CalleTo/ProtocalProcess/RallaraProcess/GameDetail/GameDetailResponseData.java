/*
 * Result holder for a game detail reply: a common result, the server time and one nested
 * GameDetail record. Every string field starts as "" and the preview list starts empty, so fields
 * the parser never reaches read as empty values rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GameDetailResponseData 
{
	public String serverTime = "";
	public CommonResult commonResult = new CommonResult();
	public GameDetail gameDetail = new GameDetail();

	/**
	 * Inner, non-static class, so each instance is tied to an enclosing GameDetailResponseData.
	 * Its package-private constructor limits creation to this package.
	 */
	public class GameDetail
	{	
		public String itemId = "";
		public String name = "";
		public String icon = "";
		public String level = "";
		public String commentCount = "";
		public String size = "";
		public String updateTime = "";
		public String downCount = "";
		public String security = "";
		public String description = "";
		public String packageName = "";
		public String version = "";
		public String downUrl = "";
		public String field01 = "";
		public String field02 = "";

		/**
		 * The parser only appends here, keeping the order of the reply's preview array.
		 */
		public ArrayList<String> previewList = new ArrayList<String>();

		GameDetail()
		{
		}
	}
}
