package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import CalleTo.CalleTo.CalleTo_2;
import CalleTo.Common.ProtocalObserver;
import android.os.Looper;
import com.library.app.App;
import com.library.ui.widget.MToastView;
import com.library.user.account.GAccountManager;
import com.rallara.qianghaoqi.qianghao.action.GuideTip;
import stubs.StandInServer;

/**
 * Base of the tests: a fresh stand-in server for each test, reached through the JVM's HTTP proxy
 * setting, and helpers that wait for the engine's replies (which come back on pool threads and
 * are posted to the main looper).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { EmbeddedActivities.RealTabHost.class, EmbeddedActivities.RealTabSpec.class,
		EmbeddedActivities.RealTabActivity.class, EmbeddedActivities.RealActivityGroup.class,
		EmbeddedActivities.NoSdkSandbox.class })
public abstract class AppTest {

	protected StandInServer server;

	@Before
	public void startStandIn() throws Exception {
		// Each test has a new application, as a fresh launch of the app.
		ReflectionHelpers.setStaticField(GAccountManager.class, "instance", null);
		ReflectionHelpers.setStaticField(MToastView.class, "mGameToast", null);
		ReflectionHelpers.setStaticField(GuideTip.class, "instance", null);
		server = StandInServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// App binds its download service at launch; screens use it from their first resume.
		waitFor("the download service", () -> App.getContext().getDownloadService() != null);
	}

	@After
	public void stopStandIn() {
		server.stop();
	}

	/** Runs the main looper until the condition holds; fails after 30 seconds. */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** What one engine request ended with: the parsed reply, or the error code. */
	public static class Reply implements ProtocalObserver {
		public volatile Object result;
		public volatile Object error;
		volatile boolean done;

		@Override
		public void onProtocalSuccess(Object aResult) {
			result = aResult;
			done = true;
		}

		@Override
		public void onProtocalError(Object aError) {
			error = aError;
			done = true;
		}

		@Override
		public void onProtocalProcess(Object aProcess) {
		}
	}

	/** Sends one request through the engine as the screens do, and waits for its answer. */
	public static Reply send(int schema, Object data) {
		Reply reply = new Reply();
		new CalleTo_2(RuntimeEnvironment.getApplication()).request(reply, schema, data);
		waitFor("reply to " + schema, () -> reply.done);
		return reply;
	}
}
