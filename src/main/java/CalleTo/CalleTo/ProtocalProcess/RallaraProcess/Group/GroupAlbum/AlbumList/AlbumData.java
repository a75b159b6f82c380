/*
 * Holds one group album entry as parsed from the album list response, keeping every value as a
 * string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList;

public class AlbumData {
    public String albumCover = ""; // 图片地址
    public String albumName = ""; // 相册名称
    public String createTime = ""; // 相册创建时间
    public String albumId = ""; // 相册id
    public String isDelete = ""; // 相册是否可以删除      1：可以删除
    public String isEdit = "";                       // 相册是否可以编辑      1：可以编辑
    public String albumPicNum = ""; // 相册图片数量
    public String isUploadPic = ""; // 是否可传照片到该相册
    public String groupId = "";    // 群id

    /**
     * True only for the exact string "1"; the empty default and any other value read as false.
     */
    public boolean isDelete() {
        return isDelete.equals("1");
    }
    public boolean isEdit() {
        return isEdit.equals("1");
    }
}
