/*
 * Holds a parsed search reply: the server time, a list of results and the common result. Each
 * SearchRes owns a GameInfo and an ActionInfo. All three are inner classes, so they are created
 * through an enclosing instance, as the parser does with searchResponseData.new SearchRes().
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

/**搜索响应类
 *
 */
public class SearchResponseData {

    /**ActionInfo节点字段集*/
    public class ActionInfo
    {
        /*活动id*/
        public String aid = "";
        /*类型*/
        public String type = "";
    }

    /**GameInfo节点字段集*/
    public class GameInfo
    {
        /*游戏id*/
        public String itemId = "";
    }

    /**SearchRes节点字段集*/
    public class SearchRes
    {
        /*搜索结果类型*/
        public String searchResType = "";
        /*图标*/
        public String icon = "";
        /*名称*/
        public String name = "";
        /*屏幕类型*/
        public String screenType = "";

        /*GameInfo节点*/
        public GameInfo gameInfo = null;
        /*ActionInfo节点*/
        public ActionInfo actionInfo = null;

        /**
         * Both nodes are allocated even when the reply omits them. Callers can therefore read
         * their fields, which stay empty strings, without a null check.
         */
        public SearchRes()
        {
            gameInfo = new GameInfo();
            actionInfo = new ActionInfo();
        }
    }

    /*服务器给出当前时间*/
    public String serverTime = "";
    /*搜索结果*/
    public ArrayList<SearchRes> searchResList = null;
    /*公共返回*/
    public CommonResult commonResult = null;

    public SearchResponseData()
    {
        searchResList = new ArrayList<SearchRes>();
        commonResult = new CommonResult();
    }
}
