/*
 * Declares no fields, so a forum index request sends no command-specific data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

public class ForumIndexRequestData {

}
