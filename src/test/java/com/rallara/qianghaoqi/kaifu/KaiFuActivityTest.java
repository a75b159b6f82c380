package com.rallara.qianghaoqi.kaifu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.library.ui.widget.PullToRefreshListView;
import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;

import kankan.wheel.R;
import support.AppTest;

/**
 * The server openings tab (1048), a server's detail (1049) and the activities of a server's game
 * (1057). Seed: 501 .. 504 open at -30, 2, 20 and 50 hours; 502 links the grabbing activity 1003,
 * 504 links none (its game has 1004).
 */
public class KaiFuActivityTest extends AppTest {

	@Test
	public void listsTheServerOpeningsInTimeOrderAndOpensOne() {
		KaiFuActivity kaifu = Robolectric.buildActivity(KaiFuActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) kaifu.findViewById(R.id.qhq_simple_list)).getRefreshableView();
		waitFor("server list", () -> list.getAdapter() != null);
		List<String> rows = new ArrayList<>();
		for (View row : rows(list))
			rows.add(text(row, R.id.qhq_book_list_item_name) + " " + text(row, R.id.qhq_book_list_item_content));
		assertEquals(List.of("星海征途 火爆开启，首发礼包淘号中", "龙城传说 今日开服，新手礼包抢号中", "三国乱斗 内测资格火热预订中", "口袋农场 新区预告"), rows);

		rows(list).get(1).performClick();
		Intent opened = shadowOf(kaifu).getNextStartedActivity();
		assertEquals(KaiFuDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("502", opened.getStringExtra("com.qhq.action.detail.itemid"));
	}

	@Test
	public void aServerDetailsButtonOpensItsActivity() {
		KaiFuDetailActivity detail = openDetail("502");
		assertEquals("龙城传说", text(detail, R.id.qhq_action_kaifu_name));
		assertEquals("电信3区「青龙」", text(detail, R.id.qhq_action_kaifu_server));
		assertEquals("抢号", text(detail, R.id.qhq_action_kaifu_grab_btn));
		assertEquals("新区冲级赛同步开启。", text(detail, R.id.qhq_action_desc).trim());

		detail.findViewById(R.id.qhq_action_kaifu_grab_btn).performClick();
		Intent opened = shadowOf(detail).getNextStartedActivity();
		assertEquals(QiangActionDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1003", opened.getStringExtra("com.qhq.action.detail.itemid"));
	}

	@Test
	public void aServerWithoutActivityListsItsGamesActivities() {
		KaiFuDetailActivity detail = openDetail("504");
		assertEquals("更多开服", text(detail, R.id.qhq_action_kaifu_grab_btn));
		detail.findViewById(R.id.qhq_action_kaifu_grab_btn).performClick();
		Intent opened = shadowOf(detail).getNextStartedActivity();
		assertEquals(KaiFuSearchActivity.class.getName(), opened.getComponent().getClassName());

		KaiFuSearchActivity found = Robolectric.buildActivity(KaiFuSearchActivity.class, opened).setup().get();
		ListView list = ((PullToRefreshListView) found.findViewById(R.id.qhq_simple_list)).getRefreshableView();
		waitFor("the game's activities", () -> list.getAdapter() != null);
		assertEquals(1, rows(list).size());
		assertEquals("口袋农场特权礼包", text(rows(list).get(0), R.id.qhq_book_list_item_name));
	}

	private static KaiFuDetailActivity openDetail(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaiFuDetailActivity.class)
				.putExtra("com.qhq.action.detail.itemid", id);
		KaiFuDetailActivity detail = Robolectric.buildActivity(KaiFuDetailActivity.class, intent).setup().get();
		waitFor("server " + id, () -> detail.findViewById(R.id.qhq_action_kaifu_name) != null);
		return detail;
	}

	private static List<View> rows(ListView list) {
		List<View> rows = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(adapter.getView(i, null, list));
		return rows;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
