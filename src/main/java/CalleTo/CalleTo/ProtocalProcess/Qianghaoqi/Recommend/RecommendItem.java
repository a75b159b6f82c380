/*
 * Plain holder for one recommendation entry; every field starts as an empty string rather than
 * null.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend;

public class RecommendItem {
    public String recId = "";
    public String recTypeIcon = "";
    public String targeId = "";
    public String advPic = "";
    public String title = "";
    public String description = "";
    public String numberTypeIcon = "";
}
