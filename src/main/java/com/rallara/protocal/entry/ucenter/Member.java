package com.rallara.protocal.entry.ucenter;

import java.io.Serializable;

/**
 * A member as ParserUtil.fetchMember reads it. All fields default to "".
 */
public class Member implements Serializable {
	private static final long serialVersionUID = 1L;

	public String accountCounts = "";
	public String accountType = "";
	public String birthdate = "";
	public String bookCounts = "";
	public String cityid = "";
	public String displayNickname = "";
	public String displayUserface = "";
	public String email = "";
	public String friendCounts = "";
	public String gameCounts = "";
	public String gender = "";
	public String isChecked = "";
	public String mobilenum = "";
	public String nickname = "";
	public String provinceid = "";
	public String signature = "";
	public String sourceid = "";
	public String userface = "";
	public String username = "";
	public String uuid = "";
}
