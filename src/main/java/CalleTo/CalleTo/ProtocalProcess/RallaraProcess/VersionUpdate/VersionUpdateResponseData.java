/*
 * Result of the version check: common result fields, the server time, and a nested Version with
 * name, number, size, download prompt and URL.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class VersionUpdateResponseData {

	public String serverTime = "";// 服务器时间
	public CommonResult commonResult = new CommonResult();// 协议公共返回数据
	public Version version = new Version();// 版本信息
	
	public class Version {
		public String version = "";
		public String size = "";
		public String downloadPrompt = "";
		public String downloadUrl = "";
		public String name = "";
	}
}
