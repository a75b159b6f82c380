/*
 * Search request fields, all strings that start empty rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost;

public class SearchPostRequestData {
	public String keyword = "";		// 搜索词
	public String type = "";		// 搜索类型
	public String page = "";		// 分页
	public String count = "";		// 页大小
	
}
