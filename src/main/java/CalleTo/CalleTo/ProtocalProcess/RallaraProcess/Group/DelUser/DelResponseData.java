package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**
 * 删除群成员请求返回数据类
 */

public class DelResponseData {
	//result
    public CommonResult commonResult = new CommonResult();		
}
