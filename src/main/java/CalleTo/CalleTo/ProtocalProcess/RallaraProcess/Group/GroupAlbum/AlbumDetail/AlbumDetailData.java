package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail;

/**
 * One photo in an album. isDelete is the string "1" or "0", not a boolean.
 */
public class AlbumDetailData
{
	//格式：string
	//图片ID
	public String picID = "";

	//格式：string
	//相册ID
	public String albumId = "";	
	
	//格式：string
	//群ID
	public String groupId = "";	
	
	//格式：string
	//小尺寸图片路径
	public String picPathSmall = "";
	
	//格式：string
	//中尺寸图片路径
	public String picPathMiddle = "";	
	
	//格式：string
	//大尺寸图片路径
	public String picPathBig = "";	
	
	//是否可以删除，1：可以删除，0：不可以删除
	public String isDelete = "";
}
