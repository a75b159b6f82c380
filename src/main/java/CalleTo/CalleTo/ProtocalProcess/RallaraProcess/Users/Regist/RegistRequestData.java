/*
 * Email, password and nickname for a registration request, each empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist;

public class RegistRequestData {

	public String email = "";         // 邮箱
	public String password = "";      // 密码
	public String nickname = "";      // 昵称，即用户名
	
	public RegistRequestData(){}
}
