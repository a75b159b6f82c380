/*
 * Empty request type for the level list; it declares no members.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp;

public class GradeHelpRequest {
}
