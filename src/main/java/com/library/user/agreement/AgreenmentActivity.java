/*
 * Shows the agreement screen. onCreate sets the layout and runs init(0), and initTopView puts an
 * agreement title image and back icon on the base title bar. The remaining base-class hooks are
 * left empty.
 */
package com.library.user.agreement;

import android.os.Bundle;
import android.os.Message;

import com.library.ui.activity.BaseActivity;

import kankan.wheel.R;

public class AgreenmentActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_agreement);
        init(0);
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void request(int schemaDef) {

    }

    @Override
    protected void parserMessage(Message msg) {

    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_agreement);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }
}
