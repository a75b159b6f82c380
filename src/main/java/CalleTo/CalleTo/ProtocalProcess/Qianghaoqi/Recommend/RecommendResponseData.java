/*
 * Result of parsing a recommendation response: status, an optional image path, and the entries in
 * the order the server listed them.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class RecommendResponseData {
    public String configImagePath = "";
    public CommonResult commonResult = new CommonResult();
    public ArrayList<RecommendItem> recommendList = new ArrayList<RecommendItem>();
}
