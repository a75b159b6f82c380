package support;

import java.lang.reflect.Field;

import com.library.ui.widget.MToastView;
import com.library.user.account.GAccountManager;
import com.rallara.qianghaoqi.qianghao.action.GuideTip;

/**
 * The host keeps static fields from one test to the next, while each test gets a new application
 * with empty storage. The app's process-wide instances that hold on to the first context they saw
 * are dropped here, as a fresh launch of the app has none of them.
 */
public final class FreshProcess {

	private FreshProcess() {
	}

	public static void reset() {
		clear(GAccountManager.class, "instance");
		clear(MToastView.class, "mGameToast");
		clear(GuideTip.class, "instance");
	}

	private static void clear(Class<?> owner, String field) {
		try {
			Field f = owner.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
