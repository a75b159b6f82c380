/*
 * Backs the bookings list and lets the user cancel a booking. getView builds one view per
 * position, cached in mViewMap, and binds the icon, the texts and three click actions: cancel,
 * download and open detail. A confirmed cancel is queued in mCancels and sent as schema 1046 on a
 * pool thread through request. Replies from mEngine come to onProtocalSuccess or onProtocalError
 * and are posted to mHandler, which pops the oldest queued item, finds its row, lets parserMessage
 * remove it on success, then sends the next queued cancel. A static progress dialog built on the
 * parent activity shows while a cancel is pending.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookListItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.qianghaoqi.ActionActivityUtils;
import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;
import com.library.app.App;
import com.library.image.AsyncImageLoader;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MCustomProgressDialog;
import com.library.ui.widget.MToastView;
import com.library.utils.ErrorTextUtils;
import com.library.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kankan.wheel.R;

/**
 * 我的预订列表的adapter
 *
 */
public class UserBookAdapter extends ArrayAdapter<SelfBookListItem> implements
        ProtocalObserver {
    private Activity mActivity;
    private LayoutInflater mInflater;
    private ArrayList<SelfBookListItem> mDatas;

    /**
     * Each position keeps its own inflated view and convertView is ignored; the map is never
     * cleared, so after a removal a cached view is rebound to whatever item now sits at that
     * position.
     */
    private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
    private CalleTo_2 mEngine;

    /**
     * Static, so one dialog is shared by all instances and each new adapter replaces it.
     */
    private static MCustomProgressDialog sProgressDialog;

    /**
     * mYid is the cancel under way and mPos its row when the reply arrives. Cancels confirmed
     * before that wait in mCancels and are sent one at a time, so each reply belongs to the oldest.
     */
    private String mYid;

    private ArrayList<SelfBookListItem> mCancels = new ArrayList<SelfBookListItem>();

    /**
     * Set from indexOf, so it is -1 if the queued item is no longer in mDatas.
     */
    private int mPos;

    public UserBookAdapter(Activity context, int textViewResourceId,
                           List<SelfBookListItem> objects) {
        super(context, textViewResourceId, objects);
        mActivity = context;
        // The cast requires an ArrayList; the list is shared with the activity, not copied.
        mDatas = (ArrayList<SelfBookListItem>) objects;
        mInflater = LayoutInflater.from(context);
        mEngine = new CalleTo_2(mActivity);
        // Dialogs and alerts here are built on getParent(), the hosting activity, not on mActivity
        // itself.
        initProgressDialog();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = mViewMap.get(position);
        ViewHolder aHolder;
        if (view == null) {
            aHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.qhq_user_book_list_item, null);
            aHolder.mIconView = (ImageView) view
                    .findViewById(R.id.qhq_header_icon);
            aHolder.mNameView = (TextView) view
                    .findViewById(R.id.qhq_book_list_item_name);
            aHolder.mTimeView = (TextView) view
                    .findViewById(R.id.qhq_book_list_item_time);
            aHolder.mContentView = (TextView) view
                    .findViewById(R.id.qhq_book_list_item_content);
            aHolder.mBookBtn = (Button) view
                    .findViewById(R.id.qhq_book_list_item_book_btn);
            aHolder.mLoadBtn = (Button) view
                    .findViewById(R.id.qhq_book_list_item_load_btn);
            view.setTag(aHolder);
            mViewMap.put(position, view);
        } else {
            aHolder = (ViewHolder) view.getTag();
        }

        // Data and listeners are rebound on every call, cached view or not, so clicks always act
        // on the item now at this position.
        final SelfBookListItem aData = mDatas.get(position);
        mAsyncImageLoader.setViewImage(mActivity, aHolder.mIconView,
                mDatas.get(position).icon);
        // Html.fromHtml renders any markup carried in these text fields.
        aHolder.mNameView.setText(Html.fromHtml(aData.name));
        aHolder.mTimeView.setText(Html.fromHtml(aData.yudingTime));
        aHolder.mContentView.setText(Html.fromHtml(aData.yudingContent));

        aHolder.mBookBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showTip(aData);
            }
        });

        aHolder.mLoadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The download alert is also shown on the parent activity.
                ActionActivityUtils.showDownloadAlert(mActivity.getParent(),
                        aData.gameDownloadDetail, App.getContext().getDownloadService());
            }
        });

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent aIntent = new Intent(mActivity,
                        QiangActionDetailActivity.class);
                // The detail screen receives the item's qid under this extra key.
                aIntent.putExtra("com.qhq.action.detail.itemid",
                        aData.qid);
                mActivity.startActivity(aIntent);
            }
        });

        return view;
    }

    private void showTip(final SelfBookListItem aData) {
        final MAlertBuilder aBuilder = new MAlertBuilder(mActivity.getParent());
        aBuilder.setTitle("温馨提示")
                .setMessage("取消后将不能第一时间接收到放号通知！您确定要取消吗？")
                .setOkButtonText("确定")
                .setOkButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showProgressDialog();
                        // Example: confirming A makes the size 1, so A is sent at once; confirming
                        // B before A's reply makes it 2, so B waits and mHandler sends it after
                        // A's reply.
                        mCancels.add(aData);
                        if (mCancels.size() == 1) {
                            mYid = aData.ydId;
                            requestData(1046);
                        }
                        aBuilder.dismiss();
                    }
                }).setCancelButtonText("取消")
                .setCancelButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                }).show();
    }

    private void request(int schemaDef) {
        CancelBookActionReqesutData aBookReqesutData = new CancelBookActionReqesutData();
        // mYid is read when the pool thread runs, which is after showTip or mHandler has set it.
        aBookReqesutData.ydId = mYid;
        mEngine.request(this, schemaDef, aBookReqesutData);
    }

    private void parserMessage(Message msg) {
        try {
            // The tip from the reply is toasted whatever its code.
            hideProgressDialog();
            CancelBookActionResponseData bookResponseData = (CancelBookActionResponseData) msg.obj;
            MToastView.getInstance(mActivity).show(
                    bookResponseData.commonResult.tips);
            // Only code 0 removes the row; mPos was set by mHandler just before this call.
            if (bookResponseData.commonResult.code == 0) {
                mDatas.remove(mPos);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProtocalError(Object error) {
        // A negative what sends the message down the error branch of mHandler.
        mHandler.sendMessage(mHandler.obtainMessage(-1, error));
    }

    @Override
    public void onProtocalProcess(Object process) {

    }

    @Override
    public void onProtocalSuccess(Object data) {
        CancelBookActionResponseData bookResponseData = (CancelBookActionResponseData) data;
        Message message = new Message();
        message.obj = bookResponseData;
        // Any non-negative what goes to parserMessage; 120 is the value used here.
        message.what = 120;
        mHandler.sendMessage(message);
    }

    protected void requestData(final int schemaDef) {
        ThreadPoolUtils.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                request(schemaDef);
            }
        });
    }

    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                // The head of the queue is popped on success and on error alike, so one reply
                // always consumes exactly one queued cancel.
                mPos = mDatas.indexOf(mCancels.remove(0));
                if (msg.what < 0) {
                    hideProgressDialog();
                    MToastView.getInstance(mActivity).show(
                            ErrorTextUtils.getErrorText(msg.obj));
                } else {
                    parserMessage(msg);
                }
                // The next cancel waiting is sent once this one is answered.
                if (!mCancels.isEmpty()) {
                    showProgressDialog();
                    mYid = mCancels.get(0).ydId;
                    requestData(1046);
                }
            }
        }
    };

    static class ViewHolder {
        ImageView mIconView;
        TextView mNameView;
        TextView mTimeView;
        TextView mContentView;
        Button mBookBtn;
        Button mLoadBtn;

    }

    private void initProgressDialog() {
        sProgressDialog = MCustomProgressDialog
                .createDialog(mActivity.getParent());
        sProgressDialog.setMessage("请稍等...");
    }

    private void showProgressDialog() {
        // Shown cancelable, so the user can close it; the reply is still handled by mHandler when
        // it arrives.
        sProgressDialog.hide();
        sProgressDialog.setCancelable(true);
        sProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (sProgressDialog != null) {
            sProgressDialog.hide();
        }
    }

    public static void dismisssProgressDialog() {
        if (sProgressDialog != null) {
            // Unlike hideProgressDialog, this releases the shared dialog rather than only hiding
            // it.
            sProgressDialog.dismiss();
        }
    }
}
