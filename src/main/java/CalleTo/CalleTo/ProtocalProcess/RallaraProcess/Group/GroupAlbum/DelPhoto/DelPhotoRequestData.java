/*
 * Holds the three identifiers that pick out one group album picture for deletion.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto;

public class DelPhotoRequestData {
	public String groupId = "";
	public String albumId = "";
	public String picId = "";
}
