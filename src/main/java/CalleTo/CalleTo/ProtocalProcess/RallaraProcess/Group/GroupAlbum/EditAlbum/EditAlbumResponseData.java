/*
 * Carries the outcome of an album edit: the code, tips and uid that the parser copies in.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditAlbumResponseData {
	public CommonResult commonResult = new CommonResult();
}
