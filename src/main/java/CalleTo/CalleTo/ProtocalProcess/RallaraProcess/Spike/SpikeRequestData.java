/*
 * Empty request type for the spike list; it carries no fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike;

public class SpikeRequestData {
}
