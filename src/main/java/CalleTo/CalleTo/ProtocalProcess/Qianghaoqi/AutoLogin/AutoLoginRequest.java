/*
 * Input for the user/autologin request; every field starts as an empty string rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin;

public class AutoLoginRequest {
    public String username;
    public String uuid;
    public String accountType;
    public String stauts;

    public AutoLoginRequest() {
        username = "";
        uuid = "";
        accountType = "";
        stauts = "";
    }
}
