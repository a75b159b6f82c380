/*
 * Holds a parsed action detail response: the server time, the common result and an ActionDetail.
 * ActionDetail extends Action with a picture, a description, counts, member, forum and group
 * flags, and game download parameters. The constructor creates both nested objects, so the parser
 * fills them in place.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.GameDownloadDetail;

public class ActionDetailResponseData
{
	 public String serverTime = "";
 	 public ActionDetail actionDetail;
 	 public CommonResult commonResult;
    
    public ActionDetailResponseData()
    {
    	actionDetail = new ActionDetail();
    	commonResult = new CommonResult();
    }
    
    public class ActionDetail extends Action
    {
    	
    	public String pic = "";
    	public String description = "";
    	public String sucCount = "";
    	public String member = "";
    	public String forum = "";
    	public String group = "";
    	public GameDownloadDetail gameDownloadDetail = new GameDownloadDetail();
    	//是否有会员领取
    	public  boolean isHaveMember()
    	{
    		// Only the exact string "1" counts; "" or "0" gives false.
    		if(member.equals("1"))
    			return true;
    		
    		return false;
    	}
    	//是否有论坛
    	public  boolean isHaveForum()
    	{
    		// Inverse test: any non-empty forum value, such as a URL, gives true.
    		if(forum.equals(""))
    			return false;
    		
    		return true;
    	}
    	//是否有群
    	public  boolean isHaveGroup()
    	{
    		if(group.equals("1"))
    			return true;
    		
    		return false;
    	}
    }
    
}
