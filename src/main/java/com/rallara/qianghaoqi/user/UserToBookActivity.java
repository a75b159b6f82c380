/*
 * Reuses QiangBookActivity as a standalone screen with a titled layout and request code 1025. It
 * shows the book title and a back image, and the left title button closes it.
 */
package com.rallara.qianghaoqi.user;

import android.os.Bundle;
import android.view.View;

import com.rallara.qianghaoqi.qianghao.QiangBookActivity;

import kankan.wheel.R;

public class UserToBookActivity extends QiangBookActivity{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_pull_more_list_with_title);
        init(1025);
        mFlag = false;
    }
    
    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_book_title);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }
    
    @Override
    public void onLeftTitleClick(View v) {
        super.onLeftTitleClick(v);
        // Closes this screen after the base class handles the click.
        finish();
    }
}
