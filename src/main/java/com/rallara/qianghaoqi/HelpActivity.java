package com.rallara.qianghaoqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.library.ui.core.internal.OnScreenChangedListener;
import com.library.ui.widget.ShareViewGroup;

import kankan.wheel.R;

public class HelpActivity extends Activity implements OnScreenChangedListener{
	/**
	 * The key carries its own suffix. Changing it leaves no stored value, so isNeedHelp turns true
	 * again for every user.
	 */
	public static final String NEW_USER = "Com.rallara.qianghaoqi.help.3.2.91";
	private ShareViewGroup mShareViewGroup;
	private ImageView mImageView;
	private LinearLayout mImagesLayout;
	private int[] mIndexImage = {R.drawable.game_blade_qianghaoqi_help_1,
			R.drawable.game_blade_qianghaoqi_help_2,
			R.drawable.game_blade_qianghaoqi_help_3,
			R.drawable.game_blade_qianghaoqi_help_4,
			R.drawable.game_blade_qianghaoqi_help_5,
			R.drawable.game_blade_qianghaoqi_help_6};
    private int[] mCloseImage = {R.drawable.game_blade_qianghaoqi_help_out };
	private int[] mImage;
	private int mSize;
	private String mAction;
	
	/**
	 * Defaults to true, so help shows until resumeHelp has stored false.
	 */
	public static boolean isNeedHelp(Context aContext){
	    SharedPreferences aSharedPreferences = aContext.getSharedPreferences("Com.rallara.qianghaoqi.help", Context.MODE_PRIVATE);
	    return aSharedPreferences.getBoolean(NEW_USER, true);
	}
	
	public static void resumeHelp(Context aContext){
	    SharedPreferences aSharedPreferences = aContext.getSharedPreferences("Com.rallara.qianghaoqi.help", Context.MODE_PRIVATE);
	    // commit writes synchronously, so the flag is stored before the activity goes on.
	    aSharedPreferences.edit().putBoolean(NEW_USER, false).commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qhq_help);
		init();
		// Marked as seen as soon as the screen opens, so leaving early still counts as having seen
		// help.
		resumeHelp(this);
	}
	
	private void init(){
		initUI();
		setData();
	}
	
	private void initUI(){
		mAction = getIntent().getAction();
        if (mAction == null) {
            mAction = "fl_null";
        }
		mShareViewGroup = (ShareViewGroup) findViewById(R.id.help_image);
		mShareViewGroup.setOnScreenChangedListener(this);
		mShareViewGroup.isCycle = false;
		mImageView = (ImageView) findViewById(R.id.help_close_image);
		mImagesLayout = (LinearLayout) findViewById(R.id.view_group_position);
	} 
	
	private void setData(){
		mImage = mIndexImage;
		mSize = mImage.length;
		loadPositionImage();
		System.gc();
        // One full-size page per drawable in array order, so the page index equals the array
        // index.
        for (int i = 0; i < mSize; ++i) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(mImage[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mShareViewGroup.addView(imageView);
        }
	}
	
	private void loadPositionImage() {
        LinearLayout.LayoutParams aParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        aParams.setMargins(10, 0, 0, 0);
        mImagesLayout.removeAllViews();
    }
	
	// Shows the close button only on the last help page
	private void changePointImage(int position) {

        // position is zero-based, so with six images the close button appears on page 5. The click
        // listener is set again each time that page is reached.
        if ((mSize - 1) == position) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setBackgroundResource(mCloseImage[0]);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	startActivity(new Intent(HelpActivity.this, MainActivity.class));
                    finish();
                }
            });
        } else {
            mImageView.setVisibility(View.GONE);
        }
	}
	
	@Override
	public void onScreenChanged(int whichScreen) {
		changePointImage(whichScreen);
	}
}
