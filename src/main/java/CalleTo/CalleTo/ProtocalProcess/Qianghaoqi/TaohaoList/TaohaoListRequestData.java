/*
 * Page to request from the taohao list; it stays empty until the caller sets it.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList;

public class TaohaoListRequestData {
	public String page = "";
}
