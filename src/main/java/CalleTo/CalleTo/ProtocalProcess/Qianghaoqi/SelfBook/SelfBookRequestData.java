/*
 * Holds the mid and page strings that SelfBookRequestJsonConstructor copies into the request's
 * commandInfo object.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook;

public class SelfBookRequestData
{
	public String mid = "";
	public String page = "";
}
