/*
 * Request input: the item id sent as commandInfo.itemId for syjh/gamedetail.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail;

public class GameDetailRequestData 
{ 
	public String itemId = "";
}
