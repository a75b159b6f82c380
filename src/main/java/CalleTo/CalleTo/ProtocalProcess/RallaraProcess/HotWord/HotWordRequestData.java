/*
 * Empty request payload for the hot word command; no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord;

public class HotWordRequestData {
}
