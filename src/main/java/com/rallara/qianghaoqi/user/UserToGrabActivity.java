/*
 * Reuses QiangGrabActivity as a standalone screen with request code 1026, opened from the
 * empty-list button in UserGrabActivity. It shows the grab title and a back image.
 */
package com.rallara.qianghaoqi.user;

import android.os.Bundle;
import android.view.View;

import com.rallara.qianghaoqi.qianghao.QiangGrabActivity;

import kankan.wheel.R;

public class UserToGrabActivity extends QiangGrabActivity{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_pull_more_list_with_title);
        init(1026);
        mFlag = false;
    }
    
    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_grab_title);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }
    
    @Override
    public void onLeftTitleClick(View v) {
        super.onLeftTitleClick(v);
        // Closes this screen after the base class handles the click.
        finish();
    }
}
