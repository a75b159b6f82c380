/*
 * Holds the mid and page strings that SelfGrabRequestJsonConstructor puts into the request's
 * commandInfo object.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab;

public class SelfGrabRequestData
{
	public String mid = "";
	public String page = "";
}
