/*
 * Empty request holder; the version check sends no command-specific fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate;

public class VersionUpdateRequestData {
}
