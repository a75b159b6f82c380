/*
 * Request fields for an ad log; each one defaults to an empty string.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.LogAdv;

// --------------------------------------请求
public class LogAdvRequestData {
	public String source = "";
	// 标识从哪一端触发的广告标志
	public String itemId = "";
	// 广告位ID
	public String forward = "";
	// 跳转类型
}
