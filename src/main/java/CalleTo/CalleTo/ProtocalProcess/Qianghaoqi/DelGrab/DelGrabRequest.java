/*
 * Holds the qid and mbid that DelGrabRequestConstructor sends.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab;

/**删除抢号
 *
 */
public class DelGrabRequest {
    public String qid = "";
    public String mbid = "";
}
