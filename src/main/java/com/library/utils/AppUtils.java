package com.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;

public class AppUtils {
	/**
	 * 屏幕宽度(像素)
	 */
	public static int getWidth(Context aContext) {
		return aContext.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 圆角图片
	 * 
	 * @param roundPx 圆角半径(像素)
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		Bitmap aOutput = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas aCanvas = new Canvas(aOutput);
		Paint aPaint = new Paint();
		Rect aRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		aPaint.setAntiAlias(true);
		aCanvas.drawARGB(0, 0, 0, 0);
		aCanvas.drawRoundRect(new RectF(aRect), roundPx, roundPx, aPaint);
		// 只保留圆角矩形内的部分
		aPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		aCanvas.drawBitmap(bitmap, aRect, aRect, aPaint);
		return aOutput;
	}

	public static BitmapDrawable BitmapToDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * 图片转为JPEG数据
	 */
	public static byte[] bitmapToByte(Bitmap bitmap) {
		ByteArrayOutputStream aOut = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, aOut);
		return aOut.toByteArray();
	}
}
