/*
 * Request input for the taohao command; qid starts empty, not null.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction;

public class TaohaoActionRequestData {
    public String qid;
    public TaohaoActionRequestData() {
        qid = "";
    }
}
