/*
 * String holder for one credit entry attached to a post detail.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

public class CreditRecord {
	public String userName = "";
	public String status = "";
	public String credits = "";
}
