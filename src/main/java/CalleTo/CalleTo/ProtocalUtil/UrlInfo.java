/*
 * Builds a download URL from a caller-supplied base, or the fixed default when that is null or
 * empty, plus an itemId query.
 */
package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;

public class UrlInfo {
    private static String EDOWN_URL = "http://app.example:8297/BOSS_CS_2/DownloadFileServlet";
    
    public static String getDownUrl(Context context,String itemid,String flDlUrl) {
        StringBuffer str = new StringBuffer();
        try {
            // Only the first six characters are sent, so "ABCDEFGH" gives ?itemId=ABCDEF; a null
            // or shorter itemid throws before anything is appended, and the result is empty.
            String s = itemid.substring(0, 6);
            if (flDlUrl!=null&&flDlUrl.length()>0) {
                str.append(flDlUrl);
            } else {
                str.append(EDOWN_URL);
            }
            str.append("?itemId=");
            str.append(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.toString();
    }

}
