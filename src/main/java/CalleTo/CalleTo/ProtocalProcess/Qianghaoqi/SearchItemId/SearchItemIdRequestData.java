/*
 * Input for the item-id search: the id and the page, both strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId;

public class SearchItemIdRequestData {
    public String itemid = "";
    public String page = "";
}
