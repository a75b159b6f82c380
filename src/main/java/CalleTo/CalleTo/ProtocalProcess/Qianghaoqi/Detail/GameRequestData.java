/*
 * Carries the item id of the game to look up; empty unless set.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

public class GameRequestData {
	public String itemid = "";
}
