/*
 * Plain holder of the phone and password sent in commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass;

public class EditPassRequestData
{
    public String cellhpone = "";
    public String password = "";
}// EditPassRequestData end
