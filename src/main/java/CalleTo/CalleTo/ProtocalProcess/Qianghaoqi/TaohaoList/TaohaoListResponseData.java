/*
 * Parsed taohao list entries in reply order, plus the common result; both start as new, empty
 * objects.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class TaohaoListResponseData {
	public ArrayList<TaohaoListItem> taohaoListData = new ArrayList<TaohaoListItem>();
	public CommonResult commonResult = new CommonResult();
}
