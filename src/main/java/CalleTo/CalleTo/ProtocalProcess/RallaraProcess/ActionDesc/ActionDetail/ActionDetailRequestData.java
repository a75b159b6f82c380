/*
 * Holds the activity id sent in an action detail request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail;

public class ActionDetailRequestData 
{
	/*活动id*/
	public String aid="";	
}
