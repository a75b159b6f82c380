package com.library.ui.activity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.library.ui.widget.PullToRefreshListView;
import com.rallara.qianghaoqi.kaifu.KaiFuActivity;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import kankan.wheel.R;
import support.AppTest;

/** Pull gestures on a list screen (the server openings, 1048), three rows to a page. */
public class BaseListActivityTest extends AppTest {

	@Test
	public void pullingUpLoadsTheNextPageAndPullingDownStartsOver() {
		server.pageSize(3);
		KaiFuActivity kaifu = Robolectric.buildActivity(KaiFuActivity.class).setup().get();
		PullToRefreshListView pull = kaifu.findViewById(R.id.qhq_simple_list);
		waitFor("page 1", () -> ids(pull).size() == 3);

		scrollToTheEndAndPullOn(pull, -1);
		waitFor("page 2", () -> ids(pull).size() == 4);
		assertEquals(List.of("501", "502", "503", "504"), ids(pull));
		TextView footer = pull.getChildAt(2).findViewById(R.id.pull_to_refresh_text);
		assertEquals(kaifu.getString(R.string.pull_to_refresh_from_bottom_pull_label), footer.getText().toString());

		scrollToTheEndAndPullOn(pull, 1);
		waitFor("page 1 again", () -> ids(pull).size() == 3);
		assertEquals(List.of("501", "502", "503"), ids(pull));
	}

	/** Two strokes of the finger, up (-1) or down (1): one that scrolls the list to its end, one that pulls past it. */
	private static void scrollToTheEndAndPullOn(PullToRefreshListView pull, int direction) {
		ListView list = pull.getRefreshableView();
		float x = pull.getWidth() / 2f, from = pull.getHeight() / 2f - direction * 150, to = from + direction * 300;
		Fingers.drag(pull, x, from, x, to);
		waitFor("the end of the list", () -> !list.canScrollVertically(-direction));
		Fingers.drag(pull, x, from, x, to);
	}

	private static List<String> ids(PullToRefreshListView pull) {
		List<String> ids = new ArrayList<>();
		ListAdapter rows = pull.getRefreshableView().getAdapter();
		for (int i = 0; rows != null && i < rows.getCount(); i++)
			ids.add(((ServerListItem) rows.getItem(i)).id);
		return ids;
	}
}
