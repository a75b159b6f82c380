/*
 * Holds the keyword, search type and paging strings that SearchUserRequestDataConstructer sends.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser;

// 搜索好友
public class SearchUserRequestData {	
	
	public String keyword = ""; 		// 关键词
	
	public String type = ""; 			// 搜索类型
	
	public String page = "";         // 页
	public String count = "";	// 每页显示多少条
	
}
