package CalleTo.DataUtil.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one thread pool of the process. HttpThread queues every request here, and
 * com.library.utils.ThreadPoolUtils hands the screens' background work to the same pool.
 * <p>
 * Threads are made as needed and reused while idle, so a task that waits (a request waiting for
 * its reply, a loop that runs until a reply arrives) never holds back another task.
 */
public class ThreadPoolFactory {

	private static ThreadPoolFactory instance = null;

	private final ExecutorService executorService;

	private ThreadPoolFactory() {
		executorService = Executors.newCachedThreadPool(new ThreadFactory() {
			private final AtomicInteger count = new AtomicInteger(1);

			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "CalleTo-pool-" + count.getAndIncrement());
				// Pool threads do not keep the process alive on their own.
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	public static synchronized ThreadPoolFactory getInstance() {
		if (instance == null) {
			instance = new ThreadPoolFactory();
		}
		return instance;
	}

	/**
	 * Runs the task on a pool thread.
	 */
	public void execute(Runnable aRunnable) {
		executorService.execute(aRunnable);
	}
}
