/*
 * Plain holder for one number-grab activity as returned by the detail request, including its
 * linked game download info; every field starts as an empty string rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

public class ActionInfo {
	public String qid = "";// 活动id
	public String title = "";// 活动名称
	public String icon = "";
	public String noticeInfo = "";// 公告
	public String description = "";// 描述
	public String itemId = "";// 应用id
	public String status = "";
	public String currentStatus = "";
	public String isYuding = "";// 是否已预定
	public String isGetNumber = "";// 是否已领号
	public String numberInfo = "";// 抽奖号码
	public GameInfo gameInfo = new GameInfo();
}
