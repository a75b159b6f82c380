/*
 * Forwards a tagged message to Android's verbose log only when the constant LOGVV is true.
 */
package CalleTo.Common;

import android.util.Log;

public class Logger {
	 // Debugging
    private static final boolean LOGVV = false;	
    public static void log(String tag, String msg) {
    	 if (LOGVV) {
             Log.v(tag, msg);
         }
    }
}
