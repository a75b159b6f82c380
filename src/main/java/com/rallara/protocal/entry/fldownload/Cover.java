/*
 * Serializable value object for a time window plus background, text and logo pictures, each paired
 * with a type string; all fields start as "".
 */
package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

public class Cover implements Serializable {
	private static final long serialVersionUID = 1L;
	public String beginTime = "";
	public String endTime = "";
	public String bgPicType = "";
	public String bgPic = "";
	public String textPicType = "";
	public String textPic = "";
	public String logoPicType = "";
	public String logoPic = "";
	
	public Cover() {
	}
}
