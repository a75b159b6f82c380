/*
 * Serializable holder for one TopAdv entry with display text, a logo URL and target identifiers;
 * all nine String fields start as "".
 */
package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

public class TopAdv implements Serializable {
	private static final long serialVersionUID = 1L;
	public String brief = "";
	public String elementType = "";
	public String forward = "";
	public String itemId = "";
	public String logourl = "";
	public String name = "";
	public String source = "";
	public String uuid = "";
	public String columnId = "";
	
	public TopAdv(){
		
	}
	
}
