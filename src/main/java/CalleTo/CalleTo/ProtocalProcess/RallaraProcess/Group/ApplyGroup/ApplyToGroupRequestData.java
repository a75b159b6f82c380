/*
 * Plain holder for join-group request ids, each defaulting to an empty string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup;

public class ApplyToGroupRequestData
{
    public String mGroupId = "";//群组id
    public String mApplyUserId  = "";//加入用户的id
    public String inviteId =""; //邀请人的id
}
