/*
 * The phone number RetryGetCodeConstructor sends; it starts empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification;

public class RetryGetCodeRequestData {
    public String cellhpone = "";
}
