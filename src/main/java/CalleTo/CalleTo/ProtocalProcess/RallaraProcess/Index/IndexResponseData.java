/*
 * Holds a parsed index reply: server and data times, the member avatar status and the common
 * result. It also holds top and bottom advertisement lists, calendar day entries and one activity
 * ad. The constructor creates all three lists empty and the nested objects up front, so callers
 * can fill them without null checks.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class IndexResponseData {

    public String serverTime = "";
    /**
     * Unlike the other strings it has no default and stays null until assigned.
     */
    public String memberAvatarStatus;
    public String dataTime = "";
    public CommonResult commonResult;
    public  ArrayList<TopAndBottomAdv> topAdvList = null;
    public  ArrayList<CalendarDay> calendarDayList = null;
    public  ArrayList<TopAndBottomAdv> bottomAdvList = null;
    public ActivityAd activityAd;
    
    public IndexResponseData() {
        this.commonResult = new CommonResult();
        this.topAdvList = new ArrayList<TopAndBottomAdv>();
        this.calendarDayList = new ArrayList<CalendarDay>();
        this.bottomAdvList = new ArrayList<TopAndBottomAdv>();
        this.activityAd = new ActivityAd();
    }
    
    /**
     * The nested classes are inner classes, so their instances are created through an
     * IndexResponseData object.
     */
    public class TopAndBottomAdv {
        // advertisement data
        public String advType = "";
        public String picUrl = "";
        public String devDesc = "";
        public String linkUrl = "";
        public String itemId = "";
        public Action action;
        public TopAndBottomAdv (){
            this.action = new Action ();
        }
        
        /**
         * This constructor leaves action null, while the no-argument one creates it.
         */
        public TopAndBottomAdv (String advtype,String picurl,String linkurl){
            this.advType = advtype;
            this.picUrl = picurl;
            this.linkUrl = linkurl;
        }
    }

    public class CalendarDay {
        public String fullday = "";
        public String name = "";
        public String dayOfMonth = "";
        public String dayOfWeek = "";
        public String isToday = "";
        public String field01 = "";
        public String field02 = "";
    }

    public class ActivityAd {
        public String title = "";
        public String message = "";
        public String action = "";
        public String a_aid = "";
        public String hidden = "";
    }

}
