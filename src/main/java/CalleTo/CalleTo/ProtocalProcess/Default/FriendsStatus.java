/*
 * Holds one status text and its time, both as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class FriendsStatus {
	public String statusInfo = "";
	public String statusTime = "";
}
