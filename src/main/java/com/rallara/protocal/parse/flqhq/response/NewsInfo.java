/*
 * Serializable news detail filled by NewsInfoResponse; each field defaults to "", so unread keys
 * leave empty strings rather than nulls.
 */
package com.rallara.protocal.parse.flqhq.response;

import java.io.Serializable;

/**
 * 新闻详细数据信息结构表
 */
public class NewsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title = "";
	public String source = "";
	public String newsimage = "";
	public String content = "";
	public String time = "";
	
}
