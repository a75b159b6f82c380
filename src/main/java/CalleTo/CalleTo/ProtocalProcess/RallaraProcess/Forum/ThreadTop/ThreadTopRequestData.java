/*
 * Command parameters for forum/threadtop; each field starts as an empty string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop;

public class ThreadTopRequestData
{
	public String type="";
	public String fid="";
	public String tid="";
}
