/*
 * Builds the rows of the grabbed-number list from the activity's list. A row view is inflated once
 * per position and stored in mViewMap with a ViewHolder in its tag; convertView is not used. Every
 * getView call rebinds the icon, name, time and number, and wires fresh listeners onto the row's
 * buttons. These buttons copy to the clipboard, toggle a button bar, activate, open details,
 * download, or delete by calling back into UserGrabActivity.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabListItem;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.qianghaoqi.ActionActivityUtils;
import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;
import com.library.image.AsyncImageLoader;
import com.library.ui.widget.MToastView;
import com.cymevel.downplug.DownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kankan.wheel.R;

public class UserGrabAdapter extends ArrayAdapter<SelfGrabListItem> implements AbsListView.RecyclerListener {
    
    private LayoutInflater mInflater;
    
    /**
     * The same list object as the activity's mDatas, so getCount and getView follow its changes.
     */
    private ArrayList<SelfGrabListItem> mDatas;
    
    /**
     * Typed as UserGrabActivity so the delete button can call showDelDialog and the buttons can
     * reach getParent().
     */
    private UserGrabActivity mContext;
    
    // Item views are cached per position instead of being recycled
    private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
    
    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
    
    DownloadService mDownloadService;
    
    public UserGrabAdapter(UserGrabActivity context, int textViewResourceId, List<SelfGrabListItem> objects,DownloadService aDownloadService) {
        super(context, textViewResourceId, objects);
        mContext = context;
        // The cast needs an ArrayList; any other List type throws ClassCastException here.
        mDatas = (ArrayList<SelfGrabListItem>)objects;
        mInflater = LayoutInflater.from(context);
        mDownloadService = aDownloadService;
    }
    
    @Override
    public int getCount() {
        
        // Treats a null list as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }
    
    /**
     * Holds the child views looked up once when a row is inflated, so rebinding skips
     * findViewById.
     */
    static class ViewHolder {
        
        ImageView mIconView;
        
        TextView mNameView;
        
        TextView mTimeView;
        
        TextView mNumView;
        
        Button mCopyNumBtn;
        
        Button mLoadBtn;
        
        Button mJiHuoBtn;
        
        Button mDetailBtn;
        
        RelativeLayout mPwdLay;
        
        TextView mPwdView;
        
        Button mCopyPwdBtn;
        
        RelativeLayout mBtnLay;
        
        Button mOpenBtn;
        
        Button mCloseBtn;
        
        RelativeLayout mNameLay;
        
        Button mDelBtn;
    }
    
    /**
     * Deprecation is suppressed for the text ClipboardManager and getColor calls used in the
     * listeners.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        
        // Views are keyed by position, and binding runs on every call, so a cached view shows
        // whatever item now sits at that position. For example, after row 2 is deleted, the view
        // cached for 2 shows what was row 3.
        View itemView = mViewMap.get(position);
        final ViewHolder aHolder;
        if (itemView == null) {
            aHolder = new ViewHolder();
            // Inflated with no parent, then stored so later calls for this position take the else
            // branch.
            itemView = mInflater.inflate(R.layout.qhq_user_grab_list_item, null);
            aHolder.mIconView = (ImageView)itemView.findViewById(R.id.qhq_header_icon);
            aHolder.mNameView = (TextView)itemView.findViewById(R.id.qhq_user_grab_name);
            aHolder.mTimeView = (TextView)itemView.findViewById(R.id.qhq_user_grab_time);
            aHolder.mNumView = (TextView)itemView.findViewById(R.id.qhq_user_grab_num);
            aHolder.mCopyNumBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_copy_btn);
            aHolder.mPwdView = (TextView)itemView.findViewById(R.id.qhq_user_grab_pwd);
            aHolder.mCopyPwdBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_copy_pwd_btn);
            aHolder.mJiHuoBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_jihuo_btn);
            aHolder.mDetailBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_detail_btn);
            aHolder.mLoadBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_load_btn);
            aHolder.mPwdLay = (RelativeLayout)itemView.findViewById(R.id.qhq_user_pwd_lay);
            aHolder.mBtnLay = (RelativeLayout)itemView.findViewById(R.id.qhq_user_grab_btn_lay);
            aHolder.mOpenBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_open_btn);
            aHolder.mCloseBtn = (Button)itemView.findViewById(R.id.qhq_user_grab_close_btn);
            aHolder.mNameLay = (RelativeLayout)itemView.findViewById(R.id.qhq_user_grab_name_lay); 
            aHolder.mDelBtn = (Button) itemView.findViewById(R.id.qhq_user_grab_del_btn);
            itemView.setTag(aHolder);
            mViewMap.put(position, itemView);
        } else {
            aHolder = (ViewHolder)itemView.getTag();
        }
        // Captured as final so each listener acts on the item bound at this call.
        final SelfGrabListItem aData = mDatas.get(position);
        
        mAsyncImageLoader.setViewImage(mContext, aHolder.mIconView, mDatas.get(position).icon);
        // Name and time are parsed as HTML, so markup in them is rendered rather than shown as
        // text.
        aHolder.mNameView.setText(Html.fromHtml(aData.name));
        aHolder.mTimeView.setText(Html.fromHtml(aData.time));

        // A number of the form "number,password" also shows the password row
        final String aNum = aData.number;
        if (aNum.contains(",")) {
            aHolder.mPwdLay.setVisibility(View.VISIBLE);
            // Splits at the first comma. For example, "1234,5678" shows "1234" as the number and
            // "5678" as the password, while "1,2,3" gives "1" and "2,3".
            String aNumber = aNum.substring(0, aNum.indexOf(","));
            String aPwd = aNum.substring(aNum.indexOf(",") + 1);
            aHolder.mNumView.setText(aNumber);
            aHolder.mPwdView.setText(aPwd);
        } else {
            // Hides the row explicitly because a cached view may have shown it for an earlier
            // item.
            aHolder.mPwdLay.setVisibility(View.GONE);
            aHolder.mNumView.setText(aNum);
        }
        
        final ViewHolder holder = aHolder;
        aHolder.mCopyNumBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                // Greys the copied text as feedback and also greys the password when its row is
                // visible, although only the number is copied.
                holder.mNumView.setBackgroundColor(mContext.getResources().getColor(R.color.color_e4e4e4));
                if (holder.mPwdLay.isShown()) {
                    holder.mPwdView.setBackgroundColor(mContext.getResources().getColor(R.color.color_e4e4e4));
                }
                // Uses the older android.text ClipboardManager, whose setText replaces the
                // clipboard's contents.
                ClipboardManager aCM = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies what the number view displays, without the password part.
                aCM.setText(holder.mNumView.getText().toString().trim());
                MToastView.getInstance(mContext).show("号码已复制到黏贴板");
                
            }
        });
        
        aHolder.mCopyPwdBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                // Copies only the password text, trimmed, and greys just that view.
                holder.mPwdView.setBackgroundColor(mContext.getResources().getColor(R.color.color_e4e4e4));
                ClipboardManager aCM = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                aCM.setText(holder.mPwdView.getText().toString().trim());
                MToastView.getInstance(mContext).show("号码已复制到黏贴板");
                
            }
        });
        
        aHolder.mOpenBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Open shows the button bar and hides itself, and close does the reverse. This
                // state lives in the cached view and is not reset on rebind.
                holder.mBtnLay.setVisibility(View.VISIBLE);
                holder.mOpenBtn.setVisibility(View.GONE);
            }
        });

        aHolder.mCloseBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                holder.mBtnLay.setVisibility(View.GONE);
                holder.mOpenBtn.setVisibility(View.VISIBLE);
            }
        });
        
        aHolder.mJiHuoBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Passes the number as displayed, without the password part, and uses the parent
                // activity.
                ActionActivityUtils.active(holder.mNumView.getText().toString(), mContext.getParent(), mDownloadService,aData.gameInfo);
            }
        });

        aHolder.mDetailBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The detail screen gets the item's qid under the extra key it reads; the name row
                // below does the same.
                Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
                aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
                mContext.startActivity(aIntent);
            }
        });
        
        aHolder.mLoadBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Shows the download prompt for this item's game on the parent activity.
                ActionActivityUtils.showDownloadAlert(mContext.getParent(), aData.gameInfo, mDownloadService);
            }
        });
        
        aHolder.mNameLay.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
                aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
                mContext.startActivity(aIntent);
            }
        });
        
        aHolder.mDelBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Passes the position as bound, which becomes mDelPosition once the user confirms.
                mContext.showDelDialog(position);
            }
        });
        
        return itemView;
    }
    
    /**
     * Does nothing when a row goes to the scrap heap; the views in mViewMap stay cached.
     */
    @Override
    public void onMovedToScrapHeap(View view) {
        
    }
    
}
