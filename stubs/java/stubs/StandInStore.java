/*
 * Stand-in for the vendor's servers: the data and the protocol commands behind StandInServer.
 * It is seeded from stubs/store.json and changed by the commands; every reply is computed from it.
 * It is not part of the app.
 */
package stubs;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Games, gift-code activities, codes, members, bookings, grabbed codes, server openings, news and
 * messages, with one method per command. Values go out as
 * strings, because the client reads them with getString. Callers hold the lock: {@link #handle}
 * is synchronized, so a grab hands out each code once.
 */
final class StandInStore {

	private static final long HOUR = 3600_000L;
	private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
	private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

	/** A code of an activity; owner is the member who grabbed it. */
	static final class Code {
		final String value;
		String owner;
		long assignedAt;

		Code(String value) {
			this.value = value;
		}
	}

	/** A gift-code activity; the four times are absolute milliseconds. */
	static final class Activity {
		final JSONObject seed;
		final String qid, itemId;
		final long bookStart, grabStart, taoStart, end;
		final List<Code> codes = new ArrayList<>();
		int taoCount;

		Activity(JSONObject seed, long t0) {
			this.seed = seed;
			qid = seed.optString("qid");
			itemId = seed.optString("itemId");
			bookStart = t0 + (long) (seed.optDouble("bookStart", 0) * HOUR);
			grabStart = t0 + (long) (seed.optDouble("grabStart", 0) * HOUR);
			taoStart = t0 + (long) (seed.optDouble("taoStart", 0) * HOUR);
			end = t0 + (long) (seed.optDouble("end", 0) * HOUR);
			JSONArray a = seed.optJSONArray("codes");
			for (int i = 0; a != null && i < a.length(); i++)
				codes.add(new Code(a.optString(i)));
		}
	}

	static final class Member {
		final String id;
		boolean guest;
		String account = "", password = "", nickname = "", signature = "", gender = "1", avatar = "";
		String birthday = "", region = "", constellation = "";
		long newsReadAt;
		final Set<String> readMsgs = new HashSet<>(), deletedMsgs = new HashSet<>();

		Member(String id) {
			this.id = id;
		}
	}

	static final class Booking {
		String ydId, qid, memberId;
		long at;
		boolean cancelled;
	}

	/** A grabbed (or tao) code held by a member; hidden once the member deletes it from the list. */
	static final class Grab {
		String mbid, qid, memberId, value;
		long at;
		boolean hidden;
	}

	private final long t0 = System.currentTimeMillis();
	private final JSONObject seed;
	private final Map<String, JSONObject> games = new LinkedHashMap<>();
	private final Map<String, Activity> activities = new LinkedHashMap<>();
	private final Map<String, Member> members = new LinkedHashMap<>();
	/** device uid -> imei, and imei -> uid, from user/active. */
	private final Map<String, String> deviceImei = new HashMap<>(), imeiDevice = new HashMap<>();
	private final Map<String, Long> deviceActive = new HashMap<>();
	/** device key (uid, else imei) -> guest memberId. */
	private final Map<String, String> guests = new HashMap<>();
	private final List<Booking> bookings = new ArrayList<>();
	private final List<Grab> grabs = new ArrayList<>();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final List<JSONObject> feedback = new ArrayList<>(), downloads = new ArrayList<>();
	/** host + path -> uploaded image bytes. */
	private final Map<String, byte[]> uploads = new HashMap<>();
	private int nextId = 10001;
	/** Rows per page of the paged lists: the server's choice, 10 unless set. */
	private int pageSize = 10;
	private final CommunityStore community;

	StandInStore(JSONObject seed) throws JSONException {
		this.seed = seed;
		for (JSONObject g : list(seed, "games"))
			games.put(g.getString("itemId"), g);
		for (JSONObject a : list(seed, "activities"))
			activities.put(a.getString("qid"), new Activity(a, t0));
		for (JSONObject u : list(seed, "accounts")) {
			Member m = newMember(false);
			m.account = u.getString("account");
			m.password = u.getString("password");
			m.nickname = u.getString("nickname");
		}
		community = new CommunityStore(seed, members, games, activities, grabs, uploads, () -> String.valueOf(nextId++));
	}

	synchronized void pageSize(int rows) {
		pageSize = rows;
	}

	/** Every download URL the store names (games, a game's previous version and patch, and the release). */
	synchronized List<String> downloadUrls() {
		List<String> urls = new ArrayList<>();
		for (JSONObject g : games.values()) {
			urls.add(g.optString("downUrl"));
			for (String key : new String[] { "previousUrl", "patchUrl" })
				if (g.has(key))
					urls.add(g.optString(key));
		}
		urls.add(seed.optJSONObject("release").optString("downloadUrl"));
		return urls;
	}

	/** For a game's previousUrl or patchUrl: {previousUrl, downUrl}, the versions the patch leads between; else null. */
	synchronized String[] upgradeOf(String url) {
		for (JSONObject g : games.values())
			if (url.equals(g.optString("previousUrl")) || url.equals(g.optString("patchUrl")))
				return new String[] { g.optString("previousUrl"), g.optString("downUrl") };
		return null;
	}

	synchronized String downUrlOf(String itemId) {
		JSONObject g = games.get(itemId);
		return g == null ? null : g.optString("downUrl");
	}

	synchronized List<String> downloadReports() {
		List<String> reports = new ArrayList<>();
		for (JSONObject d : downloads)
			reports.add(d.optString("command") + " " + d.optString("downloadUrl"));
		return reports;
	}

	synchronized byte[] upload(String hostAndPath) {
		return uploads.get(hostAndPath);
	}

	/** Answers one request: the reply's result and payload, without "command". */
	synchronized JSONObject handle(JSONObject q) throws JSONException {
		JSONObject in = q.optJSONObject("commandInfo");
		if (in == null)
			in = new JSONObject();
		JSONObject qp = q.optJSONObject("qproperties");
		Member me = qp == null ? null : members.get(qp.optString("quid"));
		String command = q.optString("command");
		// the engine's other families (forum, groups, chat, friends, app-store lists, reports, logs)
		JSONObject other = community.handle(command, in, me, q);
		if (other != null)
			return other;
		switch (command) {
		case "user/active": return active(q);
		case "user/yinlogin": return guestLogin(q);
		case "qianghao3/recommendationlist": return recommendationList(me);
		case "qianghao3/yudinglist": return statusList(me, "yudingList", "1", null);
		case "qianghao3/qianghaolist": return statusList(me, "qianghaoList", "2", in);
		case "qianghao3/taohaolist": return statusList(me, "taohaoList", "3", in);
		case "qianghao3/qianghaoinfo": return detail(me, in.optString("qid"));
		case "qianghao3/yuding": return book(me, in.optString("qid"));
		case "syjh/action": return grab(me, in.optString("aid"));
		case "qianghao3/taohao": return tao(me, in.optString("qid"));
		case "qianghao3/gameinfo": return gameInfo(in.optString("itemid"));
		case "syjh/hotword": return hotWords();
		case "qianghao3/search": return search(me, in, false);
		case "qianghao3/searchitemid": return search(me, in, true);
		case "qianghao3/gameserverlist": return serverList(in);
		case "qianghao3/gameserverinfo": return serverInfo(in.optString("id"));
		case "qianghao3/useryuding": return myBookings(member(in.optString("mid"), me), in);
		case "qianghao3/unyuding": return cancelBooking(me, in.optString("ydId"));
		case "qianghao3/userqianghao": return myCodes(member(in.optString("mid"), me), in);
		case "qianghao3/deluserqh": return hideCode(me, in.optString("mbid"));
		case "qianghao3/flresrecommend": return recommendedApps();
		case "qianghao3/newslist": return newsList(me);
		case "qianghao3/newsinfo": return newsInfo(in.optString("newsId"));
		case "qianghao3/checkexist": return result(0, "ok");
		case "syjh/feedback": return feedback(me, in);
		case "syjh/versionupdate": return versionUpdate(q);
		case "user/login": return login(in.optString("email"), in.optString("password"));
		case "user/register": return register(me, in);
		case "user/checkcellphone": return sendSmsCode(in.optString("cellhpone"));
		case "user/checkcellphonecode": return checkSmsCode(in.optString("cellhpone"), in.optString("cellhponecode"));
		case "user/changepwd": return setPassword(in.optString("cellhpone"), in.optString("password"));
		case "user/changenickname": return setNickname(in.optString("cellhpone"), in.optString("nickname"));
		case "user/getpwd": return findPassword(in.optString("email"));
		case "user/changeuserpwd": return changePassword(member(in.optString("mid"), me), in);
		case "user/userinfo": return userInfo(member(in.optString("memberId"), me));
		case "user/edituserinfo": return editUser(me, in);
		case "attach/upload": return upload(me, in);
		case "message/msgstatus": return msgStatus(me);
		case "message/msglist": return msgList(me, in);
		case "message/delsysmsg":
		case "message/delmsg": return deleteMsg(me, in.optString("pmid"));
		case "download/begin":
		case "download/end": return recordDownload(q, command, in);
		default: return result(-1, "不支持的命令：" + command);
		}
	}

	// ---- device and login ----

	private JSONObject active(JSONObject q) throws JSONException {
		String uid = section(q, "serviceInfo").optString("uid");
		String imei = section(q, "mobileInfo").optString("imei");
		if (!deviceImei.containsKey(uid))
			uid = imeiDevice.get(imei);
		if (uid == null) {
			uid = String.valueOf(nextId++);
			deviceImei.put(uid, imei);
			imeiDevice.put(imei, uid);
			deviceActive.put(uid, System.currentTimeMillis());
		}
		return result(0, "激活成功").put("serviceInfo", o("resourceUpdateTime", SECOND.format(Instant.ofEpochMilli(t0)),
				"activeTime", SECOND.format(Instant.ofEpochMilli(deviceActive.get(uid))), "uid", uid));
	}

	/** Finds or creates the guest of this device (serviceInfo.uid, else mobileInfo.imei). */
	private JSONObject guestLogin(JSONObject q) throws JSONException {
		String device = section(q, "serviceInfo").optString("uid");
		if (device.isEmpty())
			device = section(q, "mobileInfo").optString("imei");
		Member m = members.get(guests.get(device));
		if (m == null || !m.guest) {
			m = newMember(true);
			m.nickname = "游客" + m.id;
			guests.put(device, m.id);
		}
		return result(0, "登录成功").put("userInfo", o("nickname", m.nickname, "mid", m.id, "username", m.account));
	}

	private JSONObject login(String account, String password) throws JSONException {
		Member m = byAccount(account);
		if (m == null)
			return result(1, "帐号不存在");
		if (!m.password.equals(password))
			return result(-2, "密码错误");
		return result(0, "登录成功").put("memberInfo", o("nickname", m.nickname, "memberId", m.id));
	}

	/** Reserves the account; a guest caller is bound to it, so its bookings and codes stay. */
	private JSONObject register(Member me, JSONObject in) throws JSONException {
		String account = in.optString("email").trim();
		if (account.isEmpty())
			return result(1, "请输入手机号或邮箱");
		Member taken = byAccount(account);
		if (taken != null)
			return taken == me ? registered(account) : result(1, "该帐号已被注册");
		Member m = me != null && me.guest ? me : newMember(false);
		m.guest = false;
		m.account = account;
		m.password = in.optString("password");
		if (!in.optString("nickname").isEmpty())
			m.nickname = in.optString("nickname");
		guests.values().remove(m.id);
		return registered(account);
	}

	/** A phone-number account is sent its code at once, as 1032 sends it; an email is done. */
	private JSONObject registered(String account) throws JSONException {
		return account.matches("1\\d{10}") ? sendSmsCode(account) : result(0, "注册成功");
	}

	private JSONObject sendSmsCode(String phone) throws JSONException {
		if (!phone.matches("1\\d{10}"))
			return result(1, "手机号码不正确");
		String code = String.format("%04d", Math.floorMod(phone.hashCode(), 10000));
		smsCodes.put(phone, code);
		return result(0, "验证码已发送：" + code);
	}

	private JSONObject checkSmsCode(String phone, String code) throws JSONException {
		return code.equals(smsCodes.get(phone)) ? result(0, "验证成功") : result(1, "验证码错误");
	}

	private JSONObject setPassword(String account, String password) throws JSONException {
		Member m = byAccount(account);
		if (m == null)
			return result(1, "帐号不存在");
		if (password.isEmpty())
			return result(1, "密码不能为空");
		m.password = password;
		return result(0, "密码设置成功");
	}

	private JSONObject setNickname(String account, String nickname) throws JSONException {
		Member m = byAccount(account);
		if (m == null)
			return result(1, "帐号不存在");
		String error = nicknameError(m, nickname);
		if (error != null)
			return result(1, error);
		m.nickname = nickname;
		return result(0, "昵称设置成功").put("userInfo", o("nickname", m.nickname, "mid", m.id));
	}

	private JSONObject findPassword(String account) throws JSONException {
		Member m = byAccount(account);
		return m == null ? result(1, "帐号不存在") : result(0, "密码已发送至 " + account);
	}

	private JSONObject changePassword(Member m, JSONObject in) throws JSONException {
		if (m == null)
			return result(1, "请先登录");
		if (!m.password.equals(in.optString("oldpassword")))
			return result(1, "原密码错误");
		if (in.optString("newpassword").isEmpty())
			return result(1, "新密码不能为空");
		m.password = in.optString("newpassword");
		return result(0, "密码修改成功");
	}

	private JSONObject userInfo(Member m) throws JSONException {
		if (m == null)
			return result(1, "用户不存在");
		return result(0, "").put("userInfo", o("nickname", m.nickname, "memberId", m.id, "avatar", m.avatar,
				"signature", m.signature, "gender", m.gender, "birthday", m.birthday, "region", m.region,
				"constellation", m.constellation, "isBandTweet", "0", "isMyfriend", "0", "isInviteStatus", "0",
				"threadsCount", "0", "postsCount", "0", "friendCount", "0", "credits", "0", "isOnline", "1",
				"groupmaster", "0", "nicknameAfterImage", "", "levelInfo", "", "isJoinGroup", "0", "bigAvatar", m.avatar));
	}

	/** "" leaves a field unchanged. */
	private JSONObject editUser(Member me, JSONObject in) throws JSONException {
		if (me == null)
			return result(1, "请先登录");
		String nickname = in.optString("nickname");
		String error = nickname.isEmpty() ? null : nicknameError(me, nickname);
		if (error != null)
			return result(1, error);
		if (!in.optString("newPassword").isEmpty() && !me.password.equals(in.optString("password")))
			return result(1, "原密码错误");
		if (!nickname.isEmpty())
			me.nickname = nickname;
		if (!in.optString("newPassword").isEmpty())
			me.password = in.optString("newPassword");
		me.signature = keep(in, "signature", me.signature);
		me.avatar = keep(in, "avatar", me.avatar);
		me.birthday = keep(in, "birthday", me.birthday);
		me.gender = keep(in, "gender", me.gender);
		me.region = keep(in, "region", me.region);
		me.constellation = keep(in, "constellation", me.constellation);
		return result(0, "资料修改成功");
	}

	/** Stores the image under img.example; type "2" makes it the caller's avatar. */
	private JSONObject upload(Member me, JSONObject in) throws JSONException {
		if (me == null)
			return result(1, "请先登录");
		byte[] image = Base64.getMimeDecoder().decode(in.optString("imageData"));
		if (image.length == 0)
			return result(1, "图片为空");
		String id = String.valueOf(nextId++);
		String suffix = in.optString("suffix", ".jpg");
		uploads.put("img.example/upload/" + id + suffix, image);
		if ("2".equals(in.optString("type")))
			me.avatar = "http://img.example/upload/" + id + suffix;
		return result(0, "上传成功").put("attachInfo", o("attachid", id));
	}

	// ---- activities ----

	/** "1" booking, "2" grab (while codes are free), else "3" tao. */
	private String currentStatus(Activity a) {
		long now = System.currentTimeMillis();
		if (now < a.grabStart)
			return "1";
		return now < a.taoStart && freeCodes(a) > 0 ? "2" : "3";
	}

	/** ActionUtils: "3" not started, "1" running, "2" ended. */
	private String status(Activity a) {
		long now = System.currentTimeMillis();
		return now < a.grabStart ? "3" : now < a.end ? "1" : "2";
	}

	private int freeCodes(Activity a) {
		int n = 0;
		for (Code c : a.codes)
			if (c.owner == null)
				n++;
		return n;
	}

	/** The tao pool: codes never grabbed, and codes grabbed more than 12 h ago. */
	private List<Code> publicCodes(Activity a) {
		List<Code> pool = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (Code c : a.codes)
			if (c.owner == null || c.assignedAt <= now - 12 * HOUR)
				pool.add(c);
		return pool;
	}

	private Booking booking(Member me, String qid) {
		for (Booking b : bookings)
			if (me != null && !b.cancelled && b.memberId.equals(me.id) && b.qid.equals(qid))
				return b;
		return null;
	}

	private Grab held(Member me, String qid) {
		for (Grab g : grabs)
			if (me != null && g.memberId.equals(me.id) && g.qid.equals(qid))
				return g;
		return null;
	}

	private int bookingCount(Activity a) {
		int n = 0;
		for (Booking b : bookings)
			if (!b.cancelled && b.qid.equals(a.qid))
				n++;
		return n;
	}

	private JSONObject recommendationList(Member me) throws JSONException {
		List<Activity> list = new ArrayList<>();
		for (Activity a : activities.values())
			if (a.seed.has("recommend"))
				list.add(a);
		list.sort(Comparator.comparingDouble(a -> a.seed.optDouble("recommend")));
		JSONArray items = new JSONArray();
		for (Activity a : list)
			items.put(o("recId", a.seed.optString("recommend"), "recTypeIcon", a.seed.optString("recTypeIcon"),
					"targeId", a.qid, "advPic", a.seed.optString("advPic"), "title", a.seed.optString("title"),
					"description", a.seed.optString("noticeInfo"), "numberTypeIcon", a.seed.optString("numberTypeIcon")));
		return result(0, "").put("config_date", o("imagePerPath", seed.optString("imagePerPath")))
				.put("recommendationList", items);
	}

	/**
	 * The activities in one currentStatus that have not ended (booking ones once booking opened).
	 * An empty grab list omits the key, which gives the client's empty view; otherwise the grab
	 * list comes with the activities whose grabbing is over (qianghaoExpiredList).
	 */
	private JSONObject statusList(Member me, String key, String wanted, JSONObject in) throws JSONException {
		long now = System.currentTimeMillis();
		List<Activity> list = new ArrayList<>(), ended = new ArrayList<>();
		for (Activity a : activities.values())
			if (currentStatus(a).equals(wanted) && now < a.end && now >= a.bookStart)
				list.add(a);
			else if (wanted.equals("2") && now >= a.grabStart)
				ended.add(a);
		JSONObject reply = result(0, "");
		if (list.isEmpty() && wanted.equals("2"))
			return reply;
		JSONArray items = new JSONArray();
		for (Activity a : in == null ? list : page(list, in)) {
			JSONObject item = o("qid", a.qid, "iconPic", a.seed.optString("icon"), "subject", a.seed.optString("title"),
					"resourceInfo", resourceInfo(a, wanted));
			items.put(wanted.equals("1") ? item.put("isYuding", booking(me, a.qid) != null ? "1" : "0") : item);
		}
		JSONArray over = new JSONArray();
		for (Activity a : in == null ? ended : page(ended, in))
			over.put(o("qid", a.qid, "iconPic", a.seed.optString("icon"), "subject", a.seed.optString("title"),
					"resourceInfo", resourceInfo(a, "3")));
		return wanted.equals("2") ? reply.put(key, items).put("qianghaoExpiredList", over) : reply.put(key, items);
	}

	private String resourceInfo(Activity a, String status) {
		if (status.equals("1"))
			return "已有<font color=red>" + bookingCount(a) + "</font>人预订";
		if (status.equals("2"))
			return "剩余 <font color=red>" + freeCodes(a) + "</font>/" + a.codes.size();
		return "可淘 <font color=red>" + publicCodes(a).size() + "</font> 个";
	}

	private JSONObject detail(Member me, String qid) throws JSONException {
		Activity a = activities.get(qid);
		if (a == null)
			return result(1, "活动不存在");
		String current = currentStatus(a);
		Grab g = held(me, qid);
		String numberInfo;
		if (g != null)
			numberInfo = g.value;
		else if (current.equals("1"))
			numberInfo = "开抢时间：" + MINUTE.format(Instant.ofEpochMilli(a.grabStart));
		else
			numberInfo = resourceInfo(a, current);
		return result(0, "").put("qianghaoInfo", o("qid", a.qid, "title", a.seed.optString("title"),
				"icon", a.seed.optString("icon"), "noticeInfo", a.seed.optString("noticeInfo"),
				"description", a.seed.optString("description"), "itemId", a.itemId, "status", status(a),
				"currentStatus", current, "isYuding", booking(me, qid) != null ? "1" : "0",
				"isGetNumber", g != null ? "1" : "0", "numberInfo", numberInfo,
				"gameDownloadDetail", downloadDetail(a.itemId, true)));
	}

	private JSONObject book(Member me, String qid) throws JSONException {
		Activity a = activities.get(qid);
		if (me == null)
			return result(1, "请先登录");
		if (a == null)
			return result(1, "活动不存在");
		if (!currentStatus(a).equals("1"))
			return result(1, "该活动已过预订时间");
		if (booking(me, qid) != null)
			return result(1, "您已预订过该活动");
		Booking b = new Booking();
		b.ydId = String.valueOf(nextId++);
		b.qid = qid;
		b.memberId = me.id;
		b.at = System.currentTimeMillis();
		bookings.add(b);
		return result(0, "预订成功");
	}

	/** Hands a free code to the caller once; a repeat gets the same code. */
	private JSONObject grab(Member me, String qid) throws JSONException {
		Activity a = activities.get(qid);
		String serverTime = SECOND.format(Instant.now());
		if (me == null)
			return result(1, "请先登录").put("again", "0").put("serverTime", serverTime);
		if (a == null)
			return result(1, "活动不存在").put("again", "0").put("serverTime", serverTime);
		Grab g = held(me, qid);
		if (g != null)
			return result(0, "您已抢到号码，请尽快激活").put("numberInfo", g.value).put("again", "0").put("serverTime", serverTime);
		long now = System.currentTimeMillis();
		if (now < a.grabStart)
			return result(1, "抢号还未开始").put("again", "0").put("serverTime", serverTime);
		if (now >= a.taoStart)
			return result(1, "抢号已结束，请去淘号").put("again", "0").put("serverTime", serverTime);
		for (Code c : a.codes)
			if (c.owner == null) {
				c.owner = me.id;
				c.assignedAt = now;
				g = addGrab(me, a, c.value);
				return result(0, "恭喜您抢到号码，请在12小时内激活").put("numberInfo", g.value).put("again", "0")
						.put("serverTime", serverTime);
			}
		return result(2, "号码已抢光").put("again", "0").put("serverTime", serverTime);
	}

	/** Hands a public code (in turn); a repeat gets the same code. */
	private JSONObject tao(Member me, String qid) throws JSONException {
		Activity a = activities.get(qid);
		if (me == null)
			return result(1, "请先登录").put("number", "");
		if (a == null)
			return result(1, "活动不存在").put("number", "");
		Grab g = held(me, qid);
		if (g != null)
			return result(0, "您已获得号码").put("number", g.value);
		if (!currentStatus(a).equals("3") || System.currentTimeMillis() >= a.end)
			return result(1, "当前不在淘号时间").put("number", "");
		List<Code> pool = publicCodes(a);
		if (pool.isEmpty())
			return result(1, "暂时没有可淘的号码").put("number", "");
		g = addGrab(me, a, pool.get(a.taoCount++ % pool.size()).value);
		return result(0, "淘号成功，号码可能已被他人使用").put("number", g.value);
	}

	private Grab addGrab(Member me, Activity a, String value) {
		Grab g = new Grab();
		g.mbid = String.valueOf(nextId++);
		g.qid = a.qid;
		g.memberId = me.id;
		g.value = value;
		g.at = System.currentTimeMillis();
		grabs.add(g);
		return g;
	}

	private JSONObject search(Member me, JSONObject in, boolean byItemId) throws JSONException {
		String keyword = in.optString("keyword").trim().toLowerCase();
		List<Activity> list = new ArrayList<>();
		for (Activity a : activities.values()) {
			String name = games.containsKey(a.itemId) ? games.get(a.itemId).optString("name") : "";
			if (byItemId ? a.itemId.equals(keyword)
					: a.seed.optString("title").toLowerCase().contains(keyword) || name.toLowerCase().contains(keyword))
				list.add(a);
		}
		JSONArray items = new JSONArray();
		for (Activity a : page(list, in))
			items.put(o("qid", a.qid, "icon", a.seed.optString("icon"), "title", a.seed.optString("title"),
					"numberTypeIcon", a.seed.optString("numberTypeIcon"), "currentStatus", currentStatus(a),
					"notice", a.seed.optString("noticeInfo"), "isYuding", booking(me, a.qid) != null ? "1" : "0",
					"isGetNumber", held(me, a.qid) != null ? "1" : "0"));
		return result(0, "").put("searchList", items);
	}

	private JSONObject myBookings(Member m, JSONObject in) throws JSONException {
		List<Booking> list = new ArrayList<>();
		for (int i = bookings.size() - 1; i >= 0; i--)
			if (m != null && !bookings.get(i).cancelled && bookings.get(i).memberId.equals(m.id))
				list.add(bookings.get(i));
		JSONArray items = new JSONArray();
		for (Booking b : page(list, in)) {
			Activity a = activities.get(b.qid);
			items.put(o("qid", b.qid, "ydId", b.ydId, "icon", a.seed.optString("icon"), "name", a.seed.optString("title"),
					"yudingTime", MINUTE.format(Instant.ofEpochMilli(b.at)),
					"yudingContent", "开抢时间：<font color=red>" + MINUTE.format(Instant.ofEpochMilli(a.grabStart)) + "</font>",
					"gameDownloadDetail", downloadDetail(a.itemId, false)));
		}
		return result(0, "").put("userYuding", items);
	}

	private JSONObject cancelBooking(Member me, String ydId) throws JSONException {
		for (Booking b : bookings)
			if (me != null && b.ydId.equals(ydId) && b.memberId.equals(me.id)) {
				b.cancelled = true;
				return result(0, "已取消预订");
			}
		return result(1, "预订不存在");
	}

	private JSONObject myCodes(Member m, JSONObject in) throws JSONException {
		List<Grab> list = new ArrayList<>();
		for (int i = grabs.size() - 1; i >= 0; i--)
			if (m != null && !grabs.get(i).hidden && grabs.get(i).memberId.equals(m.id))
				list.add(grabs.get(i));
		JSONArray items = new JSONArray();
		for (Grab g : page(list, in)) {
			Activity a = activities.get(g.qid);
			items.put(o("qid", g.qid, "icon", a.seed.optString("icon"), "name", a.seed.optString("title"),
					"time", MINUTE.format(Instant.ofEpochMilli(g.at)), "number", g.value, "mbid", g.mbid,
					"gameDownloadDetail", downloadDetail(a.itemId, false)));
		}
		return result(0, "").put("userQianghao", items);
	}

	/** Hides the record from the list; the code stays used. */
	private JSONObject hideCode(Member me, String mbid) throws JSONException {
		for (Grab g : grabs)
			if (me != null && g.mbid.equals(mbid) && g.memberId.equals(me.id)) {
				g.hidden = true;
				return result(0, "删除成功");
			}
		return result(1, "记录不存在");
	}

	// ---- games, servers, news ----

	private int downCount(JSONObject g) {
		int n = g.optInt("downCount");
		for (JSONObject d : downloads)
			if (d.optString("command").equals("download/end")
					&& (d.optString("downloadUrl").equals(g.optString("itemId")) || d.optString("downloadUrl").equals(g.optString("downUrl"))))
				n++;
		return n;
	}

	/** The detail screens' form (with isDownLoad, controldownload) or the lists' form (with size). */
	private JSONObject downloadDetail(String itemId, boolean forDetail) throws JSONException {
		JSONObject g = games.get(itemId);
		JSONObject d = o("downUrl", g.optString("downUrl"), "itemId", itemId, "name", g.optString("name"),
				"packageName", g.optString("packageName"), "version", g.optString("version"));
		if (forDetail)
			return d.put("isDownLoad", g.optString("isDownLoad")).put("controldownload", g.optString("controldownload"));
		return d.put("size", g.optString("size"));
	}

	private JSONObject gameInfo(String itemId) throws JSONException {
		JSONObject g = games.get(itemId);
		if (g == null)
			return result(1, "游戏不存在");
		JSONObject info = o("commentCount", g.optString("commentCount"), "description", g.optString("description"),
				"downCount", String.valueOf(downCount(g)), "downUrl", g.optString("downUrl"), "icon", g.optString("icon"),
				"itemId", itemId, "level", g.optString("level"), "name", g.optString("name"),
				"packageName", g.optString("packageName"), "security", g.optString("security"), "size", g.optString("size"),
				"updateTime", DAY.format(Instant.ofEpochMilli(at(g, "updateTime"))),
				"controldownload", g.optString("controldownload"), "version", g.optString("version"));
		info.put("preview", g.optJSONArray("preview") == null ? new JSONArray() : g.optJSONArray("preview"));
		info.put("bigPreview", g.optJSONArray("bigPreview") == null ? new JSONArray() : g.optJSONArray("bigPreview"));
		return result(0, "").put("gameInfo", info);
	}

	private JSONObject recommendedApps() throws JSONException {
		JSONArray items = new JSONArray();
		for (JSONObject g : games.values())
			if (g.optBoolean("recommendedApp"))
				items.put(o("itemId", g.optString("itemId"), "name", g.optString("name"), "icon", g.optString("icon"),
						"packageName", g.optString("packageName"), "version", g.optString("version"),
						"downCount", String.valueOf(downCount(g)), "size", g.optString("size")));
		return result(0, "").put("FlRecommendList", items);
	}

	/** Game names, then activity titles. */
	private JSONObject hotWords() throws JSONException {
		JSONArray items = new JSONArray();
		for (JSONObject g : games.values())
			items.put(o("keyword", g.optString("name"), "status", "1", "statuscode", "0", "searchType", "1",
					"field01", g.optString("itemId"), "field02", ""));
		for (Activity a : activities.values())
			items.put(o("keyword", a.seed.optString("title"), "status", "1", "statuscode", "0", "searchType", "3",
					"field01", a.qid, "field02", ""));
		return result(0, "").put("serverTime", SECOND.format(Instant.now())).put("hotwords", items);
	}

	private JSONObject serverList(JSONObject in) throws JSONException {
		List<JSONObject> list = list(seed, "servers");
		list.sort(Comparator.comparingLong(s -> at(s, "startTime")));
		JSONArray items = new JSONArray();
		for (JSONObject s : page(list, in)) {
			JSONObject g = games.get(s.optString("itemId"));
			items.put(o("id", s.optString("id"), "gameName", g.optString("name"), "iconPic", g.optString("icon"),
					"summary", s.optString("summary"), "startTime", MINUTE.format(Instant.ofEpochMilli(at(s, "startTime")))));
		}
		return result(0, "").put("gameServerList", items);
	}

	/** type is the linked activity's currentStatus, "" with no linked activity. */
	private JSONObject serverInfo(String id) throws JSONException {
		for (JSONObject s : list(seed, "servers"))
			if (s.optString("id").equals(id)) {
				JSONObject g = games.get(s.optString("itemId"));
				Activity a = activities.get(s.optString("qid"));
				long start = at(s, "startTime");
				return result(0, "").put("gameServerInfo", o("description", s.optString("description"), "id", id,
						"gameName", g.optString("name"), "icon", g.optString("icon"), "itemId", s.optString("itemId"),
						"qid", a == null ? "" : a.qid, "startTime", MINUTE.format(Instant.ofEpochMilli(start)),
						"type", a == null ? "" : currentStatus(a), "status", System.currentTimeMillis() < start ? "3" : "1",
						"serverInfo", s.optString("serverInfo"), "gameDownloadDetail", downloadDetail(s.optString("itemId"), true)));
			}
		return result(1, "开服信息不存在");
	}

	private List<JSONObject> publishedNews() {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject n : list(seed, "news"))
			if (at(n, "time") <= System.currentTimeMillis())
				list.add(n);
		list.sort(Comparator.comparingLong((JSONObject n) -> at(n, "time")).reversed());
		return list;
	}

	/** Grouped by day, newest first; the first top news of a day is its "top". Marks news read. */
	private JSONObject newsList(Member me) throws JSONException {
		Map<String, List<JSONObject>> days = new TreeMap<>(Comparator.reverseOrder());
		for (JSONObject n : publishedNews())
			days.computeIfAbsent(DAY.format(Instant.ofEpochMilli(at(n, "time"))), k -> new ArrayList<>()).add(n);
		JSONArray items = new JSONArray();
		for (Map.Entry<String, List<JSONObject>> day : days.entrySet()) {
			JSONObject item = o("time", day.getKey());
			JSONArray untop = new JSONArray();
			for (JSONObject n : day.getValue()) {
				JSONObject brief = o("title", n.optString("title"), "icon", n.optString("icon"), "newsId", n.optString("newsId"));
				if (n.optBoolean("top") && !item.has("top"))
					item.put("top", brief);
				else
					untop.put(brief);
			}
			items.put(item.put("untop", untop));
		}
		if (me != null)
			me.newsReadAt = System.currentTimeMillis();
		return result(0, "").put("newsList", items);
	}

	private JSONObject newsInfo(String newsId) throws JSONException {
		for (JSONObject n : publishedNews())
			if (n.optString("newsId").equals(newsId))
				return result(0, "").put("newsinfo", o("title", n.optString("title"), "source", n.optString("source"),
						"newsimage", n.optString("newsimage"), "content", n.optString("content"),
						"time", MINUTE.format(Instant.ofEpochMilli(at(n, "time")))));
		return result(1, "资讯不存在");
	}

	// ---- messages, feedback, version, download reports ----

	/**
	 * The caller's messages of one type, newest first: "1" the seeded system messages, "5" one per
	 * booking whose activity has started grabbing. Each is {plid, text, sentAt}.
	 */
	private List<JSONObject> messages(Member me, String type) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		long now = System.currentTimeMillis();
		if (type.equals("1"))
			for (JSONObject m : list(seed, "messages"))
				if (at(m, "time") <= now)
					list.add(o("plid", m.optString("plid"), "text", m.optString("text")).put("sentAt", at(m, "time")));
		if (type.equals("5") && me != null)
			for (Booking b : bookings) {
				Activity a = activities.get(b.qid);
				if (b.memberId.equals(me.id) && !b.cancelled && a.grabStart <= now)
					list.add(o("plid", "qh" + b.ydId, "text", "您预订的「" + a.seed.optString("title") + "」已开始抢号，快去抢号吧！")
							.put("sentAt", a.grabStart));
			}
		if (me != null)
			list.removeIf(m -> me.deletedMsgs.contains(m.optString("plid")));
		list.sort(Comparator.comparingLong((JSONObject m) -> m.optLong("sentAt")).reversed());
		return list;
	}

	private int unread(Member me, String type) throws JSONException {
		int n = 0;
		for (JSONObject m : messages(me, type))
			if (!me.readMsgs.contains(m.optString("plid")))
				n++;
		return n;
	}

	private JSONObject msgStatus(Member me) throws JSONException {
		if (me == null)
			return result(1, "请先登录").put("msgStatus", o("system", "0", "friend", "0", "groupsystem", "0", "qhmsg", "0", "newsmsg", "0"));
		int news = 0;
		for (JSONObject n : publishedNews())
			if (at(n, "time") > me.newsReadAt)
				news++;
		return result(0, "").put("msgStatus", o("system", String.valueOf(unread(me, "1")), "friend", "0", "groupsystem", "0",
				"qhmsg", String.valueOf(unread(me, "5")), "newsmsg", String.valueOf(news)));
	}

	/** Marks the returned messages read. */
	private JSONObject msgList(Member me, JSONObject in) throws JSONException {
		String type = in.optString("type");
		int count = in.optInt("count", pageSize) > 0 ? in.optInt("count", pageSize) : pageSize;
		List<JSONObject> list = messages(me, type);
		int from = Math.max(0, in.optInt("page", 1) - 1) * count;
		JSONArray items = new JSONArray();
		for (JSONObject m : list.subList(Math.min(from, list.size()), Math.min(from + count, list.size()))) {
			String plid = m.optString("plid");
			boolean isNew = me == null || !me.readMsgs.contains(plid);
			items.put(o("plid", plid, "memberAvatar", "http://img.example/icon/msg-" + type + ".png", "msgType", type,
					"nickName", type.equals("5") ? "抢号提醒" : "系统消息", "memberId", "0", "lastMessage", m.optString("text"),
					"msgCount", "1", "lastSendTime", MINUTE.format(Instant.ofEpochMilli(m.optLong("sentAt"))),
					"isNew", isNew ? "1" : "0", "newCount", isNew ? "1" : "0", "systemIsRead", isNew ? "0" : "1"));
			if (me != null)
				me.readMsgs.add(plid);
		}
		return result(0, "").put("serverTime", SECOND.format(Instant.now())).put("msgList", items);
	}

	private JSONObject deleteMsg(Member me, String pmid) throws JSONException {
		if (me == null)
			return result(1, "请先登录");
		if (me.deletedMsgs.contains(pmid))
			return result(0, "删除成功");
		for (String type : new String[] { "1", "5" })
			for (JSONObject m : messages(me, type))
				if (m.optString("plid").equals(pmid)) {
					me.deletedMsgs.add(pmid);
					return result(0, "删除成功");
				}
		return result(1, "消息不存在");
	}

	private JSONObject feedback(Member me, JSONObject in) throws JSONException {
		if (in.optString("content").trim().isEmpty())
			return result(1, "反馈内容不能为空").put("serverTime", SECOND.format(Instant.now()));
		feedback.add(o("memberId", me == null ? "" : me.id, "content", in.optString("content"), "qq", in.optString("qq"),
				"contact", in.optString("contact"), "at", SECOND.format(Instant.now())));
		return result(0, "反馈成功，谢谢您的支持").put("serverTime", SECOND.format(Instant.now()));
	}

	/** Offers the release when its versionCode is above the client's editionId (digits, else 0). */
	private JSONObject versionUpdate(JSONObject q) throws JSONException {
		JSONObject release = seed.getJSONObject("release");
		String edition = section(q, "clientInfo").optString("editionId").replaceAll("\\D", "");
		long client = edition.isEmpty() || edition.length() > 18 ? 0 : Long.parseLong(edition);
		String serverTime = SECOND.format(Instant.now());
		if (release.optLong("versionCode") <= client)
			return result(1, "已是最新版本").put("serverTime", serverTime);
		return result(0, "发现新版本 " + release.optString("version")).put("serverTime", serverTime)
				.put("version", o("version", release.optString("version"), "size", release.optString("size"),
						"downloadPrompt", release.optString("downloadPrompt"), "downloadUrl", release.optString("downloadUrl"),
						"name", release.optString("name")));
	}

	/** download/begin and download/end: recorded (an end counts as a download of the game). */
	private JSONObject recordDownload(JSONObject q, String command, JSONObject in) throws JSONException {
		JSONObject d = new JSONObject(in.toString()).put("command", command)
				.put("uid", section(q, "serviceInfo").optString("uid")).put("at", SECOND.format(Instant.now()));
		downloads.add(d);
		return result(0, "");
	}

	// ---- helpers ----

	private Member newMember(boolean guest) {
		Member m = new Member(String.valueOf(nextId++));
		m.guest = guest;
		members.put(m.id, m);
		return m;
	}

	private Member byAccount(String account) {
		for (Member m : members.values())
			if (!m.guest && !account.isEmpty() && m.account.equalsIgnoreCase(account.trim()))
				return m;
		return null;
	}

	/** The member named by id, else the caller. */
	private Member member(String id, Member me) {
		return id.isEmpty() ? me : members.get(id);
	}

	private String nicknameError(Member m, String nickname) {
		if (nickname.trim().length() < 2 || nickname.length() > 16)
			return "昵称长度应为2到16个字符";
		for (Member other : members.values())
			if (other != m && other.nickname.equals(nickname))
				return "该昵称已被使用";
		return null;
	}

	private static String keep(JSONObject in, String key, String old) {
		return in.optString(key).isEmpty() ? old : in.optString(key);
	}

	private long at(JSONObject o, String hoursKey) {
		return t0 + (long) (o.optDouble(hoursKey, 0) * HOUR);
	}

	private <T> List<T> page(List<T> all, JSONObject in) {
		int from = Math.max(0, in.optInt("page", 1) - 1) * pageSize;
		return all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size()));
	}

	private static JSONObject section(JSONObject q, String key) {
		return q.optJSONObject(key) == null ? new JSONObject() : q.optJSONObject(key);
	}

	private static List<JSONObject> list(JSONObject o, String key) {
		List<JSONObject> list = new ArrayList<>();
		JSONArray a = o.optJSONArray(key);
		for (int i = 0; a != null && i < a.length(); i++)
			list.add(a.optJSONObject(i));
		return list;
	}

	/** An object from key, value pairs. */
	private static JSONObject o(Object... kv) throws JSONException {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2)
			o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	static JSONObject result(int code, String tips) throws JSONException {
		return new JSONObject().put("result", new JSONObject().put("code", code).put("tips", tips));
	}
}
