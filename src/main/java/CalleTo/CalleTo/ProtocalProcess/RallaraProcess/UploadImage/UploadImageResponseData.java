/*
 * Result of an image upload: the common result and the attachment info, both created non-null up
 * front.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class UploadImageResponseData 
{
	public CommonResult commonResult = new CommonResult();
	public AttachInfo   attachInfo   = new AttachInfo(); 
	
	public class AttachInfo
	{
		public String attachid  = "";
		public String attach    = "";  
	}
}
