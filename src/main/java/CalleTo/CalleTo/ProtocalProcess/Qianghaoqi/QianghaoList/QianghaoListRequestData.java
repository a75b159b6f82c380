/*
 * Request input for the qianghao list; the page is sent as a string.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList;

public class QianghaoListRequestData {
    public String page = "";
}
