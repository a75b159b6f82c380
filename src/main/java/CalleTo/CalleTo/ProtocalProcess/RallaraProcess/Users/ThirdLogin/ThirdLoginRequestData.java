/*
 * Holds apptype, authInfo and type strings sent with the login request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin;

public class ThirdLoginRequestData {

	public String apptype = ""; // 应用名称
	public String authInfo = "";// 授权信息
	public String type = "";
	
}
