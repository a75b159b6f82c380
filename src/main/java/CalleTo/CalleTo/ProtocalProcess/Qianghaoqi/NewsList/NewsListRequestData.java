/*
 * Empty request holder, since the news list request sends no command fields.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList;

public class NewsListRequestData 
{

}// NewsListRequestData end
