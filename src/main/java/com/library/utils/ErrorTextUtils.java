/*
 * Maps an error code, given as any object whose toString() is an integer, to a string resource id.
 */
package com.library.utils;

import kankan.wheel.R;

public class ErrorTextUtils {
	public static int getErrorText(Object obj){
		int errorTextId = -1;
		// Codes 1, 2, 4 and 5 have their own messages; any other integer, such as 3, gets
		// R.string.error; non-numeric text throws NumberFormatException.
		switch (Integer.parseInt(obj.toString())) {
		case 1:
			errorTextId = R.string.error_request;
			break;
		case 2:
			errorTextId = R.string.error_http;
			break;
		case 4:
			errorTextId = R.string.error_file;
			break;
		
		case 5:
			errorTextId = R.string.error_nodata;
			break;

		default:
			errorTextId = R.string.error;
			break;
		}
		return errorTextId;
	}
}
