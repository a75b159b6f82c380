package com.library.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

/**
 * 图文混排 util  
 */
public class WeiboImageGetterUtils implements Html.ImageGetter {
	Context mActivity;
	final String RALLARA_FACE_SCHEME = "flexp";
	
	public WeiboImageGetterUtils(Context activity){
		mActivity=activity;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		Drawable aImage = null;
		try {
			aImage=new AsyncImageLoader().loadImageFromUrl(source, false);
		} catch (Exception e) {
			Log.w("WeiboImageGetterUtils", "Failed to load image: " + source, e);
		}
		
		return aImage;
	}

	/**
	 * True only when the source parses to a URI whose scheme is exactly RALLARA_FACE_SCHEME. A
	 * source with no scheme is never treated as a face.
	 */
	private boolean isFace(String aImage) {
		boolean b = false;
		String aScheme = Uri.parse(aImage).getScheme();
		if (aScheme == null) {
			return false;
		} else {
			if (RALLARA_FACE_SCHEME.equals(aScheme)) {
				b = true;
			}
		}

		return b;
	}

	private boolean isHaveScheme(String aImage) {
		String aScheme = Uri.parse(aImage).getScheme();
		return aScheme != null ? true : false;
		
	}

	/**
	 * Returns the URI host, or an empty string when there is none, so this never returns null.
	 */
	private String getFaceName(String aImage) {
		String aName = Uri.parse(aImage).getHost();
		if (aName == null) {
			aName = "";
		}
		return aName;
	}

	

}
