/*
 * Formats the current time or a given epoch-millisecond time in the default time zone and keeps
 * only its first ten characters, the yyyy-MM-dd date.
 */
package com.library.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

	public static String getSubCurrentTime(){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
		Date data = new Date(System.currentTimeMillis());       
		return formatter.format(data).substring(0, 10);
	}
	
	public static String getSubCurrentTime(long mill){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
		Date data = new Date(mill);       
		return formatter.format(data).substring(0, 10);
	}
}
