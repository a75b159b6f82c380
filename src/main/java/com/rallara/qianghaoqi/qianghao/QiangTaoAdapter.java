/*
 * ArrayAdapter over taohao items that keeps one row view per position and rebinds it on each
 * getView call. Each row shows the item's icon through AsyncImageLoader, its subject and resource
 * info parsed as HTML, and a button. Tapping either the button or the row opens
 * QiangActionDetailActivity with the item's qid.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListItem;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kankan.wheel.R;

public class QiangTaoAdapter extends ArrayAdapter<TaohaoListItem>{

	private Activity mContext;
	private LayoutInflater mInflater;
	
	private String mQId;
	private int mPos;
	
	/**
	 * Row views cached by position and never evicted; getView uses these rather than convertView.
	 */
	private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	private ArrayList<TaohaoListItem> mDatas;
	
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	
	/**
	 * textViewResourceId is only forwarded to ArrayAdapter, since getView is overridden here.
	 */
	public QiangTaoAdapter(Activity context, int textViewResourceId, List<TaohaoListItem> objects) {
		super(context, textViewResourceId, objects);
		this.mContext = context;
		// The cast requires an ArrayList. It is the same list the activity appends to, so its
		// changes show after notifyDataSetChanged.
		this.mDatas = (ArrayList<TaohaoListItem>) objects;
		
        mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount(){
		// Reads the size from mDatas directly, giving zero when the list is null.
		return mDatas == null ? 0 : mDatas.size();
	}
	
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		// Cached view for this position, or null the first time the position is shown.
		View itemView = mViewMap.get(position);
		
		ViewHolder holder;
		if(itemView == null){
			itemView = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);
	        holder = new ViewHolder();
	        holder.mIconView = (ImageView) itemView.findViewById(R.id.qhq_header_icon);
	        holder.mNameView = (TextView) itemView.findViewById(R.id.qhq_book_list_item_name);
	        holder.mNumView = (TextView) itemView.findViewById(R.id.qhq_book_list_item_count);
	        holder.mButtonView = (Button) itemView.findViewById(R.id.qhq_book_list_item_btn);
	        
	        itemView.setTag(holder);
	        
	        mViewMap.put(position, itemView);
		}else{
			holder = (ViewHolder) itemView.getTag();
		}
		
        final TaohaoListItem item = mDatas.get(position);
        
        mAsyncImageLoader.setViewImage(mContext, holder.mIconView, item.iconPic);
        holder.mNameView.setText(Html.fromHtml(item.subject));
        holder.mNumView.setText(Html.fromHtml(item.resourceInfo));
        holder.mButtonView.setText("\u8fdb\u5165");
        
        // Set again on every bind, so a click opens the item currently at this position.
        holder.mButtonView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
     		   Intent intent = new Intent(mContext, QiangActionDetailActivity.class);
     		   intent.putExtra("com.qhq.action.detail.itemid", item.qid);
     		   mContext.startActivity(intent);
			}
		});
        
 	   	itemView.setOnClickListener(new View.OnClickListener() {
			
	 	   	@Override
	 		public void onClick(View v) {
	 	   		Intent intent = new Intent(mContext, QiangActionDetailActivity.class);
	 	   		intent.putExtra("com.qhq.action.detail.itemid", item.qid);
	 	   		mContext.startActivity(intent);
	 		}
		});
       return itemView;
    }  
	
    static class ViewHolder {
    	ImageView mIconView;
        TextView mNameView;
        TextView mNumView;
        Button mButtonView;
    }
}
