/*
 * Lists the user's bookings in a pull-to-refresh list that can be pulled at both ends. refresh and
 * loadMore both call requestData(1043), and request handles schema 1043 by sending the user id
 * from DataCollection and the current page through mEngine, with this activity as observer.
 * onProtocalSuccess keeps the reply's list in mCopyDatas and posts message 113, and parserMessage
 * then merges it into mDatas, which the UserBookAdapter shares. An empty result shows a button
 * that opens UserToBookActivity.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookResponseData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

/**
 * 我的预订的页面
 *
 */
public class UserBookActivity extends BaseListActivity {

    private Button mEmptyBtn;

    /**
     * Holds only the latest reply's items; it is filled by the callback and emptied once
     * parserMessage has merged it.
     */
    private ArrayList<SelfBookListItem> mCopyDatas = new ArrayList<SelfBookListItem>();
    /**
     * The same list object is handed to UserBookAdapter, so rows removed there also disappear
     * here.
     */
    private ArrayList<SelfBookListItem> mDatas = new ArrayList<SelfBookListItem>();

    private boolean mIsLoaded = false;

    private UserBookAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_pull_more_list);
        // Registers this activity as the tab-change callback held statically by
        // UserCenterActivity.
        UserCenterActivity.mCallBack.setOnTabChangeCallBack(this);
        init(0);
    }

    @Override
    protected void initTopView() {
    }

    @Override
    protected void setupView() {
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.qhq_simple_list);
        mListView = mPullToRefreshListView.getRefreshableView();
        mPullToRefreshListView.setOnRefreshListener(this);
        // BOTH lets the list be pulled at the top and the bottom, so both refresh and loadMore can
        // fire.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setFastScrollEnabled(true);
        mListView.setOnItemClickListener(this);
        mEmptyBtn = (Button) findViewById(R.id.qhq_empty_btn);
        mEmptyBtn.setText("去预订");
        mEmptyBtn.setOnClickListener(this);
    }

    @Override
    protected void request(int schemaDef) {
        // Any schema other than 1043 is ignored and nothing is sent.
        if (schemaDef == 1043) {
            this.isLoadData = true;
            SelfBookRequestData aRequestData = new SelfBookRequestData();
            DataCollection iDataSource = new DataCollection(this);
            aRequestData.mid = iDataSource.getQPropertiesInfo().quid;
            // The page is sent as text; mPage only advances in parserMessage after a non-empty
            // merge.
            aRequestData.page = Integer.toString(mPage);
            mEngine.request(this, schemaDef, aRequestData);
        }
    }

    @Override
    public void onProtocalSuccess(Object data) {
        SelfBookResponseData aResponseData = (SelfBookResponseData) data;
        mCopyDatas = aResponseData.bookListData;
        // The merge is deferred to parserMessage through the handler rather than done in this
        // callback.
        mHandler.sendEmptyMessage(113);
    }

    @Override
    protected void parserMessage(Message msg) {

        // On a refresh the old rows are dropped, so the new page replaces the list instead of
        // being appended.
        if (isRefresh) {
            mDatas.clear();
        }
        // Clearing after addAll empties the reply's own list, since mCopyDatas is that same
        // object.
        mDatas.addAll(mCopyDatas);
        mCopyDatas.clear();

        // Example: a refresh that returns zero items leaves mDatas empty, shows the button, and
        // notifies an existing adapter so its old rows vanish.
        if (mDatas.size() == 0) {
            mEmptyBtn.setVisibility(View.VISIBLE);
            showEmpty(R.string.qhq_userbook_null, mDatas.size());
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mEmptyBtn.setVisibility(View.GONE);
            // Example: after page 1 is merged, the next loadMore asks for page 2.
            mPage++;
            if (mAdapter == null) {
                // Created lazily on the first non-empty result; resource id 0 is passed because
                // getView inflates its own row layout.
                mAdapter = new UserBookAdapter(this, 0, mDatas);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        // Runs on both paths, so the pull indicator stops even when nothing was loaded.
        onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qhq_empty_btn:
                // Only the empty-state button is handled here.
                startActivity(new Intent(this, UserToBookActivity.class));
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
    public void callback(int position) {
        super.callback(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is reported as unhandled and super is skipped, so this activity takes no back
            // action of its own.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void refresh() {
        // The base refresh runs before the request is issued.
        super.refresh();
        requestData(1043);
    }

    @Override
    public void loadMore() {
        requestData(1043);
    }

}
