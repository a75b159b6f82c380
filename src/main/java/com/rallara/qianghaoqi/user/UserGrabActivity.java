/*
 * Lists the current user's grabbed numbers page by page and lets a row be deleted. Page requests
 * use code 1044 and delete requests use code 1062. Each reply comes into onProtocalSuccess, which
 * stores the page or the reply's tips and posts a message to mHandler carrying a code that
 * parserMessage switches on. That message step appends the page, or removes the deleted row and
 * shows a toast. mDatas is the same list object the adapter draws from, and mDelPosition carries
 * the row index from requestDel to the delete reply.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabResponseData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MToastView;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

public class UserGrabActivity extends BaseListActivity {
    
    /**
     * Created on the first non-empty page in setDataToList and null before that, so each notify
     * call on it elsewhere is guarded or runs only after rows exist.
     */
    private UserGrabAdapter mAdapter;
    
    /**
     * Holds only the latest page from a 1044 reply; every reply replaces it, and setDataToList
     * then appends it to mDatas.
     */
    private ArrayList<SelfGrabListItem> mCopyDatas = new ArrayList<SelfGrabListItem>();
    
    /**
     * Backing list handed to UserGrabAdapter by reference, so its indices are the adapter's row
     * positions.
     */
    private ArrayList<SelfGrabListItem> mDatas = new ArrayList<SelfGrabListItem>();
    
    private boolean mIsLoaded = false;
    
    private Button mEmptyBtn;
    
    private String mId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_pull_more_list);
        
        mId = getIntent().getStringExtra("mId");
        
        // Registers this activity with the user center's static tab-change callback.
        UserCenterActivity.mCallBack.setOnTabChangeCallBack(this);
        init(0);
    }
    
    @Override
    protected void setupView() {
        
        mPullToRefreshListView = (PullToRefreshListView)findViewById(R.id.qhq_simple_list);
        mListView = mPullToRefreshListView.getRefreshableView();
        mPullToRefreshListView.setOnRefreshListener(this);
        // Mode.BOTH allows both pull directions; refresh() and loadMore() below both send request
        // 1044.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setFastScrollEnabled(true);
        mListView.setOnItemClickListener(this);

        mEmptyBtn = (Button)findViewById(R.id.qhq_empty_btn);
        mEmptyBtn.setText("去抢号");
        mEmptyBtn.setOnClickListener(this);
        
        
    }
    
    @Override
    protected void request(int schemaDef) {
        
        // Only code 1044 builds a request here; any other code sends nothing.
        if(schemaDef == 1044){
            SelfGrabRequestData aRequestData = new SelfGrabRequestData();
            // The page number is sent as text and comes from mPage, which setDataToList advances
            // after each non-empty merge.
            aRequestData.page = Integer.toString(mPage);
            DataCollection iDataSource = new DataCollection(this);

            // The member id sent is the quid read from DataCollection's stored properties.
            aRequestData.mid = iDataSource.getQPropertiesInfo().quid;
            mEngine.request(this, schemaDef, aRequestData);
        }
        
    }
    
    @Override
    protected void initTopView() {
        
    }
    
    @Override
    public void onProtocalSuccess(Object response) {
        
        if (response instanceof SelfGrabResponseData) {
            
            SelfGrabResponseData aResponseData = (SelfGrabResponseData)response;
            // The page is not merged here; message 113 leads to setDataToList, which does the
            // merge.
            mCopyDatas = aResponseData.bookListData;
            mHandler.sendEmptyMessage(113);
        }else if(response instanceof DelGrabResponseData){
            DelGrabResponseData aDelGrabResponseData = (DelGrabResponseData) response;
            // Code 0 leads to message 1, which also removes the row; any other code leads to
            // message 2, which only dismisses the dialog and shows the tips.
            if(aDelGrabResponseData.commonResult.code == 0){
                Message msg = new Message();
                msg.what = 1;
                msg.obj = aDelGrabResponseData.commonResult.tips;
                mHandler.sendMessage(msg);
            }else{
                Message msg = new Message();
                msg.what = 2;
                msg.obj = aDelGrabResponseData.commonResult.tips;
                mHandler.sendMessage(msg);
            }
        }
    }

    
    @Override
    protected void parserMessage(Message msg) {
        switch (msg.what) {
            case 113:
                setDataToList();
                break;
            case 1:
                // Drops the confirmed row from the shared list, so the adapter shows the change
                // without a reload.
                mDatas.remove(mDelPosition);
                mAdapter.notifyDataSetChanged();
                // The progress dialog opened in requestDel is closed on both success and failure.
                sProgressDialog.dismiss();
                MToastView.getInstance(this).show(msg.obj.toString());
                break;
            case 2:
                sProgressDialog.dismiss();
                MToastView.getInstance(this).show(msg.obj.toString());
                break;
        }
    }

    private void setDataToList(){
        // A refresh replaces the list, and a load-more appends to it.
        if (isRefresh) {
            mDatas.clear();
        }
        
        mDatas.addAll(mCopyDatas);
        
        // For example, if a refresh returns an empty page, mDatas stays at size 0. The "go grab"
        // button then shows and mPage does not advance, so the next pull asks for the same page
        // again.
        if (mDatas.size() == 0) {
            mEmptyBtn.setVisibility(View.VISIBLE);
            showEmpty(R.string.qhq_usergrab_null, mDatas.size());
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mEmptyBtn.setVisibility(View.GONE);
            mPage++;
            if (mAdapter == null) {
                // The adapter keeps the mDatas reference, so later clear, addAll and remove calls
                // show after notifyDataSetChanged.
                mAdapter = new UserGrabAdapter(UserGrabActivity.this, 0, mDatas, mDownloadService);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
        // Ends the pull indicator on both branches.
        onRefreshComplete();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qhq_empty_btn:
                // The empty-state button opens the screen where numbers can be grabbed.
                startActivity(new Intent(this, UserToGrabActivity.class));
                break;

            default:
                break;
        }
    }
    
    @Override
    public void onLeftTitleClick(View v) {

    }

    @Override
    public void onRightTitleClick(View v) {

    }
    
    @Override
    public void onCenterTitleClick(View v) {

    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
    
    @Override
    public void callback(int position) {
        super.callback(position);
    }
    
    // The back key is not handled here and is left to the hosting tab activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyDown(keyCode, event);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestData(1044);
    }

    @Override
    public void loadMore() {
        requestData(1044);
    }
    
    /**
     * Called from the adapter's delete button. The dialog is built on the parent activity, and
     * confirming it dismisses the dialog before sending the delete.
     */
    public void showDelDialog(final int position) {
        final MAlertBuilder alert = new MAlertBuilder(getParent());
        alert.setTitle("提示");
        alert.setMessage("号码删除后不可恢复，您确定要进行该操作吗");
        alert.setOkButtonText("确定");
        alert.setCancelButtonText("取消");
        alert.setOkButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                requestDel(position);
            }

        });

        alert.setCancelButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();

            }

        });
        alert.show();
    }
    /**
     * Index of the row whose delete reply is pending; a second delete before that reply overwrites
     * it.
     */
    int mDelPosition = 0;
    private void requestDel(int position){
        // Shown until message 1 or 2 dismisses it.
        sProgressDialog.show();
        mDelPosition = position;
        DelGrabRequest aDelGrabRequest = new DelGrabRequest();
        // The row's qid and mbid identify the record that request 1062 deletes.
        SelfGrabListItem aSelfGrabListItem = mDatas.get(position);
        aDelGrabRequest.qid = aSelfGrabListItem.qid;
        aDelGrabRequest.mbid = aSelfGrabListItem.mbid;
        mEngine.request(this, 1062 , aDelGrabRequest);
    }
    
}
