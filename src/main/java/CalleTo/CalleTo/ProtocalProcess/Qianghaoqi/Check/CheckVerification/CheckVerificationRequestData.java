/*
 * Phone number and code that CheckRequestConstructor sends as commandInfo; both start empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification;

public class CheckVerificationRequestData {
    public String cellhpone = "";
    public String cellhponecode = "";
}
