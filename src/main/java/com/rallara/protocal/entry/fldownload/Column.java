/*
 * Plain serializable holder for one column entry; every field is a String that starts as "", so it
 * is never null unless null is assigned.
 */
package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

public class Column implements Serializable{
	private static final long serialVersionUID = 1L;
	public String accessCount = "";
	public String brief = "";
	public String columnId = "";
	public String count = "";
	public String keyWord = "";
	public String logourl = "";
	public String name = "";
	public String type = "";
	public String updateDate = "";
	public String updateNum = "";
	
	public Column(){
		
	}
}
