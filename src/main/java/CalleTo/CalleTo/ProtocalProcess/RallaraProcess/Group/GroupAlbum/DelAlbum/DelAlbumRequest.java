/*
 * Group and album ids that identify the album to delete.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum;

public class DelAlbumRequest {
    public String groupId = "";
    public String albumId = "";

}
