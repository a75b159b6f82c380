/*
 * Serializable description of one downloadable version: number, size, prompt text, download URL
 * and name, each starting as "".
 */
package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

public class Version implements Serializable {
	private static final long serialVersionUID = 1L;
	public String version = "";
	public String size = "";
	public String downloadPrompt = "";
	public String downloadUrl = "";
	/** 预约自由接口新增字段*/
	public String name = "";
	
	public Version() {
	}
}
