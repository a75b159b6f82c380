/*
 * One check-in entry: who checked in and when, both empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory;

public class UserCheck
{
	public String nickname="";//用户昵称
	public String checkinTime="";//签到时间 
}
