package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail.ActionDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom.ActionRoomRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet.CoverGetRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes.DelResRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes.DelResRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel.DownloadCancelRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel.DownloadCancelRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin.DownloadBeginRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd.DownloadEndRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts.SendPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail.GameDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail.GameDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord.HotWordRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat.MsgChatRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete.MsgDeleteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete.MsgDeleteRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend.MsgSendRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search.SearchRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search.SearchRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike.SpikeRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction.TodayActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction.TodayActionRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox.UserBoxRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic.DynamicRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic.DynamicRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser.SearchUserRequestDataConstructer;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

// Each request method logs, builds a request package, serialises its payload and starts
// an HTTP thread.
public class CalleTo_2 implements SchemaDef, HttpObserver
{

    
    /**
     * Every request method reads this for the proxy lookup and passes it to HttpThread. This class
     * never assigns it, so the owner has to set it before the first request.
     */
    public Context iContext = null;
    /**
     * This is handed to every data constructer as the source for the payload. Like iContext it
     * starts null and must be assigned before any request is made.
     */
    public DataCollection  iDataSource = null;
        
   
    /**************************************  action begin **********************************/
    /** 
     * 
     * 请求活动页 
     * 
     * */
    public void requestActionRoom( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestActionRoom");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Schemas are plain literals here, not names from SchemaDef, and each method uses its own
        // value. The schema and the payload built below go out in the same package, so changing
        // one without the other sends a mismatched request.
        request.setSchema(514);
        request.setUrl(UrlDef.getQhqUrl());
        // The proxy is looked up again on every call rather than kept in a field. A change of APN
        // between two requests is therefore picked up by the next one.
        request.setProxy( ApnUtil.getApnProxy(iContext));
                
        // The cast fixes which data class each method accepts. Passing another request's data
        // object throws ClassCastException here, before the package is sent anywhere. A null obj
        // passes the cast and reaches the constructer as null.
        ActionRoomRequestDataConstructer requestData = new ActionRoomRequestDataConstructer(iDataSource, (ActionRoomRequestData)obj);
        // getProtocolByte() runs here on the calling thread. Its cost, and any exception it
        // throws, fall on the caller rather than on the HTTP thread.
        request.setSendData(requestData.getProtocolByte());
        
        // The package is complete before this line and is handed over by reference, so change
        // nothing on it afterwards. The HttpThread instance is not kept, which leaves this method
        // no handle to it. this is passed as the HttpObserver, and aObserver travels with the
        // request.
        new HttpThread(iContext, this, request, aObserver);
        // This log is written as soon as the HttpThread constructor returns. Nothing in the method
        // waits for a reply.
        Logger.log("out_CalleTo", "requestActionRoom");
    } 
    
    
    
    /** 
     * 
     * 今日活动
     * 
     * */
    public void requestTodayAction( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestTodayAction");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Today's actions use 521, the top of the 514 to 521 range. That range is shared with
        // action room 514, action list 515, spike list 516, user box 517, hot word 519 and search
        // 520.
        request.setSchema(521);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        TodayActionRequestDataConstructer requestData = new TodayActionRequestDataConstructer(iDataSource, (TodayActionRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestTodayAction");
    } 
    
    

    /** 
     * 
     * 用户的盒子
     * 
     * */
    public void requestUserBox( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestUserBox");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(517);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // User box data is cast from obj and serialised with the shared iDataSource on schema 517.
        UserBoxRequestDataConstructer requestData = new UserBoxRequestDataConstructer(iDataSource, (UserBoxRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestUserBox");
    } 
    

 
    
    /** 
     * 
     * 限时抢购列表
     * 
     * */
    public void requestSpikeList( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestSpikeList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(516);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
                
        // obj is never read here. The spike list payload is built from iDataSource alone, so
        // callers may pass null.
        SpikeRequestDataConstructer requestData = new SpikeRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSpikeList");
    } 
    /**************************************  action end  **********************************/
    
    
    
    
    /**************************************  action begin **********************************/
    /** 
     * 
     * 活动列表
     * 
     * */
    public void requestAction( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestAction");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // The action list uses 515, one above requestActionRoom's 514. The two methods cast obj to
        // different data classes.
        request.setSchema(515);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ActionRequestDataConstructer requestData = new ActionRequestDataConstructer(iDataSource, (ActionRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestAction");
    }  
    /**************************************  action end  **********************************/
    
    
    /**************************************  HotWord begin **********************************/
    /** 
     * 
     * 热门搜索
     * 
     * */
    public void requestHotWord( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestHotWord");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(519);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // As in requestSpikeList, obj is never read. The hot word payload comes only from
        // iDataSource.
        HotWordRequestDataConstructer requestData = new HotWordRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestHotWord");
    } 
    /**************************************  HotWord end  **********************************/
    
    
    
    
    /**************************************  DelRes begin **********************************/
    /** 
     * 
     * 删除游戏资源
     * 
     * */
    public void requestDelRes( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestDelRes");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Resource deletion uses 528, outside the 514 to 521 range of the list requests above.
        request.setSchema(528);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DelResRequestDataConstructer requestData = new DelResRequestDataConstructer(iDataSource, (DelResRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDelRes");
    }
    /**************************************  DelRes end  **********************************/
    
    
    
    /**************************************  Search begin **********************************/
    /** 
     * 
     * 搜索
     * 
     * */
    public void requestSearch( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestSearch");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(520);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // Search posts SearchRequestData on schema 520. User search is a separate request,
        // requestSearchUser, on 804 with SearchUserRequestData.
        SearchRequestDataConstructer requestData = new SearchRequestDataConstructer(iDataSource, (SearchRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSearch");
    }
    /**************************************  Search end  **********************************/
    
    
    /**************************************  Game Detail begin **********************************/
    /** 
     * 
     * 游戏详情
     * 
     * */
    public void requestGameDetail( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestGameDetail");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Game detail and action detail use the adjacent schemas 544 and 545, and each casts obj
        // to its own detail data class.
        request.setSchema(544);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        GameDetailRequestDataConstructer requestData = new GameDetailRequestDataConstructer(iDataSource, (GameDetailRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestGameDetail");
    } 
    /**************************************  Game Detail end  **********************************/
    
    
    
    /**************************************  Action Detail begin **********************************/
    /** 
     * 
     * 活动详情
     * 
     * */
    public void requestActionDetail( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestActionDetail");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(545);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        ActionDetailRequestDataConstructer requestData = new ActionDetailRequestDataConstructer(iDataSource, (ActionDetailRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestActionDetail");
    } 
    /**************************************  Action Detail end  **********************************/
    

    
    
    
    
    /**************************************  download begin **********************************/
    /** 
     * 
     * 下载开始
     * 
     * */
    public void requestDownloadBegin( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestDownloadBegin");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Download begin, end and cancel take the consecutive schemas 289, 290 and 291. All three
        // post to the Qhq URL.
        request.setSchema(289);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DownloadBeginRequestDataConstructer requestData = new DownloadBeginRequestDataConstructer(iDataSource, (DownloadBeginRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadBegin");
    } 
    /**************************************  download end  **********************************/




    /**************************************  download end begin **********************************/
    /** 
     * 
     * 下载结束
     * 
     * */
    public void requestDownloadEnd( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestDownloadEnd");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(290);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // The end report carries DownloadEndRequestData, a different class from the one
        // requestDownloadBegin casts to.
        DownloadEndRequestDataConstructer requestData = new DownloadEndRequestDataConstructer(iDataSource, (DownloadEndRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadEnd");
    } 
    /**************************************  download end end **********************************/

    
    
    /**************************************  download cancel begin **********************************/
    /** 
     * 
     * 下载取消
     * 
     * */
    public void requestDownloadCancel( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestDownloadCancel");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(291);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // Cancel takes DownloadCancelRequestData on schema 291. Neither the begin nor the end data
        // class is accepted here.
        DownloadCancelRequestDataConstructer requestData = new DownloadCancelRequestDataConstructer(iDataSource, (DownloadCancelRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDownloadCancel");
    } 





    /**************************************  download cancel end **********************************/    
    
    

    
    
    
    /**************************************  CoverGet begin **********************************/
    /** 
     * 
     * 请求游戏封面
     * 
     * */
    public void requestCoverGet( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestCoverGet");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(1313);
        // Cover requests are the only ones in this class posted to UrlDef.getRallaraUrl(); every
        // other method posts to UrlDef.getQhqUrl(). Copying another method's setup into this one
        // would send schema 1313 to the other endpoint.
        request.setUrl(UrlDef.getRallaraUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // obj is never read. The cover payload comes only from iDataSource.
        CoverGetRequestDataConstructer requestData = new CoverGetRequestDataConstructer(iDataSource);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestCoverGet");
    }
    
    /**************************************  CoverGet end  **********************************/
    
    
    
    /**************************************  Msg delete begin **********************************/
    /**
     * 
     * 删除消息
     * 
     * */
    public void requestMsgDelete( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestMsgDelete");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(802);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // Deletion is on 802, between send 801 and chat 803. Each of the three casts obj to its
        // own message data class.
        MsgDeleteRequestDataConstructer requestData = new MsgDeleteRequestDataConstructer(iDataSource, (MsgDeleteRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgDelete");
    }
    
    /**************************************  Msg delete end  **********************************/
    
    
    /**************************************  Msg send begin **********************************/
    /**
     * 
     * 发送
     * 
     * */
    public void requestMsgSend( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestMsgSend");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(801);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgSendRequestDataConstructer requestData = new MsgSendRequestDataConstructer(iDataSource, (MsgSendRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgSend");
    }
    
    /**************************************  Msg send end  **********************************/
    
    
    
    
    /**************************************  Msg rop begin **********************************/
    /**
     * 
     * 消息rop对象
     * 
     * */
    public void requestMsgRop( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestMsgRop");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(805);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgRopRequestDataConstructer requestData = new MsgRopRequestDataConstructer(iDataSource, (MsgRopRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgRop");
    }
    /**************************************  Msg rop end  **********************************/
    
    

    /**************************************  Msg chat begin **********************************/
    /**
     * 
     * 消息列表chat请求
     * 
     * */
    public void requestMsgChat( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestMsgChat");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(803);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgChatRequestDataConstructer requestData = new MsgChatRequestDataConstructer(iDataSource, (MsgChatRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgChat");
    }
    /** **************************************  Msg chat end **********************************/
    
    
 
    /**************************************  Msg list begin **********************************/
    /**
     * 
     * 消息列表请求
     * 
     * */
    public void requestMsgList( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestMsgList");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Message requests use the 800 block: list 800, send 801, delete 802, chat 803, user
        // search 804, rop 805.
        request.setSchema(800);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        MsgListRequestDataConstructer requestData = new MsgListRequestDataConstructer(iDataSource, (MsgListRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestMsgList");
    }
    /**************************************  Msg list end  **********************************/
    
    

    
    /**************************************  Msg dynamic begin **********************************/
    /**
     * 
     * 个人 好友 动态请求
     * 
     * */
    public void requestDynamic( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestDynamic");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        // Dynamics use 775 and post sending uses 785. Both sit apart from the 800 message block
        // but go to the same Qhq URL.
        request.setSchema(775);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        DynamicRequestDataConstructer requestData = new DynamicRequestDataConstructer(iDataSource, (DynamicRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestDynamic");
    }   
    /**************************************  Msg dynamic end  **********************************/
    
    
    /**************************************  search user begin **********************************/
    /** 
     * 
     * 搜索用户
     * 
     * */
    public void requestSearchUser( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestSearchUser");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(804);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        SearchUserRequestDataConstructer requestData = new SearchUserRequestDataConstructer(iDataSource, (SearchUserRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSearchUser");
    }   
    /**************************************  search user end  **********************************/
    
    
    
    /**************************************  send begin **********************************/
    /** 
     * 
     * 发送帖子
     * 
     * */
    public void requestSendPosts( ProtocalObserver aObserver, Object obj)
    {
        Logger.log("in_CalleTo", "requestSendPosts");
        RequestPkg request = new RequestPkg();
        request.setMethod("POST");
        request.setSchema(785);
        request.setUrl(UrlDef.getQhqUrl());
        request.setProxy( ApnUtil.getApnProxy(iContext));
        
        // The post body is built entirely from SendPostsRequestData and iDataSource before the
        // thread is created.
        SendPostsRequestDataConstructer requestData = new SendPostsRequestDataConstructer(iDataSource, (SendPostsRequestData)obj);
        request.setSendData(requestData.getProtocolByte());
        
        new HttpThread(iContext, this, request, aObserver);
        Logger.log("out_CalleTo", "requestSendPosts");
    }   
    /**************************************  send end  **********************************/
}
