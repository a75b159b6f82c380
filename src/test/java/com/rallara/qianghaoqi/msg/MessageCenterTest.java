package com.rallara.qianghaoqi.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.library.image.ImageGetterUtils;
import com.library.ui.widget.PullToRefreshListView;
import com.rallara.qianghaoqi.MainActivity;

import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** The message centre's entries: system messages read and deleted (800, 1056), news read (1060, 1061). */
public class MessageCenterTest extends AppTest {

	private MainActivity main;
	private MessageCenterActivity centre;

	@Before
	public void startWithCounts() {
		MsgServiceTest.settings("只在以下时段提醒", "系统消息", "资讯"); // all day, with system messages and news
		main = MsgServiceTest.startAppAndService();
		waitFor("the counts", () -> MsgServiceTest.badge(main).getVisibility() == View.VISIBLE);
		main.getTabHost().setCurrentTab(2);
		centre = Steps.embedded(main, MainActivity.TAB_ITEM_2, MessageCenterActivity.class);
	}

	/** Taps an entry of the centre and opens the screen it starts. */
	private <T extends Activity> T open(int entry, Class<T> screen) {
		centre.findViewById(entry).performClick();
		Intent intent = shadowOf(centre).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static ListView list(Activity screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
	}

	private static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String content(ListView list, int row) {
		int position = row + list.getHeaderViewsCount();
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.msg_content)).getText().toString();
	}

	@Test
	public void systemMessagesAreReadThenOneIsDeleted() {
		MsgListActivity messages = open(R.id.msg_sys_layout, MsgListActivity.class);
		ListView list = list(messages);
		waitFor("the system messages", () -> rows(list) == 2);
		assertEquals("系统维护通知：今晚2点至4点服务器维护。", content(list, 0));
		// read: the badges go
		assertEquals(View.GONE, centre.findViewById(R.id.system_msg_count).getVisibility());
		assertEquals(View.GONE, MsgServiceTest.badge(main).getVisibility());

		int first = list.getHeaderViewsCount();
		list.getOnItemLongClickListener().onItemLongClick(list, null, first, 0);
		assertEquals("确定要删除这条消息吗？", Steps.dialogMessage());
		Steps.press(R.id.okbut);
		waitFor("the row to go", () -> rows(list) == 1);
		assertEquals("删除成功", Steps.toast());
		assertEquals("欢迎使用抢号器！每天都有新礼包等你来抢。", content(list, 0));

		// gone on the server too
		ListView again = list(open(R.id.msg_sys_layout, MsgListActivity.class));
		waitFor("the list again", () -> rows(again) == 1);
	}

	@Test
	public void newsAreListedByDayAndOneIsRead() {
		MsgNewsActivity news = open(R.id.msg_news_layout, MsgNewsActivity.class);
		ListView days = (ListView) news.findViewById(R.id.qhq_simple_list);
		waitFor("the news", () -> days.getAdapter() != null && days.getAdapter().getCount() > 0);
		assertEquals(View.GONE, centre.findViewById(R.id.msg_news_count).getVisibility());

		// the newest day's pinned news
		View today = days.getAdapter().getView(0, null, days);
		assertEquals("星海征途公测定档", ((TextView) today.findViewById(R.id.msg_news_item1_title)).getText().toString());
		today.findViewById(R.id.msg_news_item1).performClick();
		Intent intent = shadowOf(news).getNextStartedActivity();
		MsgNewsDetailActivity detail = Robolectric.buildActivity(MsgNewsDetailActivity.class, intent).setup().get();
		TextView title = (TextView) detail.findViewById(R.id.qhq_msg_news_detail_title);
		waitFor("the news item", () -> title.getText().length() > 0);
		assertEquals("星海征途公测定档", title.getText().toString());
		String source = ((TextView) detail.findViewById(R.id.qhq_msg_news_detail_source)).getText().toString();
		assertTrue(source, source.endsWith("来自：抢号器编辑部"));
		CharSequence content = ((TextView) detail.findViewById(R.id.qhq_msg_news_detail_desc)).getText();
		assertTrue(content.toString(), content.toString().contains("预订激活码即可第一时间进入游戏。"));
		ImageGetterUtils.FaceDrawable image = (ImageGetterUtils.FaceDrawable) ((Spanned) content).getSpans(0, content.length(), ImageSpan.class)[0].getDrawable();
		waitFor("the news image", () -> image.drawable != null);
	}
}
