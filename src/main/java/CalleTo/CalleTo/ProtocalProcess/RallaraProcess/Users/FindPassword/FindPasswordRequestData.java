/*
 * Carries the email address for a password recovery request, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword;

public class FindPasswordRequestData {
	public String email = "";
	
	public FindPasswordRequestData(){
		
	}
}
