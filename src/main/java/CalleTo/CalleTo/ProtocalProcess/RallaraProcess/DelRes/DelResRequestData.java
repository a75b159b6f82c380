/*
 * Holds the resId sent in the commandInfo block of the syjh/delres request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes;

public class DelResRequestData {
	public String resId = "";
}
