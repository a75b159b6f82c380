/*
 * Holds a parsed forum index reply: the common result fields plus the forum groups that the index
 * parser fills in.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class ForumIndexResponseData {
	public CommonResult commonResult = new CommonResult();
	public ArrayList<Plate> plateList = new ArrayList<Plate>();
}
