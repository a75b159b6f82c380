/*
 * Request input for today's actions: one day string, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction;

public class TodayActionRequestData
{
	public String fullday;
	
	public TodayActionRequestData()
    {
		fullday = "";
    }
}
