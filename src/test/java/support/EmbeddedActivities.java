package support;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shadows that let the host run the app's embedded activities (TabActivity tabs, ActivityGroup
 * pages) with their own code: Robolectric's default TabHost shadows only record the tabs, and its
 * ActivityThread cannot answer the SDK-sandbox question that starting an embedded activity asks,
 * and its ShadowActivity hides the parent an embedded activity is given.
 */
public class EmbeddedActivities {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/**
	 * Robolectric's ShadowActivity answers getParent() from a field of its own that only
	 * setParent() fills, so an embedded activity would not see the group that hosts it (the
	 * screens build their dialogs on it). This answers from the activity's own parent, which the
	 * LocalActivityManager gives it as on a device.
	 */
	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends ShadowActivityGroup {
		@RealObject
		Activity real;

		@Implementation
		@Override
		protected Activity getParent() {
			return ReflectionHelpers.getField(real, "mParent");
		}
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends RealActivityGroup {
	}

	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
