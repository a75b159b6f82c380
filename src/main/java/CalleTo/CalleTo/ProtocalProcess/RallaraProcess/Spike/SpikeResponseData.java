/*
 * Holds a parsed spike-list reply: server time, result code and tips, and Spike entries that
 * extend Action with display text, three flags and download details.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.GameDownloadDetail;

import java.util.ArrayList;

public class SpikeResponseData
{	
	public String serverTime = "";
	
	public ArrayList<Spike> spikeList = null;
	
	public CommonResult commonResult = new CommonResult();
	
	/**
	 * Spike is an inner class, so each instance needs an enclosing SpikeResponseData, as in
	 * data.new Spike().
	 */
	public class Spike extends Action
	{
		public String pic = "";
		public String description = "";
		public String sucCount = "";
		public String member = "";
		public String forum = "";
		public String group = "";
		
		/**
		 * Only the exact string "1" counts; the default "" and any other value give false.
		 */
		public boolean isHaveMember()
		{
			return member.equals("1");
		}
		
		public boolean isHaveForum()
		{
			return forum.equals("1");
		}
		
		public boolean isHaveGroup()
		{
			return group.equals("1");
		}
		
		public GameDownloadDetail gameDownloadDetail = new GameDownloadDetail();
	}
	
	public SpikeResponseData()
	{
		spikeList = new ArrayList<Spike>();
	}
	
}
