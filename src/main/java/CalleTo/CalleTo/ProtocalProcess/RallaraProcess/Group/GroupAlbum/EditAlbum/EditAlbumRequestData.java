/*
 * Holds the group, album, new cover and new name sent to edit an album.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum;

public class EditAlbumRequestData {
	public String groupId = "";
	public String albumId = "";
	public String albumCover = "";
	public String albumName = "";
}
