/*
 * Result of a cover/get response: the common code, tips and uid plus one cover record whose eight
 * string fields start empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CoverGetResponseData {
	/**
	 * Inner non-static class, so each Cover instance belongs to an enclosing CoverGetResponseData.
	 */
	public class Cover {
		public String beginTime = "";
		public String endTime = "";
		public String bgPicType = "";
		public String bgPic = "";
		public String textPicType = "";
		public String textPic = "";
		public String logoPicType = "";
		public String logoPic = "";
	}

	public CommonResult commonResult = new CommonResult();
	public Cover cover = new Cover();
}
