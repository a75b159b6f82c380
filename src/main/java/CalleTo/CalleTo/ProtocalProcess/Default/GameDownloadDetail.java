/*
 * Holds the details needed to download a game; isHaveGmae reports whether an item id is present.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 * 游戏下载需要的信息类
 */
public class GameDownloadDetail {
	public  String itemId  = "";
	public  String size  = ""; 
	public  String packageName  = "";
	public  String version  = "";
	public  String downUrl  = ""; 
	public  String name = "";
	public  String icon = "";

	public boolean isHaveGmae() {
		boolean b = false ;
		try {
			// Any non-empty itemId counts, even whitespace; a null itemId throws here, which the
			// catch turns into false.
			if (!itemId.equalsIgnoreCase("")){
				b = true ;
			}
		} catch (Exception e) {
		}
		return b;
	}
}
