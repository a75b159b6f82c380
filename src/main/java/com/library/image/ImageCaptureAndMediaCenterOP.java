/*
 * Camera capture and gallery selection for an Activity, which mContext must be since every call
 * casts it. ImageCapture and SelectPic start activities with CAPPIC_REQUEST_CODE and
 * SELPIC_REQUEST_CODE; after the result, GetCapturedPic or GetSelectedPic decodes the image and
 * shrinks it through GetSuitableImage. A capture counts as new only if the newest MediaStore image
 * path differs from the one recorded before the camera started. The GetThumbImage overloads scale
 * into a square box of 50 or 200 pixels chosen by mCompressLevel.
 */
package com.library.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageCaptureAndMediaCenterOP
{
	/**
	 * Newest image path read after the capture; compared with mLastImageFilePath, recorded before
	 * it.
	 */
	public String mImageFilePath;
	public String mLastImageFilePath;
	private Intent mIntent ;
	private Context mContext ;
	/**
	 * COMPRESS_LEVEL1 gives a 50-pixel thumbnail box; any other value gives 200.
	 */
	private int mCompressLevel ;
	public final static int CAPPIC_REQUEST_CODE = 1 , SELPIC_REQUEST_CODE = 2 ; 
	public final static int COMPRESS_LEVEL1 = 1 , COMPRESS_LEVEL2 = 2 ; 
	public ImageCaptureAndMediaCenterOP(Context con)
	{
		mContext = con ;
		mCompressLevel = COMPRESS_LEVEL1;
	}
	/**
	 * Opens the Uri through the content resolver and closes the stream in finally, even when
	 * decoding throws; throws FileNotFoundException when the Uri cannot be opened.
	 */
	Bitmap decodeUri(Uri uri, BitmapFactory.Options op) throws FileNotFoundException
	{
		InputStream _in = ((Activity) mContext).getContentResolver().openInputStream(uri);
		try
		{
			return BitmapFactory.decodeStream(_in, null, op);
		}
		finally
		{
			if (_in != null)
			{
				try { _in.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
	}
	public Context getmContext() {
		return mContext;
	}
	public void setmCompressLevel(int mCompressLevel) {
		this.mCompressLevel = mCompressLevel;
	}
	   
	   /**
	    * 拍摄图片
	    */
	 	public void ImageCapture()
	    {        
	    	try
	    	{
	    		mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    		// Recorded before launching the camera so GetCapturedPic can tell whether a new
	    		// image was added.
	    		mLastImageFilePath = GetLatestImage();
	    		((Activity) mContext).startActivityForResult(mIntent, CAPPIC_REQUEST_CODE);        
	    	}
	    	catch(Exception e)
	    	{
	    		e.printStackTrace();
	    	}
	    }
	    @SuppressWarnings("deprecation")
		public void ImageCapture_PreviewStored() {
	    	mLastImageFilePath = GetLatestImage();
	    	Intent _imageCaptureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
	    	// The camera is asked to write the full image to cameraText.jpg in the external
	    	// storage root.
	    	File _out = new File(Environment.getExternalStorageDirectory(), "cameraText.jpg");
	    	Uri _uri = Uri.fromFile(_out);
	    	_imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, _uri);
	    	_imageCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
	    	((Activity) mContext).startActivityForResult(_imageCaptureIntent ,CAPPIC_REQUEST_CODE);
	    }
	    public Bitmap GetCapturedPic()
	    {
			Bitmap curPic = null ;
	    	try 
	    	{
	    		mImageFilePath = GetLatestImage();
	    		// The same newest path as before the capture means no new photo, so null is
	    		// returned. A null mLastImageFilePath skips the check; a null newest path throws
	    		// and is caught, also giving null.
	    		if(mLastImageFilePath != null && mImageFilePath.compareTo(mLastImageFilePath) == 0)
	    		{
	    			return null;
	    		}
	    		curPic = BitmapFactory.decodeFile(mImageFilePath);
	    		curPic = GetSuitableImage(curPic);
	    	} 
	    	catch (Exception e) 
	    	{
	    		e.printStackTrace();
	    		curPic = null;
	    	} 
			return curPic;
	    }
		/**
		 * 选择相册图片
		 */
	    public void SelectPic()
	    {
	    	Intent intent = new Intent();
	    	intent.setType("image/*");     
	    	intent.setAction(Intent.ACTION_GET_CONTENT);
	    	((Activity) mContext).startActivityForResult(intent, SELPIC_REQUEST_CODE);  
	    }   
	    
	    public Bitmap GetSelectedPic(Intent data)
	    {
	    	Uri curUri = data.getData();
			Bitmap curPic = null ;
	    	try 
	    	{
	    		curPic = decodeUri(curUri, null);
		    	curPic = GetSuitableImage(curPic);
	    	}
	    	catch (FileNotFoundException e)
	    	{
	    		e.printStackTrace();
	    	}
			return curPic;
	    }

		public Bitmap GetThumbImage(Uri uri)
		{
			Bitmap _pic = null ;
			if(uri != null)
			{
				Uri _curEditUri = uri ;
				BitmapFactory.Options _op = new BitmapFactory.Options();
				// The first pass reads only the dimensions into outWidth and outHeight; the second
				// decodes with the chosen sample size.
				_op.inJustDecodeBounds = true;
				try 
				{
					_pic = decodeUri(_curEditUri, _op);
					int _dh;
					if (mCompressLevel == COMPRESS_LEVEL1)
					{
						_dh = 50;
					}
					else
					{
						_dh = 200;
					}
					int _dw = _dh;
					int wRatio = (int) Math.ceil(_op.outWidth / (float) _dw);
			        int hRatio = (int) Math.ceil(_op.outHeight / (float) _dh);
			        // Example with COMPRESS_LEVEL1: a 1000x600 image gives wRatio 20 and hRatio
			        // 12, so inSampleSize becomes 20. If either side already fits the box, no
			        // subsampling is applied.
			        if (wRatio > 1 && hRatio > 1)
			        {
			        	if (wRatio > hRatio) 
			        	{
			        		_op.inSampleSize = wRatio;
			        	}  
			        	else
			        	{
			        		_op.inSampleSize = hRatio;
			        	}
			        }
			        _op.inJustDecodeBounds = false;
			        _pic = decodeUri(_curEditUri, _op);
				} 
				catch (FileNotFoundException e) 
				{
					e.printStackTrace();
				}
			}
			return _pic;
		}
		
		/**
		 * Scales by the smaller of the two factors only when both sides exceed the box. With box
		 * 50, a 400x100 bitmap gives factors 0.125 and 0.5 and becomes about 50x13; a 400x40 one
		 * is copied unscaled.
		 */
		public Bitmap GetThumbImage(Bitmap bm)
		{
			Matrix _Matrix = new Matrix(); 
			int _width = bm.getWidth(),_height = bm.getHeight();
			int _dh;
			if (mCompressLevel == COMPRESS_LEVEL1)
			{
				_dh = 50;
			}
			else
			{
				_dh = 200;
			}
			int _dw = _dh;
				float _scaleWidth = ((float) _dw) / _width;
	        	float _scaleHeight = ((float) _dh) / _height;
	        	if(_scaleWidth < 1 && _scaleHeight < 1)
	        	{
		        	if(_scaleWidth < _scaleHeight)
		        	{
		        		_Matrix.postScale(_scaleWidth,_scaleWidth);
		        	}
		        	else
		        	{
		        		_Matrix.postScale(_scaleHeight,_scaleHeight);
		        	}
	        	}
	        	else
	        	{
	        		_Matrix.postScale(1, 1);
	        	}
			bm = Bitmap.createBitmap(bm,0,0,_width,_height,_Matrix,true);
			return bm;
		}
    	/**
    	 * 获取适合大小的相片
    	 */
    	public Bitmap GetSuitableImage(Bitmap bm)
    	{
    		Matrix _Matrix = new Matrix(); 
    		Bitmap _resBm = bm;
    		if(bm != null)
    		{
    			int _curH = bm.getHeight(),_curW = bm.getWidth();
   	        	// Enters when both sides exceed 1300 or either exceeds 1800, then scales by the
   	        	// smaller factor toward 1500. A 2000x1000 image gives 0.75 and 1.5 and becomes
   	        	// 1500x750; a 1400x1400 image gives about 1.07 on both sides and is returned
   	        	// untouched.
   	        	if((_curW > 1300 && _curH > 1300) || _curW > 1800 || _curH > 1800)
   	        	{
   	        		float _scaleWidth = (float) (1500/ (double)_curW);
   	        		float _scaleHeight = (float) (1500/ (double)_curH);
   	   	        	if(_scaleWidth < 1 || _scaleHeight < 1)
   	   	        	{
   		            	if(_scaleWidth < _scaleHeight)
   		            	{
   		            		_Matrix.postScale(_scaleWidth,_scaleWidth);
   		            	}
   		            	else
   		            	{	
   		            		_Matrix.postScale(_scaleHeight,_scaleHeight);
   		            	}
   		            	_resBm = Bitmap.createBitmap(bm,0,0,_curW,_curH,_Matrix,true);
   		            	// The input is recycled once a scaled copy exists, so callers must use
   		            	// only the returned bitmap.
   		            	bm.recycle();
   	   	        	}
   	        	}
    		}
    		return _resBm;
    	}
    	
    	/**
    	 * Decodes at full size with default options; returns null when the Uri cannot be opened.
    	 */
    	public Bitmap GetBitmap(Uri uri)
    	{
  			Bitmap _bm = null;
  		    BitmapFactory.Options _op = new BitmapFactory.Options();
	   		try 
	   		{
	   			_bm = decodeUri(uri, _op);
	   		} 
	   		catch (FileNotFoundException e)
	   		{
	   				e.printStackTrace() ;
	   		}

			return _bm;
    	}
    	
        /**
         * 获取最新的照片
         */
        protected String GetLatestImage()
        {
            String latestImage = null;
            String[] items = { MediaStore.Images.ImageColumns._ID,MediaStore.Images.ImageColumns.DATA };
            // Sorting by _ID descending puts the most recently inserted image first; the internal
            // store is queried only when the external query returns no cursor.
            Cursor cursor = ((Activity) mContext).managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,items, null, null, MediaStore.Images.ImageColumns._ID+ " desc");
            if(cursor == null)
            {
            	cursor = ((Activity) mContext).managedQuery(MediaStore.Images.Media.INTERNAL_CONTENT_URI,items, null, null, MediaStore.Images.ImageColumns._ID+ " desc");
            }
            if (cursor != null && cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                cursor.moveToFirst();
                if(!cursor.isAfterLast())
                {
	                // Column 1 is DATA, the file path, per the items projection.
	                latestImage = cursor.getString(1);
                }
            }
            return latestImage;
        }
}
