/*
 * Holds a response's result code, 0 by default, and its tip text.
 */
package CalleTo.CalleTo.ProtocalUtil;

public class RespResultInfo {

    public int    code ; // 返回码
    public String tips = ""; // 返回码说明
}
