/*
 * One search hit as parsed from a response; every field, including isYuding and isGetNumber, is
 * kept as a string.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search;

public class SearchResultListItem {
    public String qid = "";
    public String icon = "";
    public String title = "";
    public String numberTypeIcon = "";
    public String currentStatus = "";
    public String notice = "";
    public String isYuding = "";
    public String isGetNumber = "";
}
