package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp;

/**
 * One entry of levelList. Every value stays the string the server sent; a field stays empty only
 * if the entry is never parsed.
 */
public class GradeHelpInfo {
	/** levelId :等级ID **/
	public String levelId = "";
	/** levelName :等级名称 **/
	public String levelName = "";
	/** levelCredits:等级需要的积分 **/
	public String levelCredits = "";
}
