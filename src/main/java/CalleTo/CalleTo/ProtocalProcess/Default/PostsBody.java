/*
 * Holds a post's body as strings that start empty: the content, stats such as views, support,
 * oppose and replies, a deletion flag, and image paths.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

public class PostsBody {
	public  String  content = "";
	public String  source = "";
	public String time  = "";
	public String views   = "";
	public String support  = "";
	public String oppose     = "";
	public String isDel      = "";
	public String subject   = "";
	public String replies     = "";
	public String imagePath     = "";
	public String floorName   = "";
	public String trackInfo   = "";
	public  String originalImagePath  = "";
	
}
