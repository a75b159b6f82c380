/*
 * Holds the result of one SelfBook response parse: the list items in response order, plus the
 * common result code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class SelfBookResponseData
{
	public ArrayList<SelfBookListItem> bookListData = new ArrayList<SelfBookListItem>();
	public CommonResult commonResult = new CommonResult();
}
