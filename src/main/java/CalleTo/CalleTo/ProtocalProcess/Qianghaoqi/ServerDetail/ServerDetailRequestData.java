/*
 * Holds the qid of the server whose details are requested; it defaults to empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail;

public class ServerDetailRequestData {
	public String qid = "";
}
