/*
 * A parsed recommended-app reply: the common result plus at most one inner list, added only when
 * FlRecommendList is present.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class RecommendAppListResponseData {
	public ArrayList<ArrayList<RecommendAppListItem>> recommendAppListData = new ArrayList<ArrayList<RecommendAppListItem>>();
	public CommonResult commonResult = new CommonResult();
}
