package com.rallara.qianghaoqi.msg;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.Default.ChatList;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop.MsgRopResponseData;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.rallara.qianghaoqi.more.setting.MessageSet;
import com.library.user.account.GAccountManager;
import com.library.utils.ThreadPoolUtils;

import java.util.ArrayList;

public class MsgService extends Service implements ProtocalObserver, Runnable {
    public CalleTo_2 mCalleTo;

    protected final long SLEEP_TIME = 180000; // 1000ms = 1s

    protected MyServiceBinder mServiceBinder = null;

    protected Handler mHandler;

    public ArrayList<ChatList> mChatDatas = new ArrayList<ChatList>();

    protected boolean isPause = false;

    protected boolean isBreak = false;

    @Override
    public IBinder onBind(Intent arg0) {
        if (mServiceBinder == null) {
            mServiceBinder = new MyServiceBinder();
        }
        return mServiceBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

    }

    public MsgService() {
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg == null || msg.what < 0)
                    return;
                parserMessage(msg);
            }
        };
    }

    public void init() {
        mCalleTo = new CalleTo_2(this);
        requestData(805);
        mHandler.postDelayed(this, SLEEP_TIME);
    }

    protected void request(int schemaDef) {
        MsgRopRequestData aRequestData = new MsgRopRequestData();
        mCalleTo.request(this, schemaDef, aRequestData);
    }

    @Override
    public void onProtocalSuccess(Object obj) {
        MsgRopResponseData aResponseData = (MsgRopResponseData) obj;
        Message msg = new Message();
        msg.what = 59;
        msg.obj = aResponseData;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onProtocalProcess(Object obj) {

    }

    @Override
    public void onProtocalError(Object errorCode) {

    }

    protected void parserMessage(Message msg) {
        switch (msg.what) {
            case 59:
                MsgRopResponseData result = (MsgRopResponseData) msg.obj;
                try {
                    int msgNews = 0;
                    int qhqMsg = 0;
                    int aSystem = 0;
                    if (MessageSet.getMsgNews(this)) {
                        msgNews = Integer.parseInt(result.msgRop.newsmsg.trim());
                    }
                    if (MessageSet.getMsgFriend(this)) {
                        qhqMsg = Integer.parseInt(result.msgRop.qhqMsg.trim());
                    }
                    if (MessageSet.getMsgChat(this)) {
                        aSystem = Integer.parseInt(result.msgRop.system.trim());
                    }
                    MessageNotify.sendReceiver(this, qhqMsg, aSystem, msgNews);
                    int aSize = (msgNews + qhqMsg + aSystem);
                    if (aSize > 0) {
                        PendingIntent aPendingIntent;
                        if ((aSystem != 0 && qhqMsg != 0) || (aSystem != 0 && msgNews != 0)
                                || (msgNews != 0 && qhqMsg != 0)) {
                            Intent forwardIntent = new Intent(this, MessageCenterActivity.class);
                            forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            aPendingIntent = PendingIntent.getActivity(this, 0, forwardIntent,
                                    PendingIntent.FLAG_CANCEL_CURRENT);
                            MessageNotify.notifNewMessage(this, "您有" + aSize + "条新的消息", "抢号器消息", aPendingIntent);
                        } else {
                            if (aSystem == 0 && msgNews == 0) {
                                Intent forwardIntent = new Intent(this, MsgListActivity.class);
                                forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                forwardIntent.putExtra("msg_type", "5");
                                aPendingIntent = PendingIntent.getActivity(this, 0, forwardIntent,
                                        PendingIntent.FLAG_CANCEL_CURRENT);
                                MessageNotify
                                        .notifNewMessage(this, "您有" + qhqMsg + "条新的抢号消息", "抢号器消息", aPendingIntent);

                            } else if (qhqMsg == 0 && msgNews == 0) {
                                Intent forwardIntent = new Intent(this, MsgListActivity.class);
                                forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                forwardIntent.putExtra("msg_type", "1");
                                aPendingIntent = PendingIntent.getActivity(this, 0, forwardIntent,
                                        PendingIntent.FLAG_CANCEL_CURRENT);
                                MessageNotify
                                        .notifNewMessage(this, "您有" + aSystem + "条新的系统消息", "抢号器消息", aPendingIntent);

                            } else if (qhqMsg == 0 && aSystem == 0) {
                                Intent forwardIntent = new Intent(this, MsgNewsActivity.class);
                                forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                aPendingIntent = PendingIntent.getActivity(this, 0, forwardIntent,
                                        PendingIntent.FLAG_CANCEL_CURRENT);
                                MessageNotify
                                        .notifNewMessage(this, "您有" + msgNews + "条新的资讯消息", "抢号器消息", aPendingIntent);
                            }

                        }

                    }

                } catch (Exception e) {
                }
                break;
        }
    }

    protected void requestData(final int schemaDef) {
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (GAccountManager.getAccountManager(MsgService.this).isOnline()) {
                    request(schemaDef);
                }
            }
        });

    }

    @Override
    public void run() {
        requestData(805);
        mHandler.postDelayed(this, SLEEP_TIME);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(this);
        super.onDestroy();
    }

    public class MyServiceBinder extends Binder {
        public MsgService getService() {
            return MsgService.this;
        }
    }
}
