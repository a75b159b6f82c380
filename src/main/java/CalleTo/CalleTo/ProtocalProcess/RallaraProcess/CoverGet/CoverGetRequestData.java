/*
 * Declares an empty class with no fields or methods.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet;

public class CoverGetRequestData {
}
