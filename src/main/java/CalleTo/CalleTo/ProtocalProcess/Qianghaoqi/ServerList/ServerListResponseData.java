/*
 * Holds the common result plus the server list items in the order the reply gives them; the list
 * starts empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class ServerListResponseData {
	public CommonResult commonResult = new CommonResult();
	public ArrayList<ServerListItem> serverLists = new ArrayList<ServerListItem>();
}
