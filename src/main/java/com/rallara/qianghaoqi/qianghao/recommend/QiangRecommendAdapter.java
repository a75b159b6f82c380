/*
 * Adapts a list of recommend items to grid cells. Each cell shows the item title and three images
 * loaded asynchronously. Tapping the main image starts QiangActionDetailActivity with the item's
 * targeId as an extra. Cells are recycled through a ViewHolder kept in the view tag.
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

public class QiangRecommendAdapter extends BaseAdapter {
	private Activity mActivity;
	private ArrayList<RecommendItem> mDatas = new ArrayList<RecommendItem>();
	private LayoutInflater mInflater;
	private AsyncImageLoader mAsyncImageLoader;

	public QiangRecommendAdapter(Activity aActivity,
			ArrayList<RecommendItem> aDatas) {
		mActivity = aActivity;
		mDatas = aDatas;
		mInflater = LayoutInflater.from(mActivity);
		mAsyncImageLoader = new AsyncImageLoader();
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid instead of failing.
		return mDatas != null ? mDatas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the RecommendItem at it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder aHolder = null;
		// Only when no recycled view is given is a cell inflated and its four child views cached
		// in the tag; recycled cells reuse that holder.
		if (convertView == null) {
			aHolder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.qhq_qiang_recommend_grid_item, null);
			aHolder.mGameImage = (ImageView) convertView
					.findViewById(R.id.qhq_recommend_item_game_image);
			aHolder.mTopImage = (ImageView) convertView
					.findViewById(R.id.qhq_recommend_item_top_image);
			aHolder.mBottomImage = (ImageView) convertView
					.findViewById(R.id.qhq_recommend_item_bottom_image);
			aHolder.mGameText = (TextView) convertView
					.findViewById(R.id.qhq_recommend_item_game_name);

			convertView.setTag(aHolder);
		} else {
			aHolder = (ViewHolder) convertView.getTag();
		}

		// The click listener is replaced on every bind, so a recycled cell opens the item it shows
		// now, not the one it showed before.
		final RecommendItem aData = mDatas.get(position);
		aHolder.mGameText.setText(aData.title);

		mAsyncImageLoader.setViewImage(mActivity, aHolder.mGameImage,
				aData.advPic);
		mAsyncImageLoader.setViewImage(mActivity, aHolder.mTopImage,
				aData.numberTypeIcon);
		mAsyncImageLoader.setViewImage(mActivity, aHolder.mBottomImage,
				aData.recTypeIcon);
		aHolder.mGameImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mActivity, QiangActionDetailActivity.class);
				// The item's targeId travels under the extra key "com.qhq.action.detail.itemid".
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.targeId);
				mActivity.startActivity(aIntent);
			}
		});
		
		return convertView;
	}

	/**
	 * Caches the four child views of one cell so getView skips findViewById on recycled cells.
	 */
	static class ViewHolder {
		ImageView mGameImage, mTopImage, mBottomImage;
		TextView mGameText;
	}
}
