package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 * Unset fields keep these non-empty defaults, not empty strings. Clear them before reuse.
 */
public class PostsData {
	public String type = "1"; //类型 thread tweet post
	public String fid = "1"; //群ID 必须>0
	public String tid = "1"; //话题ID
	public String content = "大家好，我是新来的，希望大家多多支持！"; //内容
	public String attach = "1";
	public String subject = "1"; //新建话题 的名称
	public String memberId = "";
	public String pid   = "";  //回复成员id
	public String first   = "";
	public String floorName = "";
}
