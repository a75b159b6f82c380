package com.cymevel.kit.format;

import java.text.DecimalFormat;

public class StringFormat {

	public static String readableFileSize(long size) {	
		// Zero and negative sizes return "0" before log10, which is undefined for them.
		if(size <= 0) return "0";	
		final String[] units = new String[] { "B", "K", "M", "G", "T" };
		// Units step by 1024; e.g. 1536 gives 1 group and prints as "1.5 K".
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));		
		return new DecimalFormat("#0.##").format(size / Math.pow(1024, digitGroups)) + " " +units[digitGroups];	
	}

	/**
	 * Percent of aDownloadSize in aFileSize with one decimal, e.g. "42.5%"; "0.0%" while the
	 * total is not known.
	 */
	public static String getProgressPercent(long aDownloadSize, long aFileSize) {
		if (aFileSize <= 0) return "0.0%";
		return new DecimalFormat("#0.0").format(aDownloadSize * 100.0 / aFileSize) + "%";
	}
}
