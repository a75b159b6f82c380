/*
 * Result holder for a news detail reply: the parsed article fields plus the shared code, tips and
 * uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class NewsDetailResponseData
{
    //新闻详细数据
   public NewsInfo 				  newsInfo       	  = new NewsInfo();
       
    //通用信息
   public CommonResult            commonResult        = new CommonResult();


	
}// NewsDetailResponseData end
