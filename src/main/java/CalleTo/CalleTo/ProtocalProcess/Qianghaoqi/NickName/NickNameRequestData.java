/*
 * Phone and nickname values sent in a nickname-change request.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName;

public class NickNameRequestData {
    public String cellhpone = "";
    public String nickname = "";
}
