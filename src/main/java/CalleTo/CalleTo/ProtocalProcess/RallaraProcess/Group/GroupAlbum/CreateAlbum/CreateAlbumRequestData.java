/*
 * Group, cover and name sent in a create album request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum;

public class CreateAlbumRequestData {
    public String groupId = "";         // 群id
    public String albumCover = "";      // 相册封面
    public String albumName = "";       // 相册名字
}
