/*
 * Input for the search request; both values are sent as JSON strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search;

public class SearchResultRequestData {
    public String keyword = "";
    /**
     * 传入分页的第几页
     */
    public String page = "";
}
