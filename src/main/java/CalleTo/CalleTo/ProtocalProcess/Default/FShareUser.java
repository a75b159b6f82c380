/*
 * Holds a user profile as string fields that start empty, together with a list of Honor entries.
 * The constructor replaces the null list with an empty one. Both the class and its inner Honor are
 * Serializable.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import java.io.Serializable;
import java.util.ArrayList;

public class FShareUser implements Serializable {
	
	public String remarks = "";
	/**
	 * Declared null here, but the constructor replaces it with an empty list.
	 */
	public ArrayList<Honor> honorList = null;
	public String screen_name = "";
	public String name = "";
	public String username = "";
	public String tagname = "";
	public String province = "";
    public String city = "";
    public String location = "";
    public String description = "";
    public String url = "";
    public String profile_image_url = "";
    public String domain = "";
    public String gender = "";
    public String followers_count = "";
    public String friends_count = "";
    public String statuses_count = "";
    public String favourites_count = "";
    public String topics_count = "";
    public String shielders_count = "";
    public String created_at = "";
    public String following = "";
    public String verified = "";
    public String verified_info = "";
    public String uuid = "";
    public String level = "";
    public String age = "";
    public String phone_model = "";
    public String experience = "";
    public String birthdate = "";
    public String dislike_count = "";
    public String resource_count = "";
    
    
	public FShareUser() {
		super();
		// Starting with an empty list lets callers add honors without first checking for null.
		honorList = new ArrayList<FShareUser.Honor>();
	}
	
	/**
	 * As a non-static inner class, each Honor keeps a reference to its enclosing FShareUser. It
	 * can only be created through such an instance, and serializing it also serializes that user.
	 */
	public class Honor  implements Serializable{
		private static final long serialVersionUID = 1L;
		public String title = "";
		public String type = "";
		public String icon = "";
		public String icon_url = "";
		public String quicklink = "";
		public String rank = "";
	}
}
