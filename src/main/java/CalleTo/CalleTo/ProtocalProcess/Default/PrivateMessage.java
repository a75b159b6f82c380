/*
 * Holds one private message's id, text, creation time and sender uuid.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class PrivateMessage {
	public String id ="";
	public String text ="";
	public String created_at = "";
	public String uuid = "";   //发送者
}
