/*
 * Holds the raw bytes of an action-log request; the field starts as null.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.ActionLog;

//--------------------------------------请求--------------------------------------//
public class ActionLogRequestData{
	public byte[] actionLogData=null;
}
