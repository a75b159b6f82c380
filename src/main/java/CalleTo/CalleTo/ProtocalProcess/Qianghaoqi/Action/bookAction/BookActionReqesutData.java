/*
 * Input for the booking request: only qid, which is empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction;

//----------------------------------------抢号器预订请求--------------------------------------//
public class BookActionReqesutData {
	
	public String qid = "";  //抢号器id
	
}
