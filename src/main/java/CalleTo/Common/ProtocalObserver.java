/*
 * Callback contract that reports progress, error and success, each with an untyped payload, plus
 * integer error codes.
 */
package CalleTo.Common;

public interface ProtocalObserver {
	public static final int ERROR_REQUESTDATA = 0x1;
	public static final int ERROR_HTTP = 0x2;
	public static final int ERROR_PARSEDATA = 0x4;
	public static final int ERROR_NODATA = 0x5;
	public void onProtocalProcess(Object data);
	public void onProtocalError(Object data);
	public void onProtocalSuccess(Object data);
}
