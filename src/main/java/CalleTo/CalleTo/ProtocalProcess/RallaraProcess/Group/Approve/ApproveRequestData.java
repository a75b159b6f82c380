/*
 * Fields for approving or rejecting a join request, each empty by default; APPROVE_Y ("1", agree)
 * and APPROVE_N ("0", refuse) are the two decision codes.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve;

public class ApproveRequestData
{
    public static final String APPROVE_Y = "1";// 同意
    public static final String APPROVE_N = "0";// 拒绝
    public String groupId = "";
    public String joinMid = "";
    public String sid = "";
    public String pzstatus = "";
    public String plid  = "";
}
