/*
 * Holds one game's store details. All values are kept as the strings received, and the two lists
 * gather the small and large preview entries in reply order.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import java.util.ArrayList;

public class GameInfo {
	public String itemId = "";
	public String name = "";
	public String icon = "";
	public String level = "";// 等级

	public String commentCount = "";// 评价数
	public String size = "";// 大小
	public String updateTime = "";// 更新时间

	public String downCount = "";// 下载数
	public String security = "";// 安全

	public String description = "";// 描述
	/**
	 * Appended to by GameResponseJsonParser and never cleared in this code.
	 */
	public ArrayList<String> previewLis = new ArrayList<String>();
	public ArrayList<String> previewListBig = new ArrayList<String>();
	public String packageName = "";
	public String version = "";

	public String downUrl = "";
	public String isDownLoad = "";
	public String controldownload = "";
}
