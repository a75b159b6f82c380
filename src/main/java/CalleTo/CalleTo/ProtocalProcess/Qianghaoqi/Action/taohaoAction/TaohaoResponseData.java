/*
 * Taohao reply holder; the constructor sets non-null defaults: an empty number and a new
 * CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class TaohaoResponseData {
    public String number;
    public CommonResult commonResult;

    public TaohaoResponseData () {
        number = "";
        commonResult = new CommonResult();
    }
}
