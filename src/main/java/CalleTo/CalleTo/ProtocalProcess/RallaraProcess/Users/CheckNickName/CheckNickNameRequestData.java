/*
 * Holds the nickname to check, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName;

public class CheckNickNameRequestData
{
	public String nickname = "";
}
