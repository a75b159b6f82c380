/*
 * Serializable news list entry holding a title, an icon and an id, each defaulting to an empty
 * string.
 */
package com.rallara.protocal.parse.flqhq.response;

import java.io.Serializable;

/**
 * 新闻数据信息结构表
 */
public class News implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title = "";
	public String icon = "";
	public String newsId = "";
	
}
