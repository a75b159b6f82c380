/*
 * Displays a description string that the caller passes as an intent extra, rendered as HTML in a
 * single TextView. The other overrides are left empty.
 */
package com.rallara.qianghaoqi.qianghao;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import com.library.ui.activity.BaseActivity;
import com.library.ui.core.internal.BaseListInterface;

import kankan.wheel.R;

/**
 * 抢号活动预览更多描述
 * @category 抢号活动预览更多描述
 */
public class QiangActionDescActivity extends BaseActivity implements BaseListInterface {

    private String mDescription;
    private TextView mDescView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_qiang_detail_desc);
        // setupView passes mDescription to Html.fromHtml, so the extra has to be read here, before
        // init(0).
        mDescription = getIntent().getStringExtra("com.qhq.action.detail.desc");
        init(0);
    }

    @Override
    protected void initTopView() {

    }

    @Override
    protected void setupView() {
        mDescView = (TextView) findViewById(R.id.qhq_action_desc);
        mDescView.setText(Html.fromHtml(mDescription));
    }

    @Override
    protected void request(int schemaDef) {

    }

    @Override
    protected void parserMessage(Message msg) {

    }

    @Override
    public void callback(int position) {

    }

    @Override
    public void onRefresh(int response) {

    }
}
