/*
 * Carries the login credentials, email and password, both defaulting to empty strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login;

public class LoginRequestData {

    /* 邮箱  */
    public String email = "";
    /* 密码 */
    public String password = "";

}
