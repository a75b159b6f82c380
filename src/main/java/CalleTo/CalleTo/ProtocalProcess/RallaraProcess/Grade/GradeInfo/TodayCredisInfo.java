/*
 * One credit message from the reply's todayCredisInfo array, with each field kept as sent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

public class TodayCredisInfo {
	/** title :当天获得积分消息的标题 **/
	public String title = "";
	/** status:获得积分状态(0=失败 1=成功) **/
	public String status = "";
	/** message:当天获得积分消息 **/
	public String message = "";
}
