/*
 * Holds a username, password and uuid as plain strings.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 * 一些必要的属性信息容器
 */
public class PropertiesInfoData {
	public String password = "";
	public String username = "";
	public String uuid = "";
}
