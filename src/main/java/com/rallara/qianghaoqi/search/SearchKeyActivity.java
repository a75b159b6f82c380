/*
 * Runs a search screen that first shows up to nine hot-word labels and then switches to a
 * pull-to-refresh result list. request() sends schema 519 for hot words and schema 1042 for one
 * page of results built from mSearchKey and mPage. onProtocalSuccess stores each response and
 * posts message 1 or 2, and parserMessage hands these to loadSearchHotKey or loadSearchList. Hot
 * words are dealt to the labels from a pool that shrinks as words are picked, and each fling deals
 * them again. A click on the search button or a label starts again at page 1, while loadMore and
 * refresh request the page held in mPage.
 */
package com.rallara.qianghaoqi.search;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord.HotWordResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Random;

import kankan.wheel.R;

public class SearchKeyActivity extends BaseListActivity implements GestureDetector.OnGestureListener {

    private EditText mSearchEdit;

    private ScrollView mScrollView;

    private GestureDetector gDetector;

    private Button mSearchBtn;
    private TextView mErrorText;

    HotWordResponseData mHotWordResponseData;

    private SearchResultAdapter mAdapter;

    private String mSearchKey;

    /**
     * Filled by loadSearchHotKey, so it stays empty until hot words arrive and a fling before then
     * changes nothing.
     */
    private ArrayList<TextView> mTextViews = new ArrayList<TextView>();
    /**
     * Pool that getRandomKey draws from and shrinks. It is refilled from mKeys before each deal,
     * so no word shows twice in one deal.
     */
    private ArrayList<HotWordResponseData.HotWord> mCopyKeys = new ArrayList<HotWordResponseData.HotWord>();

    private ArrayList<HotWordResponseData.HotWord> mKeys = new ArrayList<HotWordResponseData.HotWord>();

    private Random random = new Random();

    /**
     * setKey picks one of these nine animations at random for each label.
     */
    private int[] anims = {R.anim.anim1, R.anim.anim2, R.anim.anim3, R.anim.anim4, R.anim.anim6, R.anim.anim7, R.anim.anim8, R.anim.anim9, R.anim.anim11};

    /**
     * Nine label ids, so at most nine hot words are on screen at once.
     */
    private int[] textIds = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6, R.id.txt7, R.id.txt8,
            R.id.txt9
    };

    /**
     * setKey picks one of these four text colours at random for each label.
     */
    private int[] mColors = { R.color.orange, R.color.red, R.color.green, R.color.color1 };

    /**
     * Holds the latest page from the server until loadSearchList merges it into mDatas.
     */
    private ArrayList<SearchResultListItem> mCopyDatas = new ArrayList<SearchResultListItem>();
    /**
     * The same list is handed to SearchResultAdapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<SearchResultListItem> mDatas = new ArrayList<SearchResultListItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_search_key_layout);
        // 519 is the schema that request() sends with no body, and its reply is the hot-word data.
        init(519);

    }

    @Override
    protected void setupView() {

        mScrollView = (ScrollView) findViewById(R.id.qhq_search_key_lay);

        mSearchEdit = (EditText) findViewById(R.id.qhq_search_key_edit);

        mSearchBtn = (Button) findViewById(R.id.qhq_search_btn);
        mSearchBtn.setOnClickListener(this);

        mPullToRefreshListView = (PullToRefreshListView) findViewById(
            R.id.qhq_search_result_list);
        mListView = mPullToRefreshListView.getRefreshableView();

        mPullToRefreshListView.setOnRefreshListener(this);

        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        mListView.setFastScrollEnabled(true);
        mListView.setOnItemClickListener(this);

        mErrorText = (TextView) findViewById(R.id.qhq_search_key_error);

        // Gets its touch events from onTouchEvent and reports gestures to this activity's
        // OnGestureListener methods.
        gDetector = new GestureDetector(this);

        // Results stay hidden until loadSearchList gets a non-empty list. The hot-word ScrollView
        // is shown instead.
        mPullToRefreshListView.setVisibility(View.GONE);
    }

    private void randomTanslate() {

        // Refills the pool from the full list, so each fling can again deal any word.
        mCopyKeys.clear();
        mCopyKeys.addAll(mKeys);

        // Hot-word views exist only after the hot words have been loaded
        for (int i = 0; i < mTextViews.size(); i++) {
            TextView aTextView = mTextViews.get(i);
            setKey(aTextView);
        }
    }

    private void setKey(TextView aTextView) {
        // Pulls a word out of the pool, so later labels in the same deal cannot get it.
        aTextView.setText(getRandomKey(mCopyKeys));
        int aNum = random.nextInt(mColors.length);
        aTextView.setTextColor(getResources().getColor(mColors[aNum]));
        int aRandom = random.nextInt(anims.length);
        Animation aAnimation = AnimationUtils.loadAnimation(this, anims[aRandom]);
        aTextView.startAnimation(aAnimation);

        // Clicks on a label reach onClick's default branch, which searches for the label's text.
        aTextView.setOnClickListener(this);
    }

    /**
     * Picks a random index, returns that keyword and removes it from aKeys. With 5 words and 9
     * labels, the first 5 labels get distinct words and the last 4 get "" because the pool is
     * empty. onClick ignores those empty labels.
     */
    private String getRandomKey(ArrayList<HotWordResponseData.HotWord> aKeys) {
        String keyword = "";

        if (aKeys != null && aKeys.size()>0) {
            int num = random.nextInt(aKeys.size());
            keyword = aKeys.get(num).keyword;
            aKeys.remove(num);
        }
        return keyword;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.qhq_search_btn:
                // A new search always starts again from page 1 and replaces the shown results.
                mPage = 1;
                isRefresh = true;
                // The key is trimmed, so input that is only spaces counts as empty: the error text
                // is shown and nothing is requested.
                mSearchKey = mSearchEdit.getText().toString().trim();
                if (mSearchKey.equals("")) {
                    mErrorText.setVisibility(View.VISIBLE);
                    break;
                }
                mErrorText.setVisibility(View.GONE);

                showProgressDialog();
                requestData(1042);
                break;

            default:
                // Any other clicked view is read as a TextView. In this class only the hot-word
                // labels from setKey send clicks here.
                TextView aTextView = (TextView) findViewById(v.getId());
                String aKey = aTextView.getText().toString().trim();
                if (aKey.equals("")) {
                    break;
                }
                mErrorText.setVisibility(View.GONE);
                mPage = 1;
                isRefresh = true;
                mSearchKey = aKey;
                showProgressDialog();
                requestData(1042);
                break;
        }
    }

    @Override
    protected void request(int schemaDef) {
        if (schemaDef == 519) {
            mEngine.request(this, schemaDef, null);
        }
        else if (schemaDef == 1042) {
            SearchResultRequestData aSearchRequestData = new SearchResultRequestData();
            // The server gets the page number as a string. The first page is "1".
            aSearchRequestData.page = Integer.toString(mPage);
            aSearchRequestData.keyword = mSearchKey;

            mEngine.request(this, schemaDef, aSearchRequestData);
        }
    }

    @Override
    public void onProtocalSuccess(Object data) {
        // Null data and any other response type are ignored. Only the two known types post a
        // message.
        if (data != null) {
            if (data instanceof HotWordResponseData) {
                mHotWordResponseData = (HotWordResponseData) data;
                mHandler.sendEmptyMessage(1);
            }
            else if (data instanceof SearchResultResponseData) {
                SearchResultResponseData aSearchResponseData = (SearchResultResponseData) data;
                // Replaces the reference with the response's own list. loadSearchList later clears
                // it after copying it into mDatas.
                mCopyDatas = aSearchResponseData.searchListData;
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    protected void parserMessage(Message msg) {
        switch (msg.what) {
            case 1:
                loadSearchHotKey();
                break;
            case 2:
                hideProgressDialog();
                loadSearchList();
                break;
            default:
                break;
        }
    }

    private void loadSearchHotKey() {
        mScrollView.setVisibility(View.VISIBLE);

        // mKeys points at the response's list. mCopyKeys is a separate list, so getRandomKey's
        // removals leave mKeys whole.
        mKeys = mHotWordResponseData.hotWordList;

        mCopyKeys.clear();
        mCopyKeys.addAll(mKeys);
        for (int i = 0; i < textIds.length; i++) {
            TextView aTextView = (TextView) findViewById(textIds[i]);
            setKey(aTextView);
            mTextViews.add(aTextView);
        }
    }

    private void loadSearchList() {

        // On a new search isRefresh is true, so the old rows are dropped. Otherwise the page is
        // appended, as with loadMore.
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(mCopyDatas);
        mCopyDatas.clear();
        // The check is on the merged list, so the empty-result dialog shows only when nothing at
        // all is listed.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showEmptyResult();
        }
        else {
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            // Advances after each non-empty merge. A search sets mPage to 1, the first page moves
            // it to 2, and the next loadMore then asks for page 2.
            mPage++;
            if (mAdapter == null) {
                // The adapter is built once around mDatas. Later pages only need
                // notifyDataSetChanged because it reads the same list.
                mAdapter = new SearchResultAdapter(this, 0, mDatas);
                mListView.setAdapter(mAdapter);
            }
            else {
                mAdapter.notifyDataSetChanged();
            }
        }

        onRefreshComplete();
    }

    private void showEmptyResult() {

        final MAlertBuilder aBuilder = new MAlertBuilder(this);
        aBuilder.setTitle("温馨提示")
            .setMessage("抱歉，没找到您输入的内容，换个名称试试吧！")
            .setCancelButtonText("确定").setCancelButtonListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // When the dialog is dismissed, the screen goes back to the hot words and the
                    // search box is cleared.
                    try {
                        mScrollView.setVisibility(View.VISIBLE);
                        mPullToRefreshListView.setVisibility(View.GONE);
                        mSearchEdit.setText("");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    aBuilder.dismiss();
                }
            }).show();

    }

    @Override
    public void loadMore() {
        requestData(1042);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestData(1042);
    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_search);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }

    @Override
    public void onLeftTitleClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        // While results are visible, back or the title's left button returns to the hot-word view.
        // Only a second press closes the activity.
        if (mPullToRefreshListView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
            mPullToRefreshListView.setVisibility(View.GONE);
        }
        else {
            super.finish();
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Feeds every touch that reaches the activity to gDetector, whose answer becomes this
        // method's return value.
        return gDetector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling anywhere deals a new random set of hot words with new colours and animations.
        randomTanslate();
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
        float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
