/*
 * Holds the member's level details parsed from the my-level-info reply: the credit range and
 * progress, today's credits and daily cap, the member profile, and today's credit messages. Each
 * string starts empty and keeps that value when its reply key is absent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;

import java.util.ArrayList;

public class MyLevelInfo {
	/** todayCredits : 当日积分 **/
	public String todayCredits = "";
	/** dayCreditsMax :每日最大可获得积分 **/
	public String dayCreditsMax = "";
	/** start :起始位置 **/
	public String start = "";
	/** end:终止位置 **/
	public String end = "";
	/** creditsPercent :积分升级进度（百分比） **/
	public String creditsPercent = "";
	/** todayCreditsPercent :当日积分百分比 **/
	public String todayCreditsPercent = "";
	
	/** memberInfo：用户信息**/
	public SelfInfo mSelfInfo = new SelfInfo();

	/** todayCredisInfo:获得积分信息 **/
	public ArrayList<TodayCredisInfo> TodayCredisInfos = new ArrayList<TodayCredisInfo>();
}
