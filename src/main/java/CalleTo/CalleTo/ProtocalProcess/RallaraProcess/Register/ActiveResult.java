/*
 * Activation outcome: the common result plus the user fields read from the reply's properties
 * node.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**激活结果数据类
 * 
 *
 */
public class ActiveResult
{
	/**properties节点字段集*/
    public class Properties
    {
    	/*用户名称*/
    	public String username = "";
    	/*UUId*/
    	public String uuid = "";
    	/*账户类型*/
    	public String accountType = "";
    	/*用户状态*/
    	public String stauts = "";
    }
	
	/*公共返回*/
	public CommonResult commonResult = null;
	/*properties节点信息*/
	public Properties properties = null;
	
	/**
	 * Properties is an inner class, so it is created here with this instance as its enclosing one.
	 */
	public ActiveResult()
	{
		commonResult = new CommonResult();
		properties = new Properties();
	}
	
}
