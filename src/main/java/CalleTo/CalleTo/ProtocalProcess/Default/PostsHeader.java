/*
 * Holds a post's header fields as strings and offers yes/no checks for edited, online, pinned,
 * digest, has-image and hot. Each check compares its flag with the literal "1", so only that exact
 * value gives true. A null or any other value gives false.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class PostsHeader {
	public  String  memberId = "";
	public String  memberAvatar = "";
	public String isOnline  = "";
	public String memberName   = "";
	public String memberSignature  = "";
	public String tid     = "";
	public String fid      = "";
	public String subject = "";
	public String pid    = "";
	public String first = "";
	public String isDigest = "";
	public String isDelete = "";
	public String threadTop  = "";
	public String threadDigest = "";
	public String threadImage = "";
	public String threadHot = "";
	public  String isEdit = "";
	public  String gender = "";
	public String groupmaster = ""; // 1禁言 0可发言
	public String nicknameAfterImage = "";
	public String type = ""; //话题 show 1帖子 show 0

	public String level = "" ; //1起始等级
	public String terminal = "" ; //1Pc post 2pc thread 3微信 4微信二维码 5 android thread 6 android post 7 ios thread 8 ios post
	public  String isDelRight = ""; //管理员权限判断 1有权限
	public  String isTopRight = "";
	

	//是否被编辑
	public boolean isEdit(){
		// The method isEdit() shares its name with the field isEdit; Java allows this because
		// fields and methods are looked up separately.
		if("1".equals(isEdit)){
			return true;
		}else{
			return false;
		}
	}
	
	//是否在线
	public boolean isOnLine(){
		if("1".equals(isOnline)){
			return true;
		}else{
			return false;
		}
	}
	
	//是否置顶
	public boolean isThreadTop(){
		if("1".equals(threadTop)){
			return true;
		}else{
			return false;
		}
	}
	
	//是否精华
	public boolean isThreadDigest(){
		if("1".equals(threadDigest)){
			return true;
		}else{
			return false;
		}
	}
	
	//是否有图
	public boolean isThreadImage(){
		if("1".equals(threadImage)){
			return true;
		}else{
			return false;
		}
	}
	
	//是否热门
	public boolean isThreadHot(){
		if("1".equals(threadHot)){
			return true;
		}else{
			return false;
		}
	}
	
}
