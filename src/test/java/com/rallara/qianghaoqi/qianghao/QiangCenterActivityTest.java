package com.rallara.qianghaoqi.qianghao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.library.ui.widget.PullToRefreshBase;
import com.library.user.account.GAccountManager;
import com.rallara.qianghaoqi.user.UserToBookActivity;
import com.rallara.qianghaoqi.user.UserToGrabActivity;

import kankan.wheel.R;
import support.AppTest;

public class QiangCenterActivityTest extends AppTest {

	private QiangCenterActivity center;

	@Test
	public void guestIsLoggedInAndEachPageLoadsWhenFirstShown() {
		center = Robolectric.buildActivity(QiangCenterActivity.class).setup().get();

		waitFor("guest login", () -> !quid().isEmpty());
		assertTrue(GAccountManager.getAccountManager(center).isOnLineByUserName(quid()));
		waitFor("recommended", () -> rows("recommend").equals(
				Arrays.asList("星海征途公测激活码", "龙城传说新手礼包", "星海征途首发礼包", "三国乱斗内测资格")));

		tapTab(1);
		waitFor("bookable", () -> rows("yuding").equals(Arrays.asList("星海征途公测激活码", "三国乱斗内测资格")));
		swipeBy(1);
		waitFor("open for grabbing", () -> rows("qianghao").equals(Arrays.asList("龙城传说新手礼包", "口袋农场特权礼包")));
		swipeBy(1);
		waitFor("returned codes", () -> rows("taohao").equals(Arrays.asList("星海征途首发礼包", "龙城传说VIP礼包")));
	}

	@Test
	public void pullDownRefreshesAPageAndPullUpLoadsTheNextPage() throws Exception {
		server.pageSize(2);
		center = Robolectric.buildActivity(QiangCenterActivity.class).setup().get();
		swipeBy(2);
		waitFor("open for grabbing", () -> rows("qianghao").equals(Arrays.asList("龙城传说新手礼包", "口袋农场特权礼包")));

		// the guest takes the farm's only code: it leaves the grab list for the returned-codes list
		waitFor("guest login", () -> !quid().isEmpty());
		ActionRequestData grab = new ActionRequestData();
		grab.aid = "1004";
		assertEquals(0, ((ActionResponseData) send(515, grab).result).commonResult.code);

		pull(list("qianghao"), 600);
		waitFor("grab list refreshed", () -> rows("qianghao").equals(Arrays.asList("龙城传说新手礼包")));
		swipeBy(1);
		waitFor("returned codes, page 1", () -> rows("taohao").equals(Arrays.asList("口袋农场特权礼包", "星海征途首发礼包")));
		pull(list("taohao"), -600);
		waitFor("returned codes, page 2",
				() -> rows("taohao").equals(Arrays.asList("口袋农场特权礼包", "星海征途首发礼包", "龙城传说VIP礼包")));
	}

	@Test
	public void pagesStillLoadAfterTheStandAloneListsWereOpened() {
		center = Robolectric.buildActivity(QiangCenterActivity.class).setup().get();
		// the user centre's empty "去预订" and "去抢号" buttons open stand-alone lists; back closes them
		Robolectric.buildActivity(UserToBookActivity.class).setup().pause().stop().destroy();
		Robolectric.buildActivity(UserToGrabActivity.class).setup().pause().stop().destroy();

		tapTab(1);
		waitFor("bookable", () -> rows("yuding").equals(Arrays.asList("星海征途公测激活码", "三国乱斗内测资格")));
		swipeBy(-1);
		swipeBy(-1);
		waitFor("returned codes", () -> rows("taohao").equals(Arrays.asList("星海征途首发礼包", "龙城传说VIP礼包")));
		swipeBy(-1);
		waitFor("open for grabbing", () -> rows("qianghao").equals(Arrays.asList("龙城传说新手礼包", "口袋农场特权礼包")));
	}

	private String quid() {
		QPropertiesInfo login = new QPropertiesInfo(center);
		PropertiesInfoCfgEngine.readQPropertiesInfo(center, login);
		return login.quid;
	}

	private void tapTab(int index) {
		((ViewGroup) center.findViewById(R.id.base_tab)).getChildAt(index).performClick();
	}

	private void swipeBy(int pages) {
		ViewPager pager = (ViewPager) center.findViewById(R.id.base_viewpager);
		pager.setCurrentItem(pager.getCurrentItem() + pages);
	}

	private AbsListView list(String page) {
		Activity activity = center.getLocalActivityManager().getActivity(page);
		int id = page.equals("recommend") ? R.id.qhq_recommend_grid : R.id.qhq_simple_list;
		return (AbsListView) ((PullToRefreshBase<?>) activity.findViewById(id)).getRefreshableView();
	}

	/** The names the page's rows show. */
	private List<String> rows(String page) {
		AbsListView list = list(page);
		ListAdapter adapter = list.getAdapter();
		int nameId = page.equals("recommend") ? R.id.qhq_recommend_item_game_name : R.id.qhq_book_list_item_name;
		List<String> names = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			names.add(((TextView) adapter.getView(i, null, list).findViewById(nameId)).getText().toString());
		return names;
	}

	/** A finger drawn down (dy > 0) or up (dy < 0) over the list, then lifted. */
	private static void pull(View list, float dy) {
		View widget = (View) list.getParent();
		long now = SystemClock.uptimeMillis();
		float x = 100, y = 300;
		widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
		widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y + dy, 0));
	}
}
