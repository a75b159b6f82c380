/*
 * Binds search result items to list rows: two images, an HTML title and notice, and a status line
 * built from currentStatus together with isYuding or isGetNumber. Each row is built once for its
 * position, kept in mViewMap and reused for that position, and convertView is not used. The list
 * passed in is kept as mDatas by reference, so the caller changes it and then calls
 * notifyDataSetChanged. Tapping a row or its button opens QiangActionDetailActivity with the
 * item's qid.
 */
package com.rallara.qianghaoqi.search;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;
import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kankan.wheel.R;

public class SearchResultAdapter extends ArrayAdapter<SearchResultListItem> {

    /**
     * Maps each position to the row view built for it, so a position always gets back the same
     * view and its ViewHolder.
     */
    private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();

    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    private LayoutInflater mInflater;

    private Context mContext;
    private ArrayList<SearchResultListItem> mDatas;

    private PopupWindow mPopWin;
    private View mPopView;
    private TextView mPopText;
    private View mParentView;

    private int mPos;

    private String mQId;

    public SearchResultAdapter(Context context, int textViewResourceId,
        List<SearchResultListItem> objects) {
        super(context, textViewResourceId, objects);
        this.mContext = context;

        // The cast requires the caller to pass an ArrayList. The list is kept rather than copied,
        // so later changes by the caller appear here.
        mDatas = (ArrayList<SearchResultListItem>) objects;
        this.mInflater = LayoutInflater.from(context);
        // The popup layout is inflated once when the adapter is created, not once per row.
        mPopView = mInflater.inflate(R.layout.qhq_pop_text, null);
        mPopText = (TextView) mPopView.findViewById(R.id.qhq_pop_text);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cache is looked up by position. Only a position seen for the first time inflates a
        // new row and builds its ViewHolder.
        View view = mViewMap.get(position);
        ViewHolder aHolder;
        if (view == null) {

            aHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);

            aHolder.mIconView = (ImageView) view.findViewById(R.id.qhq_header_icon);
            aHolder.mTopView = (ImageView) view.findViewById(R.id.qhq_top_flag);
            aHolder.mNameView = (TextView) view
                .findViewById(R.id.qhq_book_list_item_name);
            aHolder.mCountView = (TextView) view
                .findViewById(R.id.qhq_book_list_item_count);
            aHolder.mContentView = (TextView) view
                .findViewById(R.id.qhq_book_list_item_content);
            aHolder.mButtonView = (Button) view.findViewById(R.id.qhq_book_list_item_btn);
            view.setTag(aHolder);

            mViewMap.put(position, view);
        } else {
            aHolder = (ViewHolder) view.getTag();

        }
        // Data is bound again on every call, whether the row came from the cache or is new, so a
        // reused row shows current data for its position.
        final SearchResultListItem aData = mDatas.get(position);

        aHolder.mContentView.setVisibility(View.VISIBLE);
        mAsyncImageLoader.setViewImage(mContext, aHolder.mIconView, mDatas.get(position).icon);
        mAsyncImageLoader.setViewImage(mContext, aHolder.mTopView, mDatas.get(position).numberTypeIcon);
        aHolder.mNameView.setText(Html.fromHtml(aData.title));
        aHolder.mContentView.setText(Html.fromHtml(aData.notice));

        // "1" is split by isYuding, where "0" gives one label and any other value the other. "2"
        // is split the same way by isGetNumber, and only "2" is compared after trimming. Any other
        // status leaves the row's earlier status text as it was.
        if (aData.currentStatus.equals("1")) { // 预定中 or 预定成功
            if (aData.isYuding.equals("0")) {
                aHolder.mCountView.setText("状态：预订中");
            }
            else {
                aHolder.mCountView.setText("状态：已预订");
            }
        }
        else if (aData.currentStatus.trim().equals("2")) { // 抢号中 or 抢号成功

            if (aData.isGetNumber.equals("0")) {
                aHolder.mCountView.setText("状态：抢号中");
            }
            else {
                aHolder.mCountView.setText("状态：已抢号成功");
            }
        }
        else if (aData.currentStatus.equals("3")) { // 淘号中
            aHolder.mCountView.setText("状态：淘号中");
        }
        mParentView = view;
        // The button and the whole row open the same detail screen and pass the qid under the same
        // extra key.
        aHolder.mButtonView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
                    aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
                    mContext.startActivity(aIntent);
                }
            });

        view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
                    aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
                    mContext.startActivity(aIntent);
                }
            });

        return view;
    }

    /**
     * Holds the row's child views once they are found, so a cached row is bound without calling
     * findViewById again.
     */
    static class ViewHolder {

        ImageView mIconView;
        TextView mNameView;
        TextView mCountView;
        TextView mContentView;
        Button mButtonView;
        ImageView mTopView;

    }
}
