/*
 * Supplies screenshot images for a Gallery from a list of image addresses. Each position gets an
 * ImageView that shows a default picture while AsyncImageLoader fetches the real one.
 */
package com.rallara.qianghaoqi.qianghao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.R;

/**
 * @category 抢号-》详情-》游戏详情 游戏截图Adapter
 */
public class QiangActionGameGalleryAdapter extends ArrayAdapter<String> {

    private ArrayList<String> mDatas;

    private Context mContext;

    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    public QiangActionGameGalleryAdapter(Context context, int textViewResourceId,
            List<String> aObjects) {
        super(context, textViewResourceId, aObjects);
        mContext = context;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        mDatas = (ArrayList<String>) aObjects;
    }

    @Override
    public int getCount() {
        // A null list reports zero items instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new ImageView and starts a new load for
        // that position.
        ImageView aImageView = new ImageView(mContext);
        aImageView.setImageResource(R.drawable.qhq_detail_image_default);
        mAsyncImageLoader.setViewImage(mContext, aImageView, mDatas.get(position));
        aImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        aImageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return aImageView;
    }

}
