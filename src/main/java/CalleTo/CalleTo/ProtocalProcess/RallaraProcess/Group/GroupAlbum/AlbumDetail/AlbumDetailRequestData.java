/*
 * Holds the group, album, page and count values for requesting one album's photos.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail;

public class AlbumDetailRequestData
{
	// 群组ID
	public String groupId = "";
	// 相册ID
	public String albumId = "";
	// 页码
	public String page = "";
	// 返回条数
	public String count = "";
}
