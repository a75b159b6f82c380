/*
 * Holds the id of the message to delete, sent as pmid; empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg;

/**
 * 删除消息中心数据包
 * 
 */
public class DelMsgRequestData {
	public String msgId = "";
}
