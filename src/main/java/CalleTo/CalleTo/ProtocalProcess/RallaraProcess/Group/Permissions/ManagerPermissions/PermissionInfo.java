/*
 * One admin role entry; rightList is private and is set only through setRightList, which also
 * splits it on commas into permissions.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions;

public class PermissionInfo {
    public String jobId;
    public String jobName;
    public String numCount;
    public String isCreate;
    {
        jobId = "";
        jobName = "";
        numCount = "";
        isCreate = "";
    }
    public String[] permissions;
    private String rightList;{
    	rightList = "";
    }
    /**
     * For example, "1,4,9" gives {"1","4","9"}; a null argument leaves permissions as it was,
     * which is null until the first non-null call.
     */
    public void setRightList(String aRightList){
    	rightList = aRightList;
    	if(rightList != null){
    	permissions = rightList.split(",");
    	}
    }
}
