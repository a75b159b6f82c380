/*
 * Drives a game detail section inside an activity. On its first call, showGameUI queues a fetch of
 * the game info on the thread pool. onProtocalSuccess stores the reply in mDatas and posts a
 * message, and mHandler then calls parserMessage, which fills the pager, popup gallery, page dots
 * and both description views. Tapping a pager image opens a full-screen popup gallery at the same
 * index, and clicking a popup item closes it and moves the pager to that index. mItemId must be
 * set before the first showGameUI, because the request reads it at that point.
 */
package com.rallara.qianghaoqi.qianghao.detail;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseData;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallara.qianghaoqi.qianghao.QiangActionGameGalleryAdapter;
import com.library.image.AsyncImageLoader;
import com.library.ui.core.internal.OnScreenChangedListener;
import com.library.ui.widget.MInstructionsView;
import com.library.ui.widget.ShareViewGroup;
import com.library.utils.ThreadPoolUtils;

import kankan.wheel.R;

@SuppressWarnings("rawtypes")
public class GameDetailView implements View.OnClickListener, ProtocalObserver,
		OnScreenChangedListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	private Activity mActivity;
	protected CalleTo_2 mEngine;
	private View mView;
	public ShareViewGroup mGallery;
	private MInstructionsView mPointView;
	private TextView mDescView, mDescAllView;
	private Button mOpenBtn, mCloseBtn;
	private ImageView mPreImage, mNextImage;
	private View mPopView;
	public Gallery mPopGallery;
	public PopupWindow mPopWin;
	private LayoutInflater mInflater;
	private GameInfo mDatas;
	private String mItemId;
	
	public GameDetailView(Activity aActivity) {
		mActivity = aActivity;
		mEngine = new CalleTo_2(mActivity);
		setupView();
	}
	
	protected void setupView() {
		mView = mActivity.findViewById(R.id.game_layout);
		mGallery = (ShareViewGroup) mActivity.findViewById(R.id.qhq_game_galley);
		mGallery.setFocusable(false);
		mGallery.setOnScreenChangedListener(this);
		// The pager is marked non-cyclic; setArrow below treats screen 0 and the last child as the
		// two ends.
		mGallery.isCycle = false;
		
		mDescView = (TextView) mActivity.findViewById(R.id.qhq_game_desc);
		mDescAllView = (TextView) mActivity.findViewById(R.id.qhq_game_desc_all);
		mPointView = (MInstructionsView) mActivity.findViewById(R.id.qhq_game_point);
		mOpenBtn = (Button) mActivity.findViewById(R.id.qhq_game_open_btn);
		mOpenBtn.setOnClickListener(this);
		mCloseBtn = (Button) mActivity.findViewById(R.id.qhq_game_close_btn);
		mCloseBtn.setOnClickListener(this);
		mPreImage = (ImageView) mActivity.findViewById(R.id.qhq_pre_image);
		mNextImage = (ImageView) mActivity.findViewById(R.id.qhq_next_image);
		
		mInflater = LayoutInflater.from(mActivity);
		// Inflated with no parent because it only serves as the content of the full-screen popup
		// built next.
		mPopView = mInflater.inflate(R.layout.qhq_pop_gallery, null);
		mPopGallery = (Gallery) mPopView.findViewById(R.id.qhq_pop_galley_view);
		mPopGallery.setOnItemSelectedListener(this);
		mPopGallery.setOnItemClickListener(this);
		mPopWin = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mPopWin.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.qhq_alert_transparent_bg));
		mPopWin.setOutsideTouchable(true);
		mPopWin.setFocusable(false);
	}
	
	/**
	 * Works as a toggle. When the popup is open, it snaps the main pager to aPos and closes the
	 * popup. Otherwise it shows the popup centred and shifted 100 px down, then selects aPos in
	 * the popup gallery. For example, clicking popup item 3 moves the pager to screen 3 and closes
	 * the popup.
	 */
	private void showPopWin(int aPos) {
		if (mPopWin != null && mPopWin.isShowing()) {
			mGallery.snapToScreen(aPos);
			mPopWin.dismiss();
		} else {
			mPopWin.showAtLocation(mView, Gravity.CENTER, 0, 100);
			mPopGallery.setSelection(aPos);
		}
	}

	public void setItemId(String aItemId) {
		mItemId = aItemId;
	}
	
	/**
	 * Makes repeated showGameUI calls fetch only once; it is set as soon as the task is queued,
	 * not when the reply arrives.
	 */
	boolean isLoadData = false;
	public void showGameUI() {
		if (!isLoadData) {
			requestData();
			isLoadData = true;
		}
		mView.setVisibility(View.VISIBLE);
	}
	
	public void dismissUI() {
		mView.setVisibility(View.GONE);
	}
	
	private void requestData() {
		// The request runs on the shared thread pool instead of the thread that called showGameUI.
		ThreadPoolUtils.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				request(1030);
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qhq_pre_image:
			mGallery.snapToScreen(mGallery.getCurrentScreen() - 1);
			break;
		case R.id.qhq_next_image:
			mGallery.snapToScreen(mGallery.getCurrentScreen() + 1);
			break;
		// Expanding shows the full text and the close button and hides the short text and the open
		// button; the close case reverses all four.
		case R.id.qhq_game_open_btn:
			mDescView.setVisibility(View.GONE);
			mDescAllView.setVisibility(View.VISIBLE);
			mCloseBtn.setVisibility(View.VISIBLE);
			mOpenBtn.setVisibility(View.GONE);
			break;
		case R.id.qhq_game_close_btn:
			mDescView.setVisibility(View.VISIBLE);
			mDescAllView.setVisibility(View.GONE);
			mCloseBtn.setVisibility(View.GONE);
			mOpenBtn.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**解析请求回来的数据*/
	protected void parserMessage(Message msg) {
		// Needs mDatas to be set. The popup adapter and the pager each get one entry per
		// previewLis item, so their indexes line up for showPopWin.
		mPopGallery.setAdapter(new QiangActionGameGalleryAdapter(mActivity, 0, mDatas.previewLis));
		mGallery.setVisibility(View.VISIBLE);
		addItemView(mGallery, R.layout.qhq_qiang_detail_game_item);
		
		mDescView.setText(Html.fromHtml(mDatas.description));
		mDescAllView.setText(Html.fromHtml(mDatas.description));
		
		// One position marker per preview image.
		mPointView.loadPositionImage(mDatas.previewLis.size());
		
		// The arrows get their click listener only here, once the data is in place.
		mPreImage.setVisibility(View.VISIBLE);
		mNextImage.setVisibility(View.VISIBLE);
		mPreImage.setOnClickListener(this);
		mNextImage.setOnClickListener(this);
	}
	
	/**向ShareViewGroup中添加view*/
	private void addItemView(ShareViewGroup aGroup, int aResId) {
		// Inflates one pager item per preview URL and loads its image through the shared async
		// loader.
		int aSize = mDatas.previewLis.size();
		for (int i = 0; i < aSize; i++) {
			View aView = mInflater.inflate(aResId, null);
			ImageView aImageView = (ImageView)aView.findViewById(R.id.qhq_game_item_image);
			
			mAsyncImageLoader.setViewImage(mActivity, aImageView, mDatas.previewLis.get(i));
			
			// The loop index is copied into a final local, so each listener opens the popup at its
			// own position.
			final int j = i;
			aImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPopWin(j);
				}
			});
			aGroup.addView(aView);
		}
	}

	@Override
	public void onProtocalError(Object aObject) {
		
	}

	@Override
	public void onProtocalProcess(Object aObject) {
		
	}

	@Override
	public void onProtocalSuccess(Object aObject) {
		// Keeps the game info and leaves the UI work to mHandler; any nonzero what value, here
		// 116, leads to parserMessage.
		GameResponseData aResponseData = (GameResponseData) aObject;
		mDatas = aResponseData.gameInfo;
		mHandler.sendEmptyMessage(116);
	}
	
	protected void request(int schemaDef) {
		// Only schema 1030 is acted on; any other value sends nothing. The request carries the id
		// given to setItemId.
		if (schemaDef == 1030) {
			GameRequestData aRequestData = new GameRequestData();
			aRequestData.itemid = mItemId;
			mEngine.request(this, schemaDef, aRequestData);
		}
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this view, so
	 * parserMessage runs there. Null messages and messages whose what is zero or below are
	 * ignored.
	 */
	protected final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null|| msg.what < 0){ 
				return;
			}
			if (msg.what != 0) {
				parserMessage(msg);
			}
		}
	};
	
	/**
	 * A single loader serves every pager image.
	 */
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	@Override
	public void onScreenChanged(int whichScreen) {
		// Puts the zoom-in animation on the screen that has just become current, then updates the
		// arrows for that index.
		mGallery.getChildAt(whichScreen).setAnimation(
				AnimationUtils.loadAnimation(mActivity, R.anim.zoom_enter));
		setArrow(whichScreen);
	}

	@Override
	public void onItemSelected(AdapterView<?> aParent, View aView,
			int aPosition, long aId) {
		aView.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.zoom_enter));
	}

	@Override
	public void onNothingSelected(AdapterView<?> aParent) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition,
			long aId) {
		// A popup item click reaches showPopWin while the popup is showing, so it snaps the pager
		// to aPosition and closes the popup.
		showPopWin(aPosition);
	}

	/**
	 * The last child hides "next" and screen 0 hides "previous"; in between, both are shown. The
	 * last-child test comes first, so with a single screen (index 0 equals count − 1) only "next"
	 * is hidden.
	 */
	private void setArrow(int whichScreen) {
		if (whichScreen == mGallery.getChildCount() - 1) {
			mNextImage.setVisibility(View.GONE);
			mPreImage.setVisibility(View.VISIBLE);
		} else if (whichScreen == 0) {
			mPreImage.setVisibility(View.GONE);
			mNextImage.setVisibility(View.VISIBLE);
		} else {
			mPreImage.setVisibility(View.VISIBLE);
			mNextImage.setVisibility(View.VISIBLE);
		}
	}
}
