/*
 * Carries the activity id for a detail request; empty unless set.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

public class DetailRequestData {
	public String qid = "";}
