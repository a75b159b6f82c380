/*
 * Holds one action entry as string fields that start empty, plus an eagerly created
 * GameDownloadDetail, so that detail is non-null on a fresh instance.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class Action {
	
	public  String aid = "";
    public  String status = "";
    public  String mode = "";
    public  String type = "";
    public  String icon = "";
    public  String name = "";
    public  String startTime = "";
    public  String endTime = "";
    public  String field01 = "";
    public  String field02 = "";
    
    public  GameDownloadDetail mGameDownloadDetail = new GameDownloadDetail();
    public String isNeedDownload = "";
    public String leftPercent = "";
    public String currentStauts = "";
    public String nextOpenTime = "";
    
    /**
     * Returns true only for the exact string "1"; values such as "0", "" or " 1" all give false.
     */
    public boolean isNeedDown() {
	  return isNeedDownload.equals("1");
    }
	 
}
