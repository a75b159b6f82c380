package com.library.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kankan.wheel.R;

/**
 * A single toast shared by the whole process. Each show replaces the text in the same view.
 */
public class MToastView extends Toast {
	private Context mContext;
	private View layout;
	private TextView text;
	private static MToastView mGameToast = null;

	private MToastView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * Only the first caller's context is kept; later context arguments are ignored. A toast needs
	 * a looper, so when the first caller is a thread without one (an engine reply), the main
	 * thread makes it.
	 */
	public static MToastView getInstance(final Context context) {
		if (mGameToast == null) {
			if (Looper.myLooper() == null) {
				FutureTask<MToastView> make = new FutureTask<MToastView>(new Callable<MToastView>() {
					public MToastView call() {
						return getInstance(context);
					}
				});
				new Handler(Looper.getMainLooper()).post(make);
				try {
					return make.get();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			mGameToast = new MToastView(context);
		}
		return mGameToast;
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = inflater.inflate(R.layout.transient_notification, null);
		text = (TextView) layout.findViewById(R.id.message);
		setView(layout);
	}

	/**
	 * A reply thread hands the text to the main thread, which owns the shown view.
	 */
	public void show(final String msg) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					show(msg);
				}
			});
			return;
		}
		text.setText(msg);
		// The duration is reset on every call, so it always shows as a short toast.
		setDuration(Toast.LENGTH_SHORT);
		show();
	}
	
	public void show(int msg) {
		text.setText(msg);
		setDuration(Toast.LENGTH_SHORT);
		show();
	}
}
