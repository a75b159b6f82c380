/*
 * Manages one picture attached from the hosting activity. show() offers capture or gallery
 * selection through the ImageCaptureAndMediaCenterOP helper, and doOnResultActivity turns the
 * returned result into a full bitmap plus two thumbnails. mPic holds the full picture, and
 * mAptPicL1 and mAptPicL2 hold its thumbnails at compression levels 1 and 2; the small view shows
 * L1, while the large preview and its delete button show L2. The activity must forward its
 * onActivityResult to doOnResultActivity, and setInsertSmallView must be called before a result
 * arrives, since every result branch writes to that view.
 */
package com.library.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.library.app.App;
import com.library.ui.widget.MAlertBuilder;
import com.library.utils.AppUtils;

import java.io.FileNotFoundException;

import kankan.wheel.R;

public class WeiboInsertImageView {

	public static final String TAG = "WeiboInsertImageView";
	private final static int CAMERA_WITH_DATA = 0;
	private final static int PHOTO_PICKED_WITH_DATA = 1;
	public ImageCaptureAndMediaCenterOP mICAMC;
	public ImageView mInsertSmallView;
	public Button mButton3;
	public ImageView mImageView2;
	public Bitmap mPic;
	public Bitmap mAptPicL1;
	public Bitmap mAptPicL2;
	public Activity mActivity;
	public App mApplication;
	
	/**
	 * Delete button handler; it clears both views and frees the bitmaps through doDelSelectView.
	 */
	View.OnClickListener deleteImageListener = new View.OnClickListener() {
		public void onClick(View v) {
			doDelSelectView();
		}
	};
	View.OnClickListener editImageListener = new View.OnClickListener() {
		public void onClick(View v) {
		}
	};
	
	/**
	 * An exception during setup is printed and leaves the object partly built, for example when
	 * the current layout lacks the preview or the delete view.
	 */
	public WeiboInsertImageView(Activity aActivity)
	{
		try {
			mActivity=aActivity;
			mICAMC=new ImageCaptureAndMediaCenterOP(aActivity);
			initUI();
		} catch (Exception localException) {
			localException.printStackTrace();
		}
        
		
	}
	
	public void setInsertSmallView(ImageView aSmallview)
	{
		mInsertSmallView=aSmallview;
		
	}
	/**
	 * Looks up the preview image and the delete button in the activity's current layout, so
	 * setContentView must already have run there; both start hidden and the preview is not
	 * clickable.
	 */
	private void initUI()
	{
		mApplication=(App) mActivity.getApplication();
		mButton3=(Button) mActivity.findViewById(R.id.luntan_image_delbtn);
        mImageView2 =(ImageView) mActivity.findViewById(R.id.luntan_image_image);
        mImageView2.setOnClickListener(editImageListener);
        mImageView2.setVisibility(View.GONE);
        mImageView2.setClickable(false);
        mButton3.setVisibility(View.GONE);
        mButton3.setOnClickListener(deleteImageListener);
    }
	 /**
	  * Thumbnails are only recycled when mPic is set, since in this class they are only assigned
	  * together with mPic.
	  */
	 private void doDelSelectView()
	    {
	    	mImageView2.setImageBitmap(null);
	        mInsertSmallView.setImageBitmap(null);
	        mImageView2.setVisibility(View.GONE);
	        mInsertSmallView.setVisibility(View.GONE);
	        
	        mImageView2.setClickable(false);
	        if(mPic!=null)
	        {
	        	mPic.recycle();
	        	if(mAptPicL1!=null) mAptPicL1.recycle();
	        	if(mAptPicL2!=null) mAptPicL2.recycle();
	        	mAptPicL2=null;
	        	mAptPicL1=null;
	        	mPic=null;
	        	
	        }
	        System.gc();
	        
	        mButton3.setVisibility(View.GONE);
	     
	    }
	 /**
	  * Dispatches on requestCode: 1 asks the helper for a captured picture, 2 asks it for the
	  * selected picture in data, and 3 reads a bitmap kept on App. Branches 1 and 2 act only on
	  * resultCode -1 (Activity.RESULT_OK); any other result changes nothing. Any exception in the
	  * whole method is printed and swallowed, so a failure part way through can leave the views
	  * and bitmaps half updated.
	  */
	 public void doOnResultActivity(int requestCode, int resultCode, Intent data) {
		    try{
		    	if(mICAMC!=null&&requestCode == 1){
					if (resultCode == -1) {
						 // The previous picture and its thumbnails are released first, so only one
						 // set of bitmaps is held at a time.
						 if(mPic!=null)
					        {
					        	mInsertSmallView.setImageBitmap(null);
					        	mImageView2.setImageBitmap(null);
					            mInsertSmallView.setVisibility(View.GONE);
					            mImageView2.setVisibility(View.GONE);
					            mImageView2.setClickable(false);
					            mButton3.setVisibility(View.GONE);
					        	mPic.recycle();
					        	if(mAptPicL1!=null) mAptPicL1.recycle();
					        	if(mAptPicL2!=null) mAptPicL2.recycle();
					        	mAptPicL2=null;
					        	mAptPicL1=null;
					        	mPic=null;
					        	System.gc();
					        }
						mPic = mICAMC.GetCapturedPic();
						// Fallback when the helper has no captured picture: use the intent's
						// "data" extra when extras exist, otherwise decode the intent's URI and
						// fit it through GetSuitableImage.
						if (mPic == null) {
							try {
								Bundle _extras = data.getExtras();
								if (_extras != null) {
									mPic = (Bitmap) _extras.get("data");
									Matrix _Matrix = new Matrix();
									// The extras bitmap is scaled by 2 on both axes, so 160x120
									// becomes 320x240, and the unscaled original is then recycled.
									_Matrix.postScale(2f, 2f);
									Bitmap _temp = mPic;
									mPic = Bitmap.createBitmap(_temp, 0, 0, _temp.getWidth(),
											_temp.getHeight(), _Matrix, true);
									_temp.recycle();
									System.gc();
								} else {
									Uri _CurPath = data.getData();
									try {
										mPic=mICAMC.decodeUri(_CurPath, null);
										mPic = mICAMC.GetSuitableImage(mPic);
									} catch (FileNotFoundException e) {
										e.printStackTrace();
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// GetThumbImage reads the compression level set on the helper, so each
						// setmCompressLevel call must come before its thumbnail call: level 1
						// feeds the small view and level 2 the large preview.
						mICAMC.setmCompressLevel(1);
						mAptPicL1= mICAMC.GetThumbImage(mPic);
						mICAMC.setmCompressLevel(2);
						mAptPicL2=mICAMC.GetThumbImage(mPic);
						mInsertSmallView.setImageBitmap(mAptPicL1);
						mInsertSmallView.setClickable(true);
						mInsertSmallView.setVisibility(View.VISIBLE);
					}
					
				}else if(mICAMC!=null&&requestCode == 2) {
					 if(resultCode ==-1)
					 {
						 if(mPic!=null)
					        {
					        	mInsertSmallView.setImageBitmap(null);
					        	if(mImageView2!=null)
					        	{
					        		mImageView2.setImageBitmap(null);
						            mInsertSmallView.setVisibility(View.GONE);
						            mImageView2.setVisibility(View.GONE);
						            mImageView2.setClickable(false);
						            mButton3.setVisibility(View.GONE);
					             }
					        	mPic.recycle();
					        	if(mAptPicL1!=null) mAptPicL1.recycle();
					        	if(mAptPicL2!=null) mAptPicL2.recycle();
					        	mAptPicL2=null;
					        	mAptPicL1=null;
					        	mPic=null;
					        	System.gc();
					        }
						 mPic = mICAMC.GetSelectedPic(data);
						 mICAMC.setmCompressLevel(1);
						 mAptPicL1= mICAMC.GetThumbImage(mPic);
						 mICAMC.setmCompressLevel(2);
						 mAptPicL2=mICAMC.GetThumbImage(mPic);
						 mInsertSmallView.setImageBitmap(mAptPicL1);
						 mInsertSmallView.setClickable(true);
						 mInsertSmallView.setVisibility(View.VISIBLE);
					 }
				}else if(requestCode == 3)
				{
					    mPic=mApplication.getBitmap();
						mICAMC.setmCompressLevel(1);
						mAptPicL1= mICAMC.GetThumbImage(mPic);
						mICAMC.setmCompressLevel(2);
						mAptPicL2=mICAMC.GetThumbImage(mPic);
						mInsertSmallView.setImageBitmap(mAptPicL1);
						mInsertSmallView.setVisibility(View.VISIBLE);
						mInsertSmallView.setClickable(true);
						// This branch runs for any resultCode; only resultCode 0
						// (Activity.RESULT_CANCELED) also opens the large preview and its delete
						// button.
						if(resultCode==0&&mImageView2!=null)
						{
							mImageView2.setImageBitmap(mAptPicL2);
							mImageView2.setVisibility(View.VISIBLE);
							mImageView2.setClickable(true);
							mButton3.setVisibility(View.VISIBLE);
						}
						
				}
		    }catch(Exception ex)
		    {
		    	ex.printStackTrace();
		    }
		}	
	 	
	 /**
	  * Shows a two-item chooser built on mActivity: item 0 starts capture and item 1 starts
	  * picture selection through the helper. Either choice, or Cancel, dismisses the dialog.
	  */
	 public void  show(Activity activity){
	 	MAlertBuilder aBuilder = new MAlertBuilder(mActivity);
	 	aBuilder.setTitle("设置头像")
		.setItems(new String[] { "相机拍摄", "手机相册"}, new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				case 0:
					mICAMC.ImageCapture();
					break;
				case 1:
					mICAMC.SelectPic();
					break;
				default:
					break;
				}
				aBuilder.dismiss();
			}
		}).setCancelButtonText("取消")
		.setCancelButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				aBuilder.dismiss();
			}
		}).show();
		
	 }
	 
	 /**
	  * Toggles the large preview: if it is showing, it is hidden; otherwise it shows the level-2
	  * thumbnail and the delete button, but only when a picture exists.
	  */
	 public void doEditSelectedImage(Activity activity){
		 if(mImageView2.isShown())
	        {
	        	mImageView2.setImageBitmap(null);
	        	mImageView2.setVisibility(View.GONE);
	        	mButton3.setVisibility(View.GONE);
	        }
	        else
	        	if(mPic!=null)
	        	{
	        		 mImageView2.setImageBitmap(mAptPicL2);
	        		 mImageView2.setVisibility(View.VISIBLE);
	        		 mImageView2.setClickable(true);
	        		 mButton3.setVisibility(View.VISIBLE);
	        	}
	 }


	 /**
	  * True exactly when mPic is non-null.
	  */
	 public boolean isInsertImage(){
		boolean b=true;
		if(mPic==null){
			b=false;
		}
		return b;
	 }
	 
	/**
	 * Converts the full picture, not a thumbnail, to bytes through AppUtils.
	 */
	public byte[] getSelectImageData(){
		return AppUtils.bitmapToByte(mPic);
	}

	/**
	 * Hides both views and clears the bitmap held by App. Only the two thumbnails are recycled and
	 * nulled; mPic is not touched here.
	 */
	public void clearImage() {
		 try{
			mInsertSmallView.setVisibility(View.GONE);
		    mImageView2.setVisibility(View.GONE);
		    mApplication.clearBitmap();
			// The isRecycled check keeps a bitmap already freed elsewhere from being recycled a
			// second time.
			if(mAptPicL1!=null&&!mAptPicL1.isRecycled()){
				mAptPicL1.recycle();
				mAptPicL1=null;
			}
			if(mAptPicL2!=null&&!mAptPicL2.isRecycled()){
				mAptPicL2.recycle();
				mAptPicL2=null;
			}
			System.gc();
		 }catch(Exception e){
			 e.printStackTrace();
		 }

	}

}
