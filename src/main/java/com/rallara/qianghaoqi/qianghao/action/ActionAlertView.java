/*
 * Runs a three-wheel slot-machine dialog that spins while it waits for a server reply, then
 * settles the wheels on the result. start() spins the wheels and starts two pool tasks. After 2000
 * ms one begins a loop of short random scrolls and the other sends the request with this object as
 * observer. The callbacks stop the loop through isRandomControl and post to mHandler, which
 * settles the wheels, then reports to the listener and closes the dialog. Pool threads only sleep
 * and post, so every view, sound and dialog change runs on the handler's thread.
 */
package com.rallara.qianghaoqi.qianghao.action;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.ActionInfo;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.library.ui.widget.MToastView;
import com.library.ui.widget.wheel.OnWheelChangedListener;
import com.library.ui.widget.wheel.OnWheelScrollListener;
import com.library.ui.widget.wheel.WheelView;
import com.library.ui.widget.wheel.adapters.AbstractWheelAdapter;
import com.library.utils.ThreadPoolUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.R;

public class ActionAlertView implements ProtocalObserver, View.OnTouchListener {
    public static final String TAG = "ActionAlertView";

	protected ActionInfo mAction;
	protected View mView;
	protected OnActionResultListener mOnActionResultListener;
	protected Context mContext;
	protected AlertDialog mAlertDialog;
	protected ProtocalObserver mProtocalObserver;
	ActionResponseData mActionResponseData;
	private Voice mVoice1;
	private Voice mVoice2;
	/**
	 * Built with no Looper argument, so it binds to the thread that creates this object, which
	 * must have a Looper. Codes: -1 error, 1 start the random loop, 3 one random step, 4 settle
	 * result, 5 report and close, 16 result arrived.
	 */
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null)
				return;
			switch (msg.what) {
			case -1:
				dismiss();
				MToastView.getInstance(mContext).show("抢号出错");
				break;
			case 1:
				randomControlTask();
				break;
			//暂停
			case 2:
				end();
				break;
			//摇滚
			case 3:
				doRandomControl();
				break;
			case 4:
				controlResult();
				break;
			case 5:
				mOnActionResultListener.onSuccess(mActionResponseData);
				dismiss();
				break;
			case 16:
				showResult();
				break;
			default:
				;
			}
		}
	};

	/**
	 * A zero result code sets all three wheels to the same index so they line up; any other code
	 * gives them indexes 1, 2 and 3. The close follows 1000 ms later.
	 */
	private void controlResult() {
		if(mActionResponseData.commonResult.code==0){
			mWheelView1.setCurrentItem(3,true);
			mWheelView2.setCurrentItem(3,true);
			mWheelView3.setCurrentItem(3,true);
		}else{
			mWheelView1.setCurrentItem(1,true);
			mWheelView2.setCurrentItem(2,true);
			mWheelView3.setCurrentItem(3,true);
		}
		end();
		closeTask();
	}

	/**
	 * 控制结果
	 */
	private void showResult() {
		controlResultTask();
	}
	/**
	 * 延迟加载结果
	 */
	private void controlResultTask() {
		// Sleeps 1500 ms on a pool thread, then posts code 4; an interrupt only ends the wait
		// early.
		ThreadPoolUtils.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
				long aSleepTime = 1500;
				try {
					Thread.sleep(aSleepTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				mHandler.sendEmptyMessage(4);
			}
		});
	}
	/**
	 * 关闭对话框
	 */
	private void closeTask() {
		// Code 5 hands mActionResponseData to the listener and then dismisses the dialog.
		ThreadPoolUtils.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
				long aSleepTime = 1000;
				try {
					Thread.sleep(aSleepTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				mHandler.sendEmptyMessage(5);
			
			}
		});
	}
	/**
	 * 随机控制
	 */
	private void doRandomControl() {
		mVoice1.start();
		selectWheel(mWheelView1);
		selectWheel(mWheelView2);
		selectWheel(mWheelView3);
	}
	/**
	 * Posts code 3 every 300 ms until isRandomControl turns false, which only the protocol
	 * callbacks do. The flag is checked before each post, so one step may already be queued when
	 * it flips.
	 */
	private void randomControlTask() {
		ThreadPoolUtils.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
				long aSleepTime = 300;
				while (isRandomControl) {

					mHandler.sendEmptyMessage(3);

					try {
						Thread.sleep(aSleepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}

			
			}
		});
	}

	private void end() {
		mVoice2.start();
		mStartControl.setImageResource(R.drawable.qhq_action_normal);
	}

	/**
	 * Sets neither mAction nor the listener, yet runThread reads mAction.qid and code 5 calls the
	 * listener.
	 */
	public ActionAlertView(Context aContext) {
		mContext = aContext;
		mProtocalObserver = this;
		setupView();
	}

	public ActionAlertView(Context aCont,
			OnActionResultListener aOnActionResultListenerext, ActionInfo aAction) {
		mContext = aCont;
		mAction = aAction;
		mProtocalObserver = this;
		mOnActionResultListener = aOnActionResultListenerext;
		setupView();
	}
	/**
	 * With isYao true the spin and request begin right away, before show(); isStart then keeps a
	 * touch from starting a second run.
	 */
	public ActionAlertView(Context aCont,
			OnActionResultListener aOnActionResultListenerext, ActionInfo aAction,boolean isYao) {
		// 自动开始
		mContext = aCont;
		mAction = aAction;
		mProtocalObserver = this;
		mOnActionResultListener = aOnActionResultListenerext;
		setupView();
		if (isYao)
			start();
	}

	
	private boolean isRandomControl = true;

	
	// wheel
	private WheelView mWheelView1;
	private WheelView mWheelView2;
	private WheelView mWheelView3;

	private boolean test() {
		int value = getWheel(R.id.slot_1).getCurrentItem();
		return testWheelValue(R.id.slot_2, value)
				&& testWheelValue(R.id.slot_3, value);
	}

	private boolean testWheelValue(int id, int value) {
		return getWheel(id).getCurrentItem() == value;
	}

	/**
	 * Math.random() * 50 truncates to 0..49, so each wheel scrolls by -350 to -301 with duration
	 * 2000; each wheel draws its own offset.
	 */
	private void mixWheel(WheelView aWheelView) {
		aWheelView.scroll((int) (Math.random() * 50) - 350, 2000);
	}
	/**
	 * Same scheme on a smaller scale: 0..19 minus 100 gives -100 to -81 with duration 500.
	 */
	private void selectWheel(WheelView aWheelView) {
		aWheelView.scroll((int) (Math.random() * 20) - 100, 500);
	}

	/**
	 * True between scroll start and finish, so changedListener skips item changes during a scroll
	 * and the check runs once when it ends.
	 */
	private boolean wheelScrolled = false;

	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollingFinished(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}
	};

	private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};

	private void updateStatus() {
		test();
	}

	/**
	 * Each wheel gets its own adapter, a random start of 0..9, both listeners and cyclic mode. It
	 * is disabled, so only code scrolls it.
	 */
	private WheelView initWheel(int id) {
		WheelView wheel = getWheel(id);
		wheel.setViewAdapter(new SlotMachineAdapter(mContext));

		wheel.setCurrentItem((int) (Math.random() * 10));
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
		wheel.setCyclic(true);
		// 禁止滚动
		wheel.setEnabled(false);

		return wheel;
	}

	private WheelView getWheel(int id) {
		return (WheelView) mView.findViewById(id);
	}


	private ImageView mStartControl;
	private void setupView() {
		mView = LayoutInflater.from(mContext).inflate(
				R.layout.game_blade_qianghaoqi_action_view, null);
		mWheelView1 = initWheel(R.id.slot_1);
		mWheelView2 = initWheel(R.id.slot_2);
		mWheelView3 = initWheel(R.id.slot_3);
		mStartControl=(ImageView) mView.findViewById(R.id.action_control);
		mStartControl.setOnTouchListener(this);
		mVoice1=new Voice(mContext, R.raw.roll);
		mVoice2=new Voice(mContext, R.raw.roll_end);
	}

	/**
	 * Set by start() and never cleared, so each instance spins at most once.
	 */
	private boolean isStart=false;
	/**
	 * 开始拉动
	 */
	private void start() {
		// Both delayed tasks count 2000 ms from here, so the random loop and the request start
		// together.
		mVoice1.start();
		mStartControl.setImageResource(R.drawable.qhq_action_start);
		mixWheel(mWheelView1);
		mixWheel(mWheelView2);
		mixWheel(mWheelView3);
		isStart=true;
		auToControlEnd();
		runThread();
	
	}
	/**
	 * 延迟后开始随机滚动
	 */
	private void auToControlEnd() {
		ThreadPoolUtils.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
			
					try {
						long aSleepTime=2000;
						Thread.sleep(aSleepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					};
				
				mHandler.sendEmptyMessage(1);
			}
		});
	}

	/**
	 * The content view is set on the window after show(), so mView replaces the dialog's own
	 * layout. dismiss() uses mAlertDialog, so show() must have run first.
	 */
	public void show() {
		try {
			mAlertDialog = new AlertDialog.Builder(mContext).create();
			mAlertDialog.show();
			
			mAlertDialog.getWindow().setContentView(
					mView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void runThread() {
		ThreadPoolUtils.getInstance().execute(new Runnable() {

			@Override
			public void run() {

				 try {
					 long aSleepTime=2000;
				 Thread.sleep(aSleepTime);
				 } catch (InterruptedException e) {
				 e.printStackTrace();
				 };
				 // The request runs on the pool thread; its reply arrives through
				 // onProtocalSuccess or onProtocalError.
				 ActionRequestData aReq = new ActionRequestData();
				 aReq.aid = mAction.qid;
				 CalleTo_2 aCalleTo_2 = new CalleTo_2(
				 mContext);
				 aCalleTo_2.request(mProtocalObserver,
				 515, aReq);
			
			}
		});
	}

	public void dismiss() {
		mAlertDialog.dismiss();
	}

	public void setData() {

	}

	public OnActionResultListener getmOnActionResultListener() {
		return mOnActionResultListener;
	}

	public void setmOnActionResultListener(
			OnActionResultListener mOnActionResultListener) {
		this.mOnActionResultListener = mOnActionResultListener;
	}

	/**
	 * Stops the random loop and posts code -1, which dismisses the dialog and shows a toast; the
	 * listener's onFail is not called here.
	 */
	@Override
	public void onProtocalError(Object error) {
		Message _msg = new Message();
		_msg.what = -1;
		_msg.obj = error;
		mHandler.sendMessage(_msg);
		isRandomControl=false;

	}

	@Override
	public void onProtocalProcess(Object data) {

	}

	/**
	 * Stores the response before posting code 16, so the later handler steps that read
	 * mActionResponseData find it set.
	 */
	@Override
	public void onProtocalSuccess(Object data) {

		mActionResponseData = (ActionResponseData) data;
		isRandomControl=false;
		Message _msg = new Message();
		_msg.what = 16;
		mHandler.sendMessage(_msg);
	}

	/**
	 * Only ACTION_DOWN before the first start has an effect; returning false leaves the event
	 * unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 手指压下
			if (!isStart) {
				start();
			}
			break;
		}
		return false;
	}

	/**
	 * 老虎机图案的Adapter
	 */
	private class SlotMachineAdapter extends AbstractWheelAdapter {
		/**
		 * Sizes are raw pixels: the bitmaps are scaled to 58 by 60 and each item view gets the
		 * same layout params.
		 */
		final int IMAGE_WIDTH = 58;
		final int IMAGE_HEIGHT = 60;
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				(int) IMAGE_WIDTH, (int) IMAGE_HEIGHT);

		private final int items[] = new int[] {
				R.drawable.qhq_wheel_quantou_image,
				R.drawable.qhq_wheel_kulou_image,
				R.drawable.qhq_wheel_yuanbao_image};

		/**
		 * One soft reference per entry of items, same index; the garbage collector may clear any
		 * of them, and getItem reloads a cleared one.
		 */
		private List<SoftReference<Bitmap>> images;

		private Context context;

		public SlotMachineAdapter(Context context) {
			this.context = context;
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) IMAGE_WIDTH,
					(int) IMAGE_HEIGHT, true);
			// The full-size decode is freed once the scaled copy exists; a decode already at the
			// target size is the scaled copy itself and stays.
			if (scaled != bitmap) {
				bitmap.recycle();
			}
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		/**
		 * A recycled view, when given, must be an ImageView like the ones this method creates;
		 * index must lie in 0..2.
		 */
		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}
}
