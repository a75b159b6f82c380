/*
 * Result of a user box query: the server time, the common result and the list of action resources.
 * The constructor creates that list empty, so callers can add to it without a null check.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class UserBoxResponseData 
{
	public String serverTime = "";	
	
	public ArrayList<ActionRes>  actionResList = null;
	
	/**
	 * One entry from the response list, with every field kept as a string.
	 */
	public class ActionRes
	{
		public  String resId = "";   
		public  String aid   = "";            
		public  String icon  = "";    
		public  String name  = ""; 
		public  String data  = "";   
		public  String time  = "";           
		public  String type  = ""; 
		public  String mode  = "";      
		public  String resultNum  = "";    
		public  String shareWord  = "";
		public  String field01  = "";
		public  String field02  = "";   
	}
	
	public CommonResult commonResult = new CommonResult();
	
	public UserBoxResponseData()
	{
		this.actionResList = new ArrayList<ActionRes>();
	}
}
