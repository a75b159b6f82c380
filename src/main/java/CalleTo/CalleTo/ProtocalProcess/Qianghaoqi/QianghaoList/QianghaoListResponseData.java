/*
 * A parsed qianghao list reply: the common result plus zero, one or two inner lists, in the order
 * the parser adds them.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class QianghaoListResponseData {
    public ArrayList<ArrayList<QianghaoListItem>> qianghaoListData = new ArrayList<ArrayList<QianghaoListItem>>();
    public CommonResult commonResult = new CommonResult();
}
