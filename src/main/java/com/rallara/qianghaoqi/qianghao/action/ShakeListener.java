package com.rallara.qianghaoqi.qianghao.action;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听：监听加速度传感器，摇动速度超过阈值时回调 onShake
 */
public class ShakeListener implements SensorEventListener {

	/** 速度阈值，摇动速度达到该值后触发 */
	private static final int SPEED_THRESHOLD = 3000;

	/** 两次检测的时间间隔(ms) */
	private static final int UPDATE_INTERVAL_TIME = 70;

	private SensorManager mSensorManager;

	private Sensor mSensor;

	private OnShakeListener mOnShakeListener;

	private float mLastX;
	private float mLastY;
	private float mLastZ;

	/** 0 means no reading yet since start(), so the first reading is only recorded. */
	private long mLastUpdateTime;

	/**
	 * Starts listening at once: callers only set the listener and never call start() before the
	 * first shake.
	 */
	public ShakeListener(Context aContext) {
		mSensorManager = (SensorManager) aContext.getSystemService(Context.SENSOR_SERVICE);
		start();
	}

	/**
	 * Registers for accelerometer events on the main thread, so onShake runs there. A device
	 * without an accelerometer never calls onShake.
	 */
	public void start() {
		if (mSensorManager != null) {
			mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		if (mSensor != null) {
			mLastUpdateTime = 0;
			mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(this);
		}
	}

	public void setOnShakeListener(OnShakeListener aListener) {
		mOnShakeListener = aListener;
	}

	@Override
	public void onSensorChanged(SensorEvent aEvent) {
		long aCurrentTime = System.currentTimeMillis();
		long aTimeInterval = aCurrentTime - mLastUpdateTime;
		if (mLastUpdateTime != 0 && aTimeInterval < UPDATE_INTERVAL_TIME) {
			return;
		}

		float x = aEvent.values[0];
		float y = aEvent.values[1];
		float z = aEvent.values[2];

		if (mLastUpdateTime == 0) {
			mLastUpdateTime = aCurrentTime;
			mLastX = x;
			mLastY = y;
			mLastZ = z;
			return;
		}
		mLastUpdateTime = aCurrentTime;

		float aDeltaX = x - mLastX;
		float aDeltaY = y - mLastY;
		float aDeltaZ = z - mLastZ;
		mLastX = x;
		mLastY = y;
		mLastZ = z;

		// Change of acceleration per interval, scaled so that a brisk shake passes the threshold.
		double aSpeed = Math.sqrt(aDeltaX * aDeltaX + aDeltaY * aDeltaY + aDeltaZ * aDeltaZ)
				/ aTimeInterval * 10000;
		if (aSpeed >= SPEED_THRESHOLD && mOnShakeListener != null) {
			mOnShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor aSensor, int aAccuracy) {

	}

	/**
	 * 摇晃监听接口
	 */
	public interface OnShakeListener {
		void onShake();
	}
}
