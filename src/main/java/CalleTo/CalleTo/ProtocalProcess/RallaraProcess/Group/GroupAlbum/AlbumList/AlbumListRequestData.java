/*
 * Group id and paging values sent, as strings, in an album list request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList;

public class AlbumListRequestData {
    public String groupId = "";
    public String page = "";
    public String count = "";
}
