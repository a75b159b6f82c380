/*
 * Carries the outcome of a photo deletion: the code, tips and uid that the parser copies in.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelPhotoResponseData {
	public CommonResult commonResult = new CommonResult();
}
