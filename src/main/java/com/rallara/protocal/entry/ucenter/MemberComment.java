/*
 * Serializable record of one member comment: identity fields, paging bounds kept as strings,
 * content and time; every field starts as "".
 */
package com.rallara.protocal.entry.ucenter;

import java.io.Serializable;

public class MemberComment implements Serializable
{
	private static final long serialVersionUID = 1L;

	public MemberComment() {
		super();
	}

	public String id = "";
	public String uuid = "";
	public String itemId = "";
	public String model = "";
	public String type = "";
	public String name = "";
	public String level = "";
	public String logourl = "";
	public String elementId = "";
	public String pageBeginNum = "";
	public String pageEndNum = "";
	public String content = "";
	public String commentTime = "";
	public String commentPid = "";
	public String packeName="";
}
