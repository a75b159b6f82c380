/*
 * Delete album reply: only the common result code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelAlbumResponseData {
    public CommonResult commonResult = new CommonResult();

}
