/*
 * Holds the single ydId value that the cancel request sends.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook;

public class CancelBookActionReqesutData {
    public String   ydId        = "";
}
