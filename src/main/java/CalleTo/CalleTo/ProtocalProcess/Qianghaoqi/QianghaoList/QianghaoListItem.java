/*
 * One entry of a qianghao list; all four fields default to empty strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList;

public class QianghaoListItem {
    public String qid = "";
    public String iconPic = "";
    public String subject = "";
    public String resourceInfo = "";
}
