package com.rallara.qianghaoqi.more.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.Steps.text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import kankan.wheel.R;
import support.AppTest;

/** More → 应用推荐: the recommended apps (1059) split into installed and not; one opened in AppDescActivity (1030). */
public class AppActivityTest extends AppTest {

	@Test
	@Config(qualifiers = "w320dp-h260dp")
	public void appsAreSplitByInstalledAndOneIsOpenedWithItsDownloadBar() {
		PackageInfo farm = new PackageInfo();
		farm.packageName = "com.example.farm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(farm);

		AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
		ExpandableListView list = (ExpandableListView) apps.findViewById(R.id.qhq_grab_list);
		waitFor("the apps", () -> list.getExpandableListAdapter() != null);
		ExpandableListAdapter groups = list.getExpandableListAdapter();
		assertEquals(1, groups.getChildrenCount(0));
		assertEquals("口袋农场", text(groups.getChildView(0, 0, true, null, list), R.id.more_app_item_name));
		assertEquals(2, groups.getChildrenCount(1));
		assertEquals("星海征途", text(groups.getChildView(1, 0, false, null, list), R.id.more_app_item_name));

		// scrolled past the first group's header, that header stays pinned on top
		list.scrollListBy(list.getChildAt(0).getHeight() + 5);
		View pinned = apps.findViewById(R.id.qhq_grab_top_group);
		assertEquals(View.VISIBLE, pinned.getVisibility());
		assertEquals("已安装应用", text(pinned, R.id.qhq_grab_group_title));

		groups.getChildView(1, 0, false, null, list).performClick();
		Intent open = shadowOf(apps).getNextStartedActivity();
		AppDescActivity desc = Robolectric.buildActivity(AppDescActivity.class, open).setup().get();
		waitFor("the app", () -> text(desc, R.id.more_app_name).equals("星海征途"));
		assertEquals("未安装", text(desc, R.id.more_app_state));
		assertEquals(View.VISIBLE, desc.findViewById(R.id.game_detail_bottom_lay).getVisibility());
		assertEquals(desc.getString(R.string.game_download_down), text(desc, R.id.game_detail_btn));
	}
}
