/*
 * Holds the fields for a profile edit request, each an empty string by default, with password and
 * newPassword carried in the same object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage;

public class EditSelfMessageRequestData {
	public String nickname = "";
	public String signature = "";
	public String avatar = "";
	public String birthday = "";
	public String gender = "";
	public String region = "";
	public String constellation = "";
	
	public String password = "";
	public String newPassword = "";
	
    
	public EditSelfMessageRequestData(){
		
	}
}
