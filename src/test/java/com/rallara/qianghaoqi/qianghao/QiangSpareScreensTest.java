package com.rallara.qianghaoqi.qianghao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import kankan.wheel.R;
import support.AppTest;
import support.Steps;

/** The two screens nothing in the app opens, started as their code expects. */
public class QiangSpareScreensTest extends AppTest {

	@Test
	public void theDescriptionScreenShowsTheDescriptionItIsGiven() {
		DetailRequestData request = new DetailRequestData();
		request.qid = "1001";
		String description = ((DetailResponseData) send(1029, request).result).actionInfo.description;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiangActionDescActivity.class)
				.putExtra("com.qhq.action.detail.desc", description);
		QiangActionDescActivity screen = Robolectric.buildActivity(QiangActionDescActivity.class, intent).setup().get();
		assertEquals(Html.fromHtml(description).toString(),
				((TextView) screen.findViewById(R.id.qhq_action_desc)).getText().toString());
	}

	/** It is a page of the gift-code centre: it registers there and loads on its first tab callback. */
	@Test
	public void theTwoGroupGrabScreenListsCurrentAndEndedGrabbing() {
		Robolectric.buildActivity(QiangCenterActivity.class).setup();
		QiangGrabExActivity screen = Robolectric.buildActivity(QiangGrabExActivity.class).setup().get();
		screen.callback(0);
		ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.qhq_grab_list);
		waitFor("the two groups", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
		ExpandableListAdapter groups = list.getExpandableListAdapter();
		assertEquals("龙城传说新手礼包", ((QianghaoListItem) groups.getChild(0, 0)).subject);
		assertEquals("星海征途首发礼包", ((QianghaoListItem) groups.getChild(1, 0)).subject);
	}

	/** The booking-row adapter nothing in the app sets: a row opens the detail of its own item. */
	@Test
	public void aBookingRowOpensTheDetailOfItsItem() {
		BookListItem item = new BookListItem();
		item.qid = "1001";
		item.isYuding = "1";
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new QiangBookListAdapter(host, 0, new ArrayList<BookListItem>(Collections.singletonList(item))).getView(0, null, null).performClick();
		assertEquals("1001", Steps.started(host).getStringExtra("com.qhq.action.detail.itemid"));
	}
}
