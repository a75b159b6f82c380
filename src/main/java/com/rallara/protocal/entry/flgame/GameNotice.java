/*
 * Seven int fields, one per notice kind, each starting at 0; the class is serializable and has no
 * behavior of its own.
 */
package com.rallara.protocal.entry.flgame;

import java.io.Serializable;

public class GameNotice implements Serializable {
	private static final long serialVersionUID = 1L;
	// 反馈与建议
	public int feedback_notice = 0;
	// 系统公告
	public int system_notice = 0;
	// 升级公告
	public int upgrade_notice = 0;
	// 活动公告
	public int active_notice = 0;
	// 游戏资讯
	public int news_notice = 0;
	//资源下载提示
	public int down_notice = 0;
	//资源升级下载提示
	public int hasDown_notice = 0;
}
