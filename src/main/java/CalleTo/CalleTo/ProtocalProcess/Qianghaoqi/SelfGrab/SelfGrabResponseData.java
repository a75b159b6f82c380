/*
 * Holds the result of one SelfGrab response parse: bookListData keeps the userQianghao entries in
 * response order, and commonResult holds the code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class SelfGrabResponseData
{
	public ArrayList<SelfGrabListItem> bookListData = new ArrayList<SelfGrabListItem>();
	public CommonResult commonResult = new CommonResult();
}
