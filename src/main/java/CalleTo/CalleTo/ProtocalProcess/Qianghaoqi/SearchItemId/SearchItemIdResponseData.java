/*
 * Result of an item-id search, reusing the keyword search's SearchResultListItem so both searches
 * yield the same item shape.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;

import java.util.ArrayList;

public class SearchItemIdResponseData {
    public ArrayList<SearchResultListItem> searchListData = new ArrayList<SearchResultListItem>();
    public CommonResult commonResult = new CommonResult();
}
