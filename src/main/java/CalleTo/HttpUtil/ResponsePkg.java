/*
 * Result of one exchange as handed to HttpObserver: the decoded body, the last HTTP status code
 * and the schema copied from the request.
 */
package CalleTo.HttpUtil;

public class ResponsePkg {
	private int schema;
	private byte[] responseData;
	private int responseCode;
	
	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	public byte[] getResponseData() {
		return responseData;
	}
	/**
	 * False for a null or zero-length body. HttpThread uses this to decide whether to make its
	 * single second attempt.
	 */
	public boolean isHaveGetData(){
		try {
			return responseData != null && responseData.length != 0;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
	public void setResponseData(byte[] responseData) {
		this.responseData = responseData;
	}
	public int getScheme() {
		return schema;
	}
	public void setScheme(int schema) {
		this.schema = schema;
	}
}
