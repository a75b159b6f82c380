/*
 * Collects a view-album reply: the common result, the album's own details and its photo list. All
 * three are created non-null and filled in by AlbumResponseJsonParser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumData;

import java.util.ArrayList;

public class AlbumResponseData
{
	public CommonResult commonResult = new CommonResult();
	
	//照片列表
	public ArrayList<AlbumDetailData> mAlbumDetailDatas = new ArrayList<AlbumDetailData>();
	
	//群组相册
	public AlbumData mAlbumData = new AlbumData();
}
