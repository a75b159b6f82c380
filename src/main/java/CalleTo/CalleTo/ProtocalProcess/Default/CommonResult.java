/*
 * Holds a result code, which starts at -1, plus tips and uid strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class CommonResult {
	public  int code = -1;  //状态
	public  String tips = ""; // tips
	public String uid = "";
}
