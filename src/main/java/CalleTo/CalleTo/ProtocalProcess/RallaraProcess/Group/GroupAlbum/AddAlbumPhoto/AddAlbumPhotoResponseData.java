/*
 * Carries the result code, tips and uid parsed from an add-album-photo reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class AddAlbumPhotoResponseData
{
	public CommonResult commonResult = new CommonResult();	
}
