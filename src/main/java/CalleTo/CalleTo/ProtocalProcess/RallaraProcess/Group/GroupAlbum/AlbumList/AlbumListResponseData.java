/*
 * Parsed album list reply: albums in response order, empty if none arrived, plus the common
 * result.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class AlbumListResponseData {
    public ArrayList<AlbumData> mAlbumDatas = new ArrayList<AlbumData>();
    public CommonResult mCommonResult = new CommonResult();
}
