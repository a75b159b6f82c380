/*
 * Serializable holder for one grab-number entry, filled by GrabDetailResponse. Every string field
 * defaults to "", and the nested gameDownDetail is created up front so the parser can write into
 * it directly.
 */
package com.rallara.protocal.parse.flqhq.response;

import com.rallara.protocal.entry.flgame.GameDownDetail;

import java.io.Serializable;

/**
 * 飞流排队 抢号详细信息
 */
public class GrabDetailInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public String qid = "";		
	public String title = "";	
	public String icon = "";		
	public String noticeInfo = "";
	public String description = "";		
	public String itemId = "";		
	public String status = "";			
	public String currentStatus = ""; 		
	public String isYuding = "";	
	public String isGetNumber = "";			
	public String numberInfo = "";		
	public GameDownDetail gameDownDetail = new GameDownDetail();
	
	
}
