package com.rallara.qianghaoqi.msg;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsInfo;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;
import com.library.image.ImageGetterUtils;
import com.library.ui.activity.BaseActivity;

import kankan.wheel.R;

public class MsgNewsDetailActivity extends BaseActivity {
    private TextView mTitleView;

    private TextView mSourceView;

    private ImageView mIconView;

    private TextView mDescView;

    private String mNewsId;

    private ImageGetterUtils mImageGetterUtils;

    private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    private NewsInfo mNewsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_msg_news_detail);

        init(1061);
    }

    @Override
    protected void setupView() {
        mNewsId = getIntent().getStringExtra("com.qhq.action.detail.newsid");
        mTitleView = (TextView) findViewById(R.id.qhq_msg_news_detail_title);
        mSourceView = (TextView) findViewById(R.id.qhq_msg_news_detail_source);
        mIconView = (ImageView) findViewById(R.id.qhq_msg_news_detail_icon);
        mDescView = (TextView) findViewById(R.id.qhq_msg_news_detail_desc);
        mImageGetterUtils = new ImageGetterUtils(this, mDescView);
    }

    @Override
    protected void request(int schemaDef) {
        if (schemaDef == 1061) {
            NewsDetailRequestData aRequestData = new NewsDetailRequestData();
            aRequestData.newsId = mNewsId;
            mEngine.request(this, schemaDef, aRequestData);
        }
    }

    @Override
    public void onProtocalSuccess(Object data) {
        NewsDetailResponseData aResponseData = (NewsDetailResponseData) data;
        mNewsInfo = aResponseData.newsInfo;
        mHandler.sendEmptyMessage(114);
    }

    @Override
    protected void parserMessage(Message msg) {
        mTitleView.setText(Html.fromHtml(mNewsInfo.title));
        mSourceView.setText(Html.fromHtml(mNewsInfo.time) + "  来自：" + Html.fromHtml(mNewsInfo.source));
        mDescView.setText(Html.fromHtml(mNewsInfo.content, mImageGetterUtils, null));
        mDescView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!"".equals(mNewsInfo.newsimage)) {
            mIconView.setVisibility(View.VISIBLE);
            mAsyncImageLoader.setViewImage(this, mIconView, mNewsInfo.newsimage);
        }
    }

	@Override
	protected void initTopView() {
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_news_detail);
    }

}
