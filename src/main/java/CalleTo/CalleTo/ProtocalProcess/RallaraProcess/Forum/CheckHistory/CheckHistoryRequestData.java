/*
 * Holds the page, page size and time filter for a check-in list request, with defaults.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory;

public class CheckHistoryRequestData
{
	public String page = "1";//当前页码 
	public String count = "20";//最大数量
	public String time = "";//指定时间
}
