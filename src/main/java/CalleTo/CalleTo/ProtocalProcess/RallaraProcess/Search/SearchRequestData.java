package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search;

/**搜索请求类
 * 
 *
 */
public class SearchRequestData 
{
	/*搜索关键字*/
	public String keyword = "";
	/*搜索类型*/
	public String searchType = "";
	/*每页条数*/
	public String count = "20";
	/*当前页*/
	public String page = "1";
}
