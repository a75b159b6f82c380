/*
 * Create album reply: only the common result code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CreateAlbumResponseData {
    public CommonResult commonResult = new CommonResult();

}
