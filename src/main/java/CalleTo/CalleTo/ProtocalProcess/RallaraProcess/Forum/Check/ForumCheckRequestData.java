/*
 * Request payload for the check-in command; it has no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check;

public class ForumCheckRequestData {
}
