/*
 * Paging input for the vote list. Page defaults to "1" and count to "20", both as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail;

public class VoteDetailRequestData {

    public String tid = "";
	public String mPage = "1";
	public String mCount = "20";
	
}
