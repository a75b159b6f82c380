/*
 * Backs a grid of recommend items. getView fills each cell with the item title and three
 * asynchronously loaded images. A tap on the main image launches QiangActionDetailActivity
 * carrying the item's targeId. Recycled cells take their child views from a ViewHolder stored as
 * the view tag.
 */
package com.rallara.qianghaoqi.qianghao.recommend;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendItem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;
import com.library.image.AsyncImageLoader;

import java.util.ArrayList;

import kankan.wheel.R;

/**
 * 推荐抢号活动列表的adapter
 */
public class QiangRecommendGridAdapter extends BaseAdapter {
	private Activity mActivity;
	private ArrayList<RecommendItem> mDatas = new ArrayList<RecommendItem>();
	private LayoutInflater mInflater;
	private AsyncImageLoader mAsyncImageLoader;
	
	public QiangRecommendGridAdapter(Activity aActivity, ArrayList<RecommendItem> aDatas) {
		mActivity = aActivity;
		mDatas = aDatas;
		mInflater = LayoutInflater.from(mActivity);
		mAsyncImageLoader = new AsyncImageLoader();
	}
	
	@Override
	public int getCount() {
		// A null list is reported as zero items.
		return mDatas != null ? mDatas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Hands back the position number, not the RecommendItem.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder aHolder = null;
		// A cell is inflated and its holder built only when there is no recycled view to reuse;
		// otherwise the holder is read back from the tag.
		if (convertView == null) {
			aHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.qhq_qiang_recommend_grid_item, null);
			aHolder.mGameImage = (ImageView) convertView.findViewById(R.id.qhq_recommend_item_game_image);
			aHolder.mTopImage = (ImageView) convertView.findViewById(R.id.qhq_recommend_item_top_image);
			aHolder.mBottomImage = (ImageView) convertView.findViewById(R.id.qhq_recommend_item_bottom_image);
			aHolder.mGameText = (TextView) convertView.findViewById(R.id.qhq_recommend_item_game_name);
			
			convertView.setTag(aHolder);
		} else {
			aHolder = (ViewHolder) convertView.getTag();
		}
		
		// Setting a fresh listener on every bind keeps a reused cell pointing at its current
		// item's targeId.
		final RecommendItem aData = mDatas.get(position);
		aHolder.mGameText.setText(aData.title);
		
		mAsyncImageLoader.setViewImage(mActivity, aHolder.mGameImage, aData.advPic);
		mAsyncImageLoader.setViewImage(mActivity, aHolder.mTopImage, aData.numberTypeIcon);
		mAsyncImageLoader.setViewImage(mActivity, aHolder.mBottomImage, aData.recTypeIcon);
		aHolder.mGameImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mActivity, QiangActionDetailActivity.class);
				// The extra key "com.qhq.action.detail.itemid" carries the item's targeId to the
				// detail screen.
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.targeId);
				mActivity.startActivity(aIntent);
			}
		});
		return convertView;
	}

	/**
	 * Holds one cell's four child views so they are looked up once per inflated cell.
	 */
	static class ViewHolder {
		ImageView mGameImage, mTopImage, mBottomImage;
		TextView mGameText;
	}
}
