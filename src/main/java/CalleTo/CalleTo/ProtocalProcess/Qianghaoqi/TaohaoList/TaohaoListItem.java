/*
 * One entry of the taohao list, filled from the four JSON keys of the same names.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList;

public class TaohaoListItem {
	public String qid = "";
	public String iconPic = "";
	public String subject = "";
	public String resourceInfo = "";
}
