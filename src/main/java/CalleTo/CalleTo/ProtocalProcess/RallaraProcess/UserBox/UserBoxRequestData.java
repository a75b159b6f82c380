/*
 * Request fields for a user box query; paging defaults to page 1 with 20 per page.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox;

public class UserBoxRequestData 
{
	public String   type    = "";  
	public String   count   = "20";     
	public String   page    = "1";  
}
