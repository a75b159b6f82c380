/*
 * One forum group: its id, its name and its forums, all set by the index parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

import java.util.ArrayList;

public class Plate {
	public String gid = "1";
	public String gidName = "";
	public ArrayList<PlateData> gPlateDataList = new ArrayList<PlateData>();
}
