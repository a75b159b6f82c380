/*
 * One recommended app entry; all seven fields are kept as strings, including downCount and size.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp;

public class RecommendAppListItem {
	public String itemId = "";
	public String name = "";
	public String icon = "";
	public String packageName = "";
	public String version = "";
	public String downCount = "";
	public String size = "";
}
