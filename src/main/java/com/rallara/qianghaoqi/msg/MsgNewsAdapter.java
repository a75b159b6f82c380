package com.rallara.qianghaoqi.msg;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListItem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.R;

public class MsgNewsAdapter extends ArrayAdapter<NewsListItem> {
    private Activity mContext;

    private LayoutInflater mInflater;

    private String mQId;

    private int mPos;

    private ArrayList<NewsListItem> mDatas = new ArrayList<NewsListItem>();

    private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();

    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    public MsgNewsAdapter(Activity context, int textViewResourceId, ArrayList<NewsListItem> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        mDatas = objects;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = mViewMap.get(position);
        ViewHolder aChildViewHolder;
        if (itemView == null) {
            itemView = mInflater.inflate(R.layout.qhq_msg_news_item, null);
            aChildViewHolder = new ViewHolder();
            aChildViewHolder.mTimeText = (TextView) itemView.findViewById(R.id.msg_news_item_time);
            aChildViewHolder.mItem1 = (RelativeLayout) itemView.findViewById(R.id.msg_news_item1);
            aChildViewHolder.mItemImage1 = (ImageView) itemView.findViewById(R.id.msg_news_item1_image);
            aChildViewHolder.mItemText1 = (TextView) itemView.findViewById(R.id.msg_news_item1_title);
            aChildViewHolder.mItemLay = (LinearLayout) itemView.findViewById(R.id.msg_news_item_lay);
            itemView.setTag(aChildViewHolder);
            mViewMap.put(position, itemView);
        } else {
            aChildViewHolder = (ViewHolder) itemView.getTag();
        }

        final NewsListItem aItem = mDatas.get(position);
        aChildViewHolder.mTimeText.setText(aItem.mTime);

        mAsyncImageLoader.setViewImage(mContext, aChildViewHolder.mItemImage1, aItem.mTopItem.icon);
        aChildViewHolder.mItemText1.setText(aItem.mTopItem.title);
        aChildViewHolder.mItem1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(aItem.mTopItem);

            }
        });

        final int aUnTopSize = aItem.mUnTopItems.size();
        aChildViewHolder.mItemLay.removeAllViews();
        for (int i = 0; i < aUnTopSize; i++) {
            final NewsListItem.TopNews aUnTopNews = aItem.mUnTopItems.get(i);
            LinearLayout mUnTopNewsLay;
            if (i == aUnTopSize - 1) {
                mUnTopNewsLay = (LinearLayout) mInflater.inflate(R.layout.qhq_msg_news_untop_item_last, null);
            } else {
                mUnTopNewsLay = (LinearLayout) mInflater.inflate(R.layout.qhq_msg_news_untop_item, null);
            }
            TextView aTitleView = (TextView) mUnTopNewsLay.findViewById(R.id.msg_news_item_title);

            ImageView aImageView = (ImageView) mUnTopNewsLay.findViewById(R.id.qhq_header_icon);
            mAsyncImageLoader.setViewImage(mContext, aImageView, aUnTopNews.icon);
            aTitleView.setText(aUnTopNews.title);
            mUnTopNewsLay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(aUnTopNews);
                }
            });
            aChildViewHolder.mItemLay.addView(mUnTopNewsLay);
        }
        return itemView;
    }

    private void startActivity(NewsListItem.TopNews aNews) {
        Intent aIntent = new Intent(mContext, MsgNewsDetailActivity.class);
        aIntent.putExtra("com.qhq.action.detail.newsid", aNews.newsId);
        mContext.startActivity(aIntent);
    }

    static class ViewHolder {
        public TextView mTimeText;

        public LinearLayout mItemLay;

        public RelativeLayout mItem1;

        public ImageView mItemImage1;

        public TextView mItemText1;
    }
}
