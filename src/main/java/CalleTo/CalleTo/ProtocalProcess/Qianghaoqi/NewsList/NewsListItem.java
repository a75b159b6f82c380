/*
 * One news group from the list reply: a top story, other stories and a time.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList;

import java.util.ArrayList;

public class NewsListItem 
{
	public ArrayList<TopNews>    mUnTopItems   = new ArrayList<TopNews>();
	public TopNews      		 mTopItem      = new TopNews();
	/**
	 * Null unless the reply item carries a time.
	 */
	public String 				 mTime;
	
	
	/**
	 * A non-static inner class, so each instance is tied to an enclosing NewsListItem.
	 */
	public class TopNews{
		public String title               = "";
		public String icon                = ""; 
		public String newsId              = ""; 
	}

}
