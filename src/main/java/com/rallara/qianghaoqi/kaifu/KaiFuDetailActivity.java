/*
 * Shows the details of one server opening and lets the user act on its game. The item id comes
 * from the host of a view URI or from an intent extra, and is sent as request 1049. The
 * ServerDetailResponseData result is stored in mDatas, and message 122 runs setData on the
 * handler. setData inflates the header, fills the labels, the icon and the download bar, and feeds
 * the two tab views, using views that setupView must already have created. Tab clicks swap those
 * views and slide a cursor, and download progress from process reaches the download view only for
 * this game's item id.
 */
package com.rallara.qianghaoqi.kaifu;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailResponseData;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.qianghaoqi.ActionActivityUtils;
import com.rallara.qianghaoqi.down.DownControl;
import com.rallara.qianghaoqi.down.DownloadView;
import com.rallara.qianghaoqi.down.SoftHandler;
import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;
import com.rallara.qianghaoqi.qianghao.detail.ActionDescView;
import com.rallara.qianghaoqi.qianghao.detail.GameDetailView;
import com.library.image.AsyncImageLoader;
import com.library.ui.activity.BaseActivity;
import com.library.ui.core.internal.OnTabBarListener;
import com.library.ui.widget.MTabBar;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;

import kankan.wheel.R;

public class KaiFuDetailActivity extends BaseActivity implements OnTabBarListener {
	private LayoutInflater mInflater;
	
	private ImageView mIconView;
	private TextView mNameView;
	private TextView mServerView;
	private TextView mTimeView;
	private Button mGameBtn;
	private Button mActionBtn;
	
	private View mBottomLay;
	private RelativeLayout mExtraLay;
	private View mExtraView;
	private DownloadView mDownloadView;
	private GameDetailView mGameDetailView;
	private ActionDescView mActionDescView;
	
	/**
	 * Null until the first successful response; onResume and process check for null before using
	 * it.
	 */
	private ServerDetailInfo mDatas;
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	
	private String mId;
	private String mType;
	/**
	 * The order matters: index 0 is the description tab and index 1 the game tab, matching the
	 * cases in onTabClick.
	 */
	private int[] mTitles = {R.string.qhq_kaifu_detail_tab_desc_title, R.string.qhq_detail_tab_game_title};
	protected MTabBar mTabBar;
	private ImageView mTabCursor;
	/**
	 * Left margin that centres the cursor image inside one tab slot; it stays zero until
	 * initCursor runs.
	 */
	private int offset = 0;  
    private int mStartOffset = 0;
	private int mEndOffset;
    private int mToTab;
	/**
	 * Width of one tab slot, which is the screen width divided by mSize.
	 */
	private int mSwidth;
	/**
	 * The tab the cursor last moved to, used as the start of the next animation.
	 */
	private int mPreTab = 0;
    protected int mSize = 2; 
    protected Animation animation = null; 
    
    //分割线
    private ImageView mLineDriver;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_qiang_detail_tab_layout);
		getIntentData();
		// server detail request
		init(1049);
	}
	
	/**
	 * Links opened with ACTION_VIEW carry the id as the URI host, and in-app launches pass it as
	 * an extra, so both are stored in mId.
	 */
	private void getIntentData(){
		Intent aIntent = getIntent();
		String action = aIntent.getAction();
		if (action != null && action.equals(Intent.ACTION_VIEW))
		{
			Uri aUri = aIntent.getData();
			mId = aUri.getHost();
		}
		else
		{
			mId = aIntent.getStringExtra("com.qhq.action.detail.itemid");
		}
	}

	/**
	 * The bar and the cursor stay hidden until setData shows them after the data arrives. The call
	 * with 0 sizes the cursor and puts it on the first tab.
	 */
	protected void setTab(int[] titles){
		mTabBar = (MTabBar)findViewById(R.id.base_tab);
		mTabBar.setTabView(titles, R.drawable.qhq_tab_title_bg);
		mTabBar.setOnTabListener(this);
		mTabBar.setVisibility(View.GONE);
		
		mTabCursor = (ImageView) findViewById(R.id.cursor);
		mTabCursor.setVisibility(View.GONE);
		doCursorAnimation(0);
	}
	
    /**
     * Slides the cursor from slot mPreTab to slot aPos. For example, on a 720 px screen with a 120
     * px cursor image, mSwidth is 360 and offset is 120, so going from tab 0 to tab 1 animates
     * from 120 to 480.
     */
    private void doCursorAnimation(int aPos) {  
    	   	    	
    	mToTab = aPos % mSize;  

        mStartOffset = mSwidth * mPreTab + offset;  
        mEndOffset = mSwidth * mToTab + offset;
        
        // On the first call mSwidth and offset are still zero, so both ends are zero. The cursor
        // is then measured, and it animates in place to its centred position on tab 0.
        if(mStartOffset == 0 && mEndOffset ==0){
        	initCursor();
        	mEndOffset = offset;
        }
        
        animation = new TranslateAnimation(mStartOffset, mEndOffset, 0, 0);
        animation.setFillAfter(true);// True:图片停在动画结束位置  
        animation.setDuration(300);  
        mTabCursor.startAnimation(animation); 
 
        mPreTab = mToTab;
    } 
    
    private void initCursor() {  
        // The cursor width is read from the decoded bitmap so the centring margin matches the
        // drawable.
        int aCursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.qhq_recommend_slip_line)  
                .getWidth();  
  
        DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);  
        int screenW = dm.widthPixels;// 获取分辨率宽度  
        
        mSwidth = screenW / mSize;
        offset = (mSwidth - aCursorWidth) / 2;  
    }  
	
	@Override
	protected void setupView() {
		setTab(mTitles);
		
		mBottomLay = findViewById(R.id.game_detail_bottom_lay);
		
		mInflater = LayoutInflater.from(this);
		mExtraLay = (RelativeLayout) findViewById(R.id.extra_content);
		mDownloadView = new DownloadView(this);
		mGameDetailView = new GameDetailView(this);
		mActionDescView = new ActionDescView(this);
		mLineDriver = (ImageView)findViewById(R.id.divide_line);
		mLineDriver.setVisibility(View.GONE);
	}
	
	/**
	 * Only schema 1049 is handled, and it sends the id taken from the intent.
	 */
	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 1049){
			ServerDetailRequestData aRequestData = new ServerDetailRequestData();
			aRequestData.qid = mId;
		
			mEngine.request(this, schemaDef, aRequestData);
		}
	}

	@Override
	public void onProtocalSuccess(Object response) {
		super.onProtocalSuccess(response);
		// Other response types are ignored here and pass only through the superclass.
		if (response instanceof ServerDetailResponseData){
			ServerDetailResponseData aResponseData = (ServerDetailResponseData)response; 
			mDatas = aResponseData.serverDetailInfo;
			
			// request succeeded
			mHandler.sendEmptyMessage(122);
		}		
	}

	@Override
	protected void parserMessage(Message msg) {
		switch (msg.what) {
		case 122: 
			setData();
			break;
		default:
			break;
		}		
	}

	private void showDownloadUi(){
		// The download bar shows only when isDownLoad is exactly "1"; any other value hides it.
		if (mDatas.gameInfo.isDownLoad.equals("1"))
		{
			mBottomLay.setVisibility(View.VISIBLE);				
		}
		else
		{
			mBottomLay.setVisibility(View.GONE);				
		}
	}
	
	private void setData(){
		mTabBar.setVisibility(View.VISIBLE);
		mTabCursor.setVisibility(View.VISIBLE);
		
		// A new header view is inflated and added to mExtraLay each time setData runs.
		mExtraView = mInflater.inflate(R.layout.qhq_kaifu_detail, null);
		mIconView = (ImageView)mExtraView.findViewById(R.id.qhq_header_icon);
		mNameView = (TextView)mExtraView.findViewById(R.id.qhq_action_kaifu_name);
		mServerView = (TextView)mExtraView.findViewById(R.id.qhq_action_kaifu_server);
		mTimeView = (TextView)mExtraView.findViewById(R.id.qhq_action_kaifu_time);
		mGameBtn = (Button) mExtraView.findViewById(R.id.qhq_action_kaifu_game_btn);
		mActionBtn = (Button) mExtraView.findViewById(R.id.qhq_action_kaifu_grab_btn);
		mActionBtn.setOnClickListener(this);
		mGameBtn.setOnClickListener(this);
		
		mExtraLay.addView(mExtraView);
		mType = mDatas.type;
		// An empty qid leaves the grab button with its layout text, and onClick then opens a
		// search instead. Types 1, 2 and 3 each get their own label, and any other type also keeps
		// the layout text.
		if (!mDatas.qid.equals(""))
		{
			if (mType.equals("1"))
			{
				mActionBtn.setText("预定");						
			}
			else if (mType.equals("2"))
			{
				mActionBtn.setText("抢号");					
			}
			else if (mType.equals("3"))
			{
				mActionBtn.setText("淘号");					
			}
		}

		mAsyncImageLoader.setViewImage(this, mIconView, mDatas.icon);
		mNameView.setText(Html.fromHtml(mDatas.gameName));
		mServerView.setText(Html.fromHtml(mDatas.serverInfo));
		mTimeView.setText(Html.fromHtml(mDatas.startTime));
		showDownloadUi();
		mDownloadView.setDownloadService(mDownloadService, mDatas.gameInfo);
		mGameDetailView.setItemId(mDatas.gameInfo.itemId);
		// The description tab is shown first, so the game view starts dismissed.
		mGameDetailView.dismissUI();
		
		mLineDriver.setVisibility(View.VISIBLE);
		mActionDescView.setDescData(mDatas.description);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.qhq_action_kaifu_game_btn:
			startGame();				
			break;
		case R.id.qhq_action_kaifu_grab_btn:
			// With no qid, the search screen looks up entries by the game's itemId. Otherwise the
			// grab detail screen opens for that qid.
			if (mDatas.qid.equals(""))
			{
				Intent aIntent = new Intent(this, KaiFuSearchActivity.class);
				aIntent.putExtra("com.qhq.action.detail.search.itemid", mDatas.itemId);
				startActivity(aIntent);
			}
			else
			{
				Intent aIntent = new Intent(this, QiangActionDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", mDatas.qid);
				startActivity(aIntent);
			}
			break;
		default:
			break;
		}

	}	
	
	/**
	 * The action depends on the status DownControl reports for this game's task. Statuses 0, 4 and
	 * 7 show a download prompt, 3 and 6 launch the installed package, and 5 installs the file from
	 * the finished download task. Any other status does nothing.
	 */
	private void startGame(){
		int type = DownControl.getResourceStatus(this, mDownloadService.getTaskInfo(mDatas.gameInfo.itemId), mDatas.gameInfo);
		switch (type) {
		case 0:
		case 4:
		case 7:
			ActionActivityUtils.showDownloadAlert(this, mDatas.gameInfo, mDownloadService);
			break;
		case 3:
		case 6:
			SoftHandler.startUp(this, mDatas.gameInfo.packageName);
			break;
		case 5:
			mTaskInfo = mDownloadService.getDownloadedTask(mDatas.gameInfo.itemId);
			SoftHandler.install(KaiFuDetailActivity.this,
					mTaskInfo.getPkgName(), mTaskInfo.getFullPath());
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_top_title_kaifu_detail);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinds the download view with the current service whenever the activity resumes, once
		// data has loaded.
		if (mDatas != null
				&& mDatas.gameInfo != null) {
			mDownloadView.setDownloadService(mDownloadService, mDatas.gameInfo);
		}
	}

	@Override
	public void onTabChanged(int from, int to) {
	}

	@Override
	public void onTabClick(View view, int lastPosition, int currentCosition) {
		switch (currentCosition) {
		case 0:
			mGameDetailView.dismissUI();
			mActionDescView.showUI();
			break;
		case 1:
			mGameDetailView.showGameUI();
			mActionDescView.dismissUI();
			break;
		default:
			break;
		}	
		// The cursor moves after the views are swapped, for every tab position including unhandled
		// ones.
		doCursorAnimation(currentCosition);
	}

	@Override
	public void onTabChangeFinished() {
	}

	@Override
	public void process(TaskStatus taskStatus) {
		// Status updates for other downloads are dropped; only a matching item id refreshes the
		// view with fresh task info.
		if (mDatas != null && taskStatus != null
				&& mDatas.gameInfo != null
				&& DownControl.isItemIdIsSame(taskStatus.getItemId(), mDatas.gameInfo.itemId)) {
			TaskInfo taskInfo = mDownloadService.getTaskInfo(taskStatus
					.getItemId());
			mDownloadView.update(taskInfo);
		}
	}
}
