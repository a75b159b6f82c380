/*
 * Adds a retweet flag and an eagerly created retweetedStatus to StatusData.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 *续创类 
 */
public class Status extends StatusData {
	public boolean hasRetweetedStatus = false;
	public StatusData retweetedStatus = new StatusData();
}
