/*
 * Feedback request fields: content, qq and contact, all empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback;

public class UserFeedbackRequestData 
{
	public String   content   = "";  
	public String   qq        = "";     
	public String   contact   = "";  
}
