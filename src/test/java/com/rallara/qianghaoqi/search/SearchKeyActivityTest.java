package com.rallara.qianghaoqi.search;

import static org.junit.Assert.assertEquals;
import static support.Steps.dialogSaying;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.library.ui.widget.PullToRefreshListView;
import com.rallara.qianghaoqi.qianghao.QiangActionDetailActivity;

import kankan.wheel.R;
import support.AppTest;

/** The keyword search: hot words (519) and results (1042), against the seeded activities. */
public class SearchKeyActivityTest extends AppTest {

	private static final int[] HOT_WORDS = { R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6,
			R.id.txt7, R.id.txt8, R.id.txt9 };

	private SearchKeyActivity search;

	@Before
	public void openSearch() {
		search = Robolectric.buildActivity(SearchKeyActivity.class).setup().get();
		waitFor("hot words", () -> !text(HOT_WORDS[0]).isEmpty());
	}

	@Test
	public void keywordSearchListsTheMatchingActivitiesWhichOpenTheirDetail() {
		search("星海");
		assertEquals(List.of("星海征途公测激活码 状态：预订中", "星海征途首发礼包 状态：淘号中"), rows());
		assertEquals(View.GONE, search.findViewById(R.id.qhq_search_key_lay).getVisibility());

		list().getAdapter().getView(0, null, list()).performClick();
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(QiangActionDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1001", opened.getStringExtra("com.qhq.action.detail.itemid"));
	}

	@Test
	public void hotWordsAreOfferedAndTappingOneSearchesForItAlone() {
		Set<String> words = new HashSet<>();
		for (int id : HOT_WORDS)
			words.add(text(id));
		assertEquals("nine different hot words", 9, words.size());

		search("龙城");
		search.finish();
		assertEquals("back to the hot words", View.VISIBLE, search.findViewById(R.id.qhq_search_key_lay).getVisibility());
		// Five of the eleven hot words are game names (five characters at most) and two are titles of
		// the shown results, so one of the nine is the title of another activity.
		TextView title = null;
		for (int id : HOT_WORDS)
			if (text(id).length() > 5 && !text(id).contains("龙城"))
				title = search.findViewById(id);
		String word = title.getText().toString();
		title.performClick();
		waitFor("results for " + word, () -> rows().stream().anyMatch(r -> r.startsWith(word)));
		assertEquals(1, rows().size());
	}

	@Test
	public void aNewSearchShowsOnlyItsOwnResults() {
		search("龙城");
		assertEquals(2, rows().size());
		search("农场");
		assertEquals(List.of("口袋农场特权礼包 状态：抢号中"), rows());
	}

	@Test
	public void aSearchWithoutMatchSaysSo() {
		((TextView) search.findViewById(R.id.qhq_search_key_edit)).setText("  ");
		search.findViewById(R.id.qhq_search_btn).performClick();
		assertEquals("blank keyword", View.VISIBLE, search.findViewById(R.id.qhq_search_key_error).getVisibility());

		search("龙城");
		((TextView) search.findViewById(R.id.qhq_search_key_edit)).setText("不存在的游戏");
		search.findViewById(R.id.qhq_search_btn).performClick();
		waitFor("no match", () -> dialogSaying("抱歉，没找到您输入的内容，换个名称试试吧！") != null);
		dialogSaying("抱歉，没找到您输入的内容，换个名称试试吧！").findViewById(R.id.cancelbut).performClick();
		assertEquals(View.VISIBLE, search.findViewById(R.id.qhq_search_key_lay).getVisibility());
		assertEquals("", text(R.id.qhq_search_key_edit));
	}

	/** Types the keyword, taps search and waits for the results to replace the previous screen. */
	private void search(String keyword) {
		((TextView) search.findViewById(R.id.qhq_search_key_edit)).setText(keyword);
		search.findViewById(R.id.qhq_search_btn).performClick();
		waitFor("results for " + keyword, () -> list().getAdapter() != null && list().isShown()
				&& rows().stream().anyMatch(r -> r.contains(keyword)));
	}

	/** Each result row as shown: title and state. */
	private List<String> rows() {
		List<String> rows = new ArrayList<>();
		ListAdapter adapter = list().getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list());
			rows.add(((TextView) row.findViewById(R.id.qhq_book_list_item_name)).getText() + " "
					+ ((TextView) row.findViewById(R.id.qhq_book_list_item_count)).getText());
		}
		return rows;
	}

	private ListView list() {
		return ((PullToRefreshListView) search.findViewById(R.id.qhq_search_result_list)).getRefreshableView();
	}

	private String text(int id) {
		return ((TextView) search.findViewById(id)).getText().toString();
	}
}
