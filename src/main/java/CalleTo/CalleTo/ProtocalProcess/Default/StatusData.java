/*
 * Holds a status as strings: its text, picture URLs, reply fields and counts. The nested
 * StatusGeo, FShareUser and StatusResource objects are created eagerly, so they are non-null on a
 * fresh instance.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import java.io.Serializable;

/**
 *全文类
 */
public class StatusData implements Serializable{
	public String text      = "";
	public String created_at       = "";
	public String source        = "";
	public String favorited     = "";
	public String truncated     = "";
	public String in_reply_to_status_id   = "";
	public String in_reply_to_user_id     = "";
	public String in_reply_to_screen_name = "";
	public String thumbnail_pic   = "";
	public String bmiddle_pic     = "";
	public String original_pic    = "";
	
	public String retweeted_times     = ""; //续创数
	public String replied_times     = "";
	
	public String id           = "";
	public StatusGeo statusGeo = new StatusGeo();

	public FShareUser fShareUser      = new FShareUser();
	public StatusResource statusResource = new StatusResource();
	
	/**
	 * As a non-static inner class, each StatusGeo references its enclosing StatusData and is
	 * serialized along with it.
	 */
	public class StatusGeo implements Serializable {
		public boolean hasGeo = false;
		public String location = "";
		public String location_detail = "";
	}
	
}
