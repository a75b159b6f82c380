package com.cymevel.downplug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.library.app.App;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import support.AppTest;

/** The plug-in's own sample screens: three pages, and a sample task added through the service they bind. */
public class SampleScreensTest extends AppTest {

	@Test
	public void mainActivityOpensWithThreePages() {
		assertThreePages(MainActivity.class);
	}

	@Test
	public void downloadLibraryOpensWithThreePages() {
		assertThreePages(DownloadLibrary.class);
	}

	private void assertThreePages(Class<? extends FragmentActivity> screen) {
		Activity sample = Robolectric.buildActivity(screen).setup().get();
		ViewPager pager = sample.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		for (int page = 0; page < 3; page++) {
			assertEquals("SECTION " + (page + 1), pager.getAdapter().getPageTitle(page));
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
			// each page is its fragment's view in the support library's frame
			assertEquals(String.valueOf(page + 1), ((TextView) ((ViewGroup) currentPage(pager)).getChildAt(0)).getText());
		}
		// the sample adds its task once the service it binds has connected
		waitFor("the sample task", () -> null != App.getContext().getDownloadService().getTaskInfo(MainActivity.TEST_ITEMID));
	}

	private static View currentPage(ViewPager pager) {
		List<View> shown = new ArrayList<>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (child.getLeft() - pager.getScrollX() == 0)
				shown.add(child);
		}
		assertEquals(1, shown.size());
		return shown.get(0);
	}
}
