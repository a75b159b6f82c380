/*
 * Holds the mid and passwords that ChangeRequestConstructor writes into commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass;

public class ChangePassRequestData {
    public String mid = "";
    public String oldpassword = "";
    public String newpassword = "";
}
