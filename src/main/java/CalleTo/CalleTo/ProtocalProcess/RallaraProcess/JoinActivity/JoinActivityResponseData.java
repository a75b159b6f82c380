package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**
 * Description: JoinActivity returns the values
 * <p>
 * 参加活动请求返回的结果数据
 */

public class JoinActivityResponseData {
    /**
     * 共用返回结构
     */
    public CommonResult commonResult = new CommonResult();

    // ==========================================================
    // Constructer Method
    // ==========================================================
    public JoinActivityResponseData() {
    }
}
