package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push;

/**提交推送端信息
 *
 */
public class PushIdRequestData {
    /*推送注册id*/
    public String registration = "";
}
