/*
 * Plain holder for one image upload's suffix, raw bytes and type.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage;

public class UploadImageRequestData 
{
	public String   suffix      = ".jpg";  
	public byte[]   imageData   = null;  
	public String   type        = "";      
}
