/*
 * Empty request payload for the index command; no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index;

public class IndexRequestData {
}
