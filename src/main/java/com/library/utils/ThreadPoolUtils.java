package com.library.utils;

import CalleTo.DataUtil.thread.ThreadPoolFactory;

/**
 * Background work of the screens. It runs on the engine's pool (ThreadPoolFactory), so the
 * process has one pool.
 */
public class ThreadPoolUtils {

	private static ThreadPoolUtils instance = null;

	private ThreadPoolUtils() {
	}

	public static synchronized ThreadPoolUtils getInstance() {
		if (instance == null) {
			instance = new ThreadPoolUtils();
		}
		return instance;
	}

	/**
	 * Runs the task on a pool thread.
	 */
	public void execute(Runnable aRunnable) {
		ThreadPoolFactory.getInstance().execute(aRunnable);
	}
}
