/*
 * Holds the activity id sent in an action request; aid defaults to empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action;

public class ActionRequestData
{	
	/*活动id*/
	public String aid="";	
}
