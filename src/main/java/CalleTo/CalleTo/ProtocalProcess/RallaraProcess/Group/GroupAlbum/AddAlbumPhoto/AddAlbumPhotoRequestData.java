/*
 * Holds the group, album and photo IDs sent when adding a photo to a group album.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto;

public class AddAlbumPhotoRequestData
{
	//群ID
	public String groupId = "";
	//相册ID
	public String albumId = "";
	//照片ID
	public String albumPicId = "";
}
