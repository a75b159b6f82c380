/*
 * Holds new-message markers for the system, friend, groupsystem, newsmsg and qhqMsg categories as
 * strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class MsgRop {
	public String system = ""; //系统消息+1新
	public String friend = ""; //好友消息+1新(包括普通私信)
	public String groupsystem = "";//群系统消息+1新
	public String newsmsg = ""; //群+话题消息+1新
	public String qhqMsg = "";
}
