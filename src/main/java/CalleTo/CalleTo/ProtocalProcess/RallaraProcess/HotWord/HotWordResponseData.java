/*
 * Holds a hot word reply: server time, the hot word entries and the common result. The list and
 * the result are created in the constructor, so a parser can add to them directly.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class HotWordResponseData {
     public String serverTime = "";
     public  ArrayList<HotWord> hotWordList = null;
     public CommonResult commonResult;
     
     
     public HotWordResponseData(){
         this.hotWordList = new ArrayList<HotWord>();
         this.commonResult = new CommonResult();
     }
     /**
      * Non-static inner class, so each entry must be created through a HotWordResponseData
      * instance.
      */
     public class HotWord{
         public String keyword = "";
         public String status = "";
         public String statuscode = "";
         public String searchType = "";
         public String field01 = "";
         public String field02 = "";
     }
     
}
