/*
 * Shows a full-screen translucent popup holding one guide image the first time a given tips name
 * is passed, and records in the "qhq_tips_name" SharedPreferences file that it was shown, so later
 * calls with that name do nothing. The constructor inflates the popup layout once and keeps its
 * image view. showPopMenu checks the flag, clears it, sets the image, builds a new PopupWindow
 * around the same view and makes any touch on it dismiss the popup. dismiss relies on showPopMenu
 * having created mPopWin first.
 */
package com.rallara.qianghaoqi.tips;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import kankan.wheel.R;

/**
 * 用于实现首次进入时，显示一些黑色透明底色的向导图片，
 * 点击屏幕进行隐藏
 * 根据名字来进行存取对应的SP数据
 */
public class TipsView {

    /**
     * Public key that callers can pass as the name argument of showPopMenu.
     */
    public final static String TIPS_ACTION_MAIN_HUADONG = "qhq_tips_main_huadong";

    protected Context mContext;

    protected PopupWindow mPopWin;
    protected View mPopView;

    protected LayoutInflater mInflater;
    protected ImageView mTipsView;

    protected Button mBuyBtn;
    protected Button mJiejiBtn;
    protected Button mSongjiBtn;

    public TipsView(Context aContext) {
        this.mContext = aContext;
        mInflater = LayoutInflater.from(aContext);
        setUpView();
    }

    private void setUpView() {
        mPopView = mInflater.inflate(R.layout.qhq_pop_tips, null);
        mTipsView = (ImageView) mPopView.findViewById(R.id.tips);
    }

    /**
     * 根据名字读取 SharedPreferences 的数据
     *
     * @param name 要读取的tips_action 名字
     * @return SharedPreferences数据
     */
    private boolean isShowTipsByName(String name) {
        // A key never written reads as true, so a new name shows its tip; mode 0 is
        // Context.MODE_PRIVATE.
        return mContext.getSharedPreferences("qhq_tips_name", 0).getBoolean(name, true);
    }

    /**
     * 根据Tips的名字向SP写入数据，写入后，以后就不再显示了
     *
     * @param name Tips名字
     */
    private void writeTips(String name) {
        SharedPreferences aPreferences = mContext.getSharedPreferences("qhq_tips_name", 0);
        // commit writes synchronously, so the flag is already false when the popup appears.
        aPreferences.edit().putBoolean(name, false).commit();
    }

    /**
     * 显示菜单
     */
    public void showPopMenu(View aParentView, int resId, String name) {
        if (isShowTipsByName(name)) {
            // The flag is cleared before showing, so the tip stays hidden later even if the user
            // leaves without touching it.
            writeTips(name);
            mTipsView.setImageResource(resId);
            // MATCH_PARENT both ways makes the popup cover the whole parent window; the last
            // argument makes it focusable.
            mPopWin = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // This translucent colour gives the dark see-through backdrop around the guide image.
            mPopWin.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.translucent_pop));
            mPopWin.showAtLocation(aParentView, Gravity.CENTER, 0, 0);
            mPopView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    // Returning false leaves the touch unconsumed after dismissing.
                    return false;
                }
            });

            mPopWin.update();
        }
    }

    public void dismiss() {
        // Throws if called before any showPopMenu call has created the window.
        mPopWin.dismiss();
    }

}
