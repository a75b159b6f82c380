package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity;

/**
 * Description: JoinActivity
 * <p>
 * 参加活动请求数据结构定义
 */

public class JoinActivityRequestData {

    /**
     * 活动ID
     */
    public String a_aid = "";

    /**
     * 操作
     */
    public String type = "";
}
