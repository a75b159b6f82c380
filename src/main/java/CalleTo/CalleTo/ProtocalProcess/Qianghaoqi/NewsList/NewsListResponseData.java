/*
 * Result holder for a news list reply: the parsed groups in reply order plus the shared code, tips
 * and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class NewsListResponseData
{
    //新闻列表数据
    public ArrayList<NewsListItem>  newsListData        = new ArrayList<NewsListItem>();

    //通用信息
    public CommonResult             commonResult        = new CommonResult();
    
}// NewsListResponseData end
