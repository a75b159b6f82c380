/*
 * Plain holder for one article: title, source, image URL, body text and time, all defaulting to
 * empty strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail;

public class NewsInfo {
	//新闻正文主要信息
	public String title               = "";
	public String source              = "";
	public String newsimage           = "";   //图片url
	public String content             = "";   //正文
	public String time                = "";

}
