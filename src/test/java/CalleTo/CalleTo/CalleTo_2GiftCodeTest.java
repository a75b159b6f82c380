package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.ActionInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord.HotWordResponseData;

/** The gift-code commands (jobs 3-18) through the engine, as the screens send them. */
public class CalleTo_2GiftCodeTest extends EngineTest {

	@Test
	public void listsDetailAndGameInfoComeFromTheStore() {
		RecommendResponseData recommended = (RecommendResponseData) send(1024, new RecommendRequestData()).result;
		List<String> targets = new ArrayList<>();
		for (RecommendItem item : recommended.recommendList)
			targets.add(item.targeId);
		assertEquals(Arrays.asList("1001", "1003", "1005", "1002"), targets);
		assertEquals("http://img.example/", recommended.configImagePath);

		assertEquals(Arrays.asList("1001", "1002"), bookable());
		assertEquals(Arrays.asList("1003", "1004"), grabbable());
		assertEquals(Arrays.asList("1005", "1006"), taoable());

		ActionInfo detail = detail("1003");
		assertEquals("龙城传说新手礼包", detail.title);
		assertEquals("2", detail.currentStatus);
		assertEquals("com.example.longcheng", detail.gameInfo.packageName);

		GameRequestData game = new GameRequestData();
		game.itemid = detail.itemId;
		GameResponseData info = (GameResponseData) send(1030, game).result;
		assertEquals("龙城传说", info.gameInfo.name);
		assertEquals(2, info.gameInfo.previewLis.size());
	}

	@Test
	public void bookGrabAndTaoAreRememberedForTheMember() {
		guestLogin();
		BookActionReqesutData book = new BookActionReqesutData();
		book.qid = "1001";
		assertEquals(0, ((BookActionResponseData) send(1027, book).result).commonResult.code);
		assertEquals("1", detail("1001").isYuding);

		ActionResponseData grabbed = grab("1003");
		assertEquals(0, grabbed.commonResult.code);
		assertEquals("LC-XS-A1B2C3", grabbed.numberInfo);
		assertEquals("the same code again", grabbed.numberInfo, grab("1003").numberInfo);
		assertEquals("1", detail("1003").isGetNumber);
		assertEquals(grabbed.numberInfo, detail("1003").numberInfo);

		TaohaoActionRequestData tao = new TaohaoActionRequestData();
		tao.qid = "1005";
		TaohaoResponseData taken = (TaohaoResponseData) send(1028, tao).result;
		assertEquals(0, taken.commonResult.code);
		assertEquals("XH-SF-11AA", taken.number);
	}

	@Test
	public void noCodesLeftRefusesTheNextMemberWithoutRetry() {
		guestLogin();
		assertEquals("FARM-VIP-9527", grab("1004").numberInfo);
		assertEquals(0, logIn("player@example.com", "123456").commonResult.code);

		ActionResponseData refused = grab("1004");
		assertNotEquals(0, refused.commonResult.code);
		assertEquals("0", refused.again);
	}

	@Test
	public void myBookingsAndCodesListUntilCancelledOrDeleted() {
		guestLogin();
		BookActionReqesutData book = new BookActionReqesutData();
		book.qid = "1001";
		send(1027, book);
		SelfBookRequestData bookings = new SelfBookRequestData();
		bookings.mid = quid();
		bookings.page = "1";
		SelfBookResponseData booked = (SelfBookResponseData) send(1043, bookings).result;
		assertEquals(1, booked.bookListData.size());
		assertEquals("1001", booked.bookListData.get(0).qid);

		CancelBookActionReqesutData cancel = new CancelBookActionReqesutData();
		cancel.ydId = booked.bookListData.get(0).ydId;
		assertEquals(0, ((CancelBookActionResponseData) send(1046, cancel).result).commonResult.code);
		assertTrue(((SelfBookResponseData) send(1043, bookings).result).bookListData.isEmpty());

		String code = grab("1003").numberInfo;
		SelfGrabRequestData codes = new SelfGrabRequestData();
		codes.mid = quid();
		codes.page = "1";
		SelfGrabResponseData held = (SelfGrabResponseData) send(1044, codes).result;
		assertEquals(1, held.bookListData.size());
		assertEquals(code, held.bookListData.get(0).number);

		DelGrabRequest delete = new DelGrabRequest();
		delete.qid = held.bookListData.get(0).qid;
		delete.mbid = held.bookListData.get(0).mbid;
		assertEquals(0, ((DelGrabResponseData) send(1062, delete).result).commonResult.code);
		assertTrue(((SelfGrabResponseData) send(1044, codes).result).bookListData.isEmpty());
	}

	@Test
	public void searchFindsActivitiesByWordAndByGame() {
		HotWordResponseData hot = (HotWordResponseData) send(519, null).result;
		Set<String> words = new LinkedHashSet<>();
		for (HotWordResponseData.HotWord word : hot.hotWordList)
			words.add(word.keyword);
		assertTrue(words.toString(), words.contains("龙城传说"));

		SearchResultRequestData byWord = new SearchResultRequestData();
		byWord.page = "1";
		byWord.keyword = "龙城";
		assertEquals(Arrays.asList("1003", "1006"), qids(((SearchResultResponseData) send(1042, byWord).result).searchListData));

		SearchItemIdRequestData byGame = new SearchItemIdRequestData();
		byGame.page = "1";
		byGame.itemid = "302205";
		assertEquals(Arrays.asList("1003", "1006"), qids(((SearchItemIdResponseData) send(1057, byGame).result).searchListData));
	}

	@Test
	public void serverOpeningsListInStartOrderAndLinkTheirActivity() {
		ServerListRequestData page = new ServerListRequestData();
		page.page = "1";
		List<String> ids = new ArrayList<>();
		for (ServerListItem item : ((ServerListResponseData) send(1048, page).result).serverLists)
			ids.add(item.id);
		assertEquals(Arrays.asList("501", "502", "503", "504"), ids);

		ServerDetailRequestData detail = new ServerDetailRequestData();
		detail.qid = "502";
		ServerDetailResponseData opening = (ServerDetailResponseData) send(1049, detail).result;
		assertEquals("1003", opening.serverDetailInfo.qid);
		assertEquals("2", opening.serverDetailInfo.type);
		assertEquals("com.example.longcheng", opening.serverDetailInfo.gameInfo.packageName);
	}

	/** QiangActionDetailActivity has a header only for "1", "2" and "3"; an activity out of codes is "3". */
	@Test
	public void everyListedActivityHasTheStatusOfItsList() {
		guestLogin();
		grab("1004");
		Map<String, String> statusOf = new LinkedHashMap<>();
		for (String qid : bookable())
			statusOf.put(qid, "1");
		for (String qid : grabbable())
			statusOf.put(qid, "2");
		for (String qid : taoable())
			statusOf.put(qid, "3");
		assertEquals(6, statusOf.size());
		assertEquals("3", statusOf.get("1004"));
		for (Map.Entry<String, String> listed : statusOf.entrySet())
			assertEquals(listed.getKey(), listed.getValue(), detail(listed.getKey()).currentStatus);
	}

	/** 1025 as QiangBookActivity sends it. */
	private static List<String> bookable() {
		List<String> qids = new ArrayList<>();
		for (BookListItem item : ((BookResponseData) send(1025, new BookRequestData()).result).bookListData)
			qids.add(item.qid);
		return qids;
	}

	/** 1026 as QiangGrabActivity sends it (always page "1"). */
	private static List<String> grabbable() {
		QianghaoListRequestData request = new QianghaoListRequestData();
		request.page = "1";
		List<String> qids = new ArrayList<>();
		for (QianghaoListItem item : ((QianghaoListResponseData) send(1026, request).result).qianghaoListData.get(0))
			qids.add(item.qid);
		return qids;
	}

	/** 1045 as QiangTaoActivity sends it. */
	private static List<String> taoable() {
		TaohaoListRequestData request = new TaohaoListRequestData();
		request.page = "1";
		List<String> qids = new ArrayList<>();
		for (TaohaoListItem item : ((TaohaoListResponseData) send(1045, request).result).taohaoListData)
			qids.add(item.qid);
		return qids;
	}

	private static ActionInfo detail(String qid) {
		DetailRequestData request = new DetailRequestData();
		request.qid = qid;
		return ((DetailResponseData) send(1029, request).result).actionInfo;
	}

	/** 515 as ActionAlertView sends it. */
	private static ActionResponseData grab(String qid) {
		ActionRequestData request = new ActionRequestData();
		request.aid = qid;
		return (ActionResponseData) send(515, request).result;
	}

	private static List<String> qids(List<SearchResultListItem> items) {
		List<String> qids = new ArrayList<>();
		for (SearchResultListItem item : items)
			qids.add(item.qid);
		return qids;
	}
}
