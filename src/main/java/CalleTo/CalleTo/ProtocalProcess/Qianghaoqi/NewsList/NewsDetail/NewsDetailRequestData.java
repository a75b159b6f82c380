/*
 * Carries the single news id that the detail request sends.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail;

public class NewsDetailRequestData 
{
	public String newsId = "";   //新闻Id
	   
}// NewsDetailRequestData end
