/*
 * Result of parsing a search response: status plus the hits in the order the server listed them.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class SearchResultResponseData {
    public ArrayList<SearchResultListItem> searchListData = new ArrayList<SearchResultListItem>();
    public CommonResult commonResult = new CommonResult();
}
