/*
 * Stand-in for the vendor's servers: the engine's commands that the app's screens do not send
 * (forum, groups, group chat, private messages, friends, app-store lists, download reports, logs).
 * It shares members, games, activities, grabbed codes and uploads with StandInStore, which asks it
 * first; every reply is computed from what earlier commands stored. It is not part of the app.
 */
package stubs;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubs.StandInStore.Activity;
import stubs.StandInStore.Grab;
import stubs.StandInStore.Member;

/**
 * Forum boards are the games (fid = itemId) and the groups (fid = "g" + groupId). Friend requests,
 * group applications and invitations are "team" notices (message type "2"); private messages are
 * type "3". Credits are counted from check-ins (5), threads (3) and replies (1). Values go out as
 * strings, because the parsers read them with getString; a reply carries every key its parser reads.
 */
final class CommunityStore {

	private static final ZoneId ZONE = ZoneId.systemDefault();
	private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);
	private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);
	private static final long HOUR = 3600_000L;
	private static final int DAY_CREDITS_MAX = 50;

	static final class Post {
		final String pid, memberId;
		String content, attach, floorName;
		final long at;
		long editedAt;
		boolean deleted;
		final List<Post> replies = new ArrayList<>();

		Post(String pid, String memberId, JSONObject in, long at) {
			this.pid = pid;
			this.memberId = memberId;
			content = in.optString("content");
			attach = in.optString("attach");
			floorName = in.optString("floorName");
			this.at = at;
		}
	}

	static final class Topic {
		final String tid, fid, memberId;
		String subject;
		boolean top, digest, deleted;
		int views;
		final Set<String> support = new LinkedHashSet<>(), oppose = new LinkedHashSet<>();
		final List<Post> posts = new ArrayList<>();
		/** vid -> option text; ballots in the order cast. */
		final Map<String, String> options = new LinkedHashMap<>();
		final List<Ballot> ballots = new ArrayList<>();
		long voteEnd;

		Topic(String tid, String fid, String memberId, String subject) {
			this.tid = tid;
			this.fid = fid;
			this.memberId = memberId;
			this.subject = subject;
		}
	}

	static final class Group {
		final String id, masterMid;
		String name, icon, manifesto, announcement, desc, password;
		final long at;
		/** memberId -> "2" creator, "3" manager, "1" member. */
		final Map<String, String> members = new LinkedHashMap<>();
		final List<String> games = new ArrayList<>(), secondGames = new ArrayList<>();
		final List<Album> albums = new ArrayList<>();
		final List<Job> jobs = new ArrayList<>();

		Group(String id, String masterMid, long at) {
			this.id = id;
			this.masterMid = masterMid;
			this.at = at;
		}
	}

	static final class Album {
		final String id;
		String name, cover;
		final long at;
		/** picId -> URL. */
		final Map<String, String> pics = new LinkedHashMap<>();

		Album(String id, long at) {
			this.id = id;
			name = "";
			cover = "";
			this.at = at;
		}
	}

	/** A manager of a group: groupJobId is the record, jobId its rank ("2" deputy). */
	static final class Job {
		final String groupJobId, memberId;
		String jobId, jobName;

		Job(String groupJobId, String memberId) {
			this.groupJobId = groupJobId;
			this.memberId = memberId;
		}
	}

	/** A private message; plid names the two members' conversation. */
	static final class Pm {
		final String pmid, plid, from, to, text;
		final long at;
		boolean read;
		final Set<String> deletedBy = new LinkedHashSet<>();

		Pm(String pmid, String from, String to, String text, long at) {
			this.pmid = pmid;
			this.plid = conversation(from, to);
			this.from = from;
			this.to = to;
			this.text = text;
			this.at = at;
		}
	}

	/** A team notice to one member: kind "friend", "apply" (to the master) or "invite". */
	static final class Notice {
		final String plid, to, from, kind, groupId, text;
		final long at;
		boolean read, handled, deleted;

		Notice(String plid, String to, String from, String kind, String groupId, String text, long at) {
			this.plid = plid;
			this.to = to;
			this.from = from;
			this.kind = kind;
			this.groupId = groupId;
			this.text = text;
			this.at = at;
		}
	}

	record Ballot(String memberId, String vid, long at) {}
	record Checkin(String memberId, String groupId, long at) {}
	record Chat(String chatId, String groupId, String memberId, String text, long at) {}
	record Event(String memberId, String text, long at) {}
	record Download(String memberId, String url, String kind, long at) {}
	record Joined(String memberId, String aid, long at) {}

	private final JSONObject seed;
	private final Map<String, Member> members;
	private final Map<String, JSONObject> games;
	private final Map<String, Activity> activities;
	private final List<Grab> grabs;
	private final Map<String, byte[]> uploads;
	private final Supplier<String> ids;

	private final Map<String, Topic> topics = new LinkedHashMap<>();
	private final Map<String, Group> groups = new LinkedHashMap<>();
	private final List<Pm> pms = new ArrayList<>();
	private final List<Notice> notices = new ArrayList<>();
	private final Map<String, Set<String>> friends = new HashMap<>();
	private final List<Checkin> checkins = new ArrayList<>();
	private final List<Chat> chats = new ArrayList<>();
	private final List<Event> events = new ArrayList<>();
	private final List<Download> downloads = new ArrayList<>();
	private final List<Joined> joined = new ArrayList<>();
	/** "apptype:authInfo" -> memberId. */
	private final Map<String, String> thirdParty = new HashMap<>();
	private final Map<String, String> pushIds = new HashMap<>();
	private final Map<String, List<JSONObject>> logs = new HashMap<>();
	private final Map<String, Long> lastSeen = new HashMap<>();

	CommunityStore(JSONObject seed, Map<String, Member> members, Map<String, JSONObject> games,
			Map<String, Activity> activities, List<Grab> grabs, Map<String, byte[]> uploads, Supplier<String> ids)
			throws JSONException {
		this.seed = seed;
		this.members = members;
		this.games = games;
		this.activities = activities;
		this.grabs = grabs;
		this.uploads = uploads;
		this.ids = ids;
		JSONObject community = seed.optJSONObject("community");
		JSONArray threads = community == null ? null : community.optJSONArray("threads");
		for (int i = 0; threads != null && i < threads.length(); i++)
			seedTopic(threads.getJSONObject(i));
	}

	private void seedTopic(JSONObject s) throws JSONException {
		Member author = null;
		for (Member m : members.values())
			if (m.account.equals(s.optString("author")))
				author = m;
		long at = System.currentTimeMillis() + (long) (s.optDouble("time") * HOUR);
		Topic t = newTopic(s.getString("fid"), author.id, s, at);
		JSONObject vote = s.optJSONObject("vote");
		if (vote != null) {
			JSONArray options = vote.getJSONArray("options");
			for (int i = 0; i < options.length(); i++)
				t.options.put(ids.get(), options.getString(i));
			t.voteEnd = System.currentTimeMillis() + (long) (vote.optDouble("end") * HOUR);
		}
	}

	/**
	 * Answers the commands of these families, or returns null for StandInStore's own. download/begin
	 * and download/end are noted (who downloaded what) and left to StandInStore.
	 */
	JSONObject handle(String command, JSONObject in, Member me, JSONObject q) throws JSONException {
		long now = System.currentTimeMillis();
		if (me != null)
			lastSeen.put(me.id, now);
		switch (command) {
		// forum
		case "forum/forumindex": return forumIndex();
		case "forum/threadlist": return threadList(me, in);
		case "forum/displaythread": return displayThread(me, in);
		case "forum/post": return post(me, in);
		case "forum/replay":
		case "forum/rereplay": return reply(me, in);
		case "forum/edit": return edit(me, in);
		case "forum/delpost": return deletePost(me, in);
		case "forum/threaddigest":
		case "forum/threadtop": return moderate(me, in, command.endsWith("top"));
		case "forum/recommend": return recommend(me, in);
		case "forum/search": return searchThreads(me, in);
		case "forum/voteing": return vote(me, in);
		case "forum/votelist": return voteList(in);
		case "user/checkin": return checkin(me, "");
		case "user/checkinlist": return checkinList(me, "", in, "CheckinTotalTimes");
		case "user/threadlist": return memberThreads(me, in, false);
		case "user/replaythreads": return memberThreads(me, in, true);
		// groups
		case "group/checkcreategroup": return ownGroup(member(in.optString("memberId"), me)) == null
				? result(0, "可以创建群") : result(1, "您已经创建过群");
		case "group/creategroup": return createGroup(me, in);
		case "group/grouplist": return groupList(me, in);
		case "group/groupinfo": return groupInfo(me, in);
		case "group/groupmember": return groupMembers(me, in, "");
		case "group/searchgroupmember": return groupMembers(me, in, in.optString("keyword"));
		case "group/editgroup": return editGroup(me, in);
		case "group/setgrouppwd": return setGroupPassword(me, in);
		case "group/delgroup": return deleteGroup(me, in);
		case "group/joingroup": return applyToGroup(me, in);
		case "group/pzjoingroup": return answer(me, in, "apply", "1".equals(in.optString("pzstatus")));
		case "group/invitejoin": return invite(me, in);
		case "group/doinvitejoin": return answer(me, in, "invite", "2".equals(in.optString("status")));
		case "group/outgroup": return leaveGroup(me, in.optString("groupId"), me == null ? "" : me.id);
		case "group/delgroupmember": return leaveGroup(me, in.optString("groupId"), in.optString("memberId"));
		case "group/addgroupgame": return groupGame(me, in, true);
		case "group/delgroupgame": return groupGame(me, in, false);
		case "group/groupgamesearch": return groupGameSearch(in);
		case "group/groupsearch": return groupSearch(me, in, "groupSearchList", null);
		case "group/gamegrouplist": return groupSearch(me, in, "gameGroupList", activities.get(in.optString("actionId")));
		case "group/checkin": return checkin(me, in.optString("groupId"));
		case "group/checkinlist": return checkinList(me, in.optString("groupId"), in, "total");
		case "group/groupalbum": return albumList(me, in);
		case "group/createalbum":
		case "group/editalbum": return saveAlbum(me, in, command.equals("group/createalbum"));
		case "group/delalbum": return deleteAlbum(me, in);
		case "group/viewalbum": return viewAlbum(me, in);
		case "group/addalbumpic": return addPhoto(me, in);
		case "group/delalbumpic": return deletePhoto(me, in);
		case "group/addgroupadmin":
		case "group/editgroupadmin": return saveManager(me, in);
		case "group/delgroupadmin": return deleteManager(me, in);
		case "group/groupadminlist": return managerList(me, in);
		case "group/getadmininfo": return managerInfo(me, in);
		// chat and messages
		case "chat/sendmsg": return sendChat(me, in);
		case "chat/chatroomlist": return chatRoom(me, in, false);
		case "group/groupchat": return chatRoom(members.get(in.optString("mid")), in, true);
		case "message/sendmsg": return sendPm(me, in);
		case "message/talklist": return talkList(me, in);
		case "message/msglist":
			String type = in.optString("type");
			return type.equals("2") || type.equals("3") ? msgList(me, in, type) : null;
		case "message/delmsg": return deleteMessage(me, in);
		// friends and users
		case "user/friendship": return friendship(me, in);
		case "user/friendlist": return friendList(me, in);
		case "user/search": return searchUsers(me, in);
		case "user/status": return dynamic(me, in);
		case "user/thridapplogin": return thirdLogin(in);
		case "user/checknickname": return checkNickname(in.optString("nickname"));
		case "user/autologin": return autoLogin(section(q, "properties").optString("username"));
		case "user/submitpushid":
			if (me == null)
				return result(1, "请先登录");
			pushIds.put(me.id, in.optString("registration"));
			return result(0, "推送号已登记");
		case "user/levelinfo": return levelList();
		case "user/mylevelinfo": return levelInfo(member(in.optString("memberId"), me));
		// app-store lists
		case "syjh/index": return index(me);
		case "syjh/actionroom": return actionRoom(me, in);
		case "syjh/actiondetail": return actionDetail(me, in.optString("aid"));
		case "syjh/spikelist": return actions(me, "spikeList", "2", null);
		case "syjh/todayaction": return actions(me, "actionList", null, in.optString("curday"));
		case "syjh/userbox": return userBox(me, in);
		case "syjh/delres": return deleteRes(me, in.optString("resId"));
		case "syjh/gamedetail": return gameDetail(in.optString("itemId"));
		case "syjh/search": return storeSearch(in);
		case "syjh/joinactivity": return joinActivity(me, in.optString("a_aid"));
		case "user/actionuserlist": return memberList(me, in, "actionUserList", joiners(in.optString("aid")));
		case "cover/get": return cover();
		// download reports and logs
		case "download/begin":
		case "download/end":
		case "download/cancel":
			downloads.add(new Download(me == null ? "" : me.id, in.optString("downloadUrl"), command.substring(9), now));
			return command.equals("download/cancel") ? result(0, "已取消下载") : null;
		case "download/downuserlist": return memberList(me, in, "downloadUserList", downloaders(in.optString("itemid")));
		case "log/adv":
		case "log/actionLog": return log(q, command, in);
		default: return null;
		}
	}

	// ---- forum ----

	private Topic newTopic(String fid, String memberId, JSONObject in, long at) {
		Topic t = new Topic(ids.get(), fid, memberId, in.optString("subject"));
		t.posts.add(new Post(ids.get(), memberId, in, at));
		topics.put(t.tid, t);
		return t;
	}

	/** A board's name, or null when fid names no game or group. */
	private String board(String fid) {
		if (games.containsKey(fid))
			return games.get(fid).optString("name");
		Group g = fid.startsWith("g") ? groups.get(fid.substring(1)) : null;
		return g == null ? null : g.name;
	}

	/** Group boards are moderated by their creator and managers; game boards by nobody. */
	private boolean moderates(Member me, String fid) {
		Group g = fid.startsWith("g") ? groups.get(fid.substring(1)) : null;
		return me != null && g != null && "23".contains(g.members.getOrDefault(me.id, "-"));
	}

	private List<Topic> liveTopics(String fid) {
		List<Topic> list = new ArrayList<>();
		for (Topic t : topics.values())
			if (!t.deleted && (fid == null || t.fid.equals(fid)))
				list.add(0, t);
		list.sort((a, b) -> Boolean.compare(b.top, a.top));
		return list;
	}

	private List<Post> livePosts(Topic t) {
		List<Post> list = new ArrayList<>();
		for (Post p : t.posts)
			if (!p.deleted)
				list.add(p);
		return list;
	}

	private JSONObject forumIndex() throws JSONException {
		JSONArray gameBoards = new JSONArray(), groupBoards = new JSONArray();
		for (JSONObject g : games.values())
			gameBoards.put(boardItem(g.optString("itemId"), g.optString("icon"), g.optString("name") + "论坛",
					"《" + g.optString("name") + "》玩家交流区"));
		for (Group g : groups.values())
			groupBoards.put(boardItem("g" + g.id, g.icon, g.name, g.desc));
		return result(0, "").put("forumIndexList", new JSONArray()
				.put(o("gid", "1", "gidName", "游戏论坛", "forumList", gameBoards))
				.put(o("gid", "2", "gidName", "群组论坛", "forumList", groupBoards)));
	}

	private JSONObject boardItem(String fid, String icon, String name, String desc) throws JSONException {
		int posts = 0;
		long last = 0;
		List<Topic> list = liveTopics(fid);
		for (Topic t : list)
			for (Post p : livePosts(t)) {
				posts++;
				last = Math.max(last, p.at);
			}
		return o("fid", fid, "forumIcon", icon, "forumName", name, "forumDesc", desc, "forumThreads", String.valueOf(list.size()),
				"forumPosts", String.valueOf(posts), "forumLastPostTime", last == 0 ? "" : MINUTE.format(Instant.ofEpochMilli(last)));
	}

	private JSONObject threadList(Member me, JSONObject in) throws JSONException {
		String fid = in.optString("fid");
		if (board(fid) == null)
			return result(1, "版块不存在");
		List<Topic> list = liveTopics(fid);
		JSONArray items = new JSONArray();
		for (Topic t : page(list, in))
			items.put(topicItem(t, me));
		JSONObject reply = result(0, "").put("curpage", String.valueOf(pageNo(in))).put("totalPages", pages(list.size(), in))
				.put("threadList", items);
		JSONObject g = games.get(fid);
		if (g != null)
			reply.put("gameInfo", o("downUrl", g.optString("downUrl"), "itemId", fid, "name", g.optString("name"),
					"packageName", g.optString("packageName"), "size", g.optString("size"), "version", g.optString("version"),
					"icon", g.optString("icon")));
		return reply;
	}

	/** The lists' shape of a thread (board list, search, a member's threads and replies). */
	private JSONObject topicItem(Topic t, Member me) throws JSONException {
		Post first = t.posts.get(0);
		String image = image(first.attach);
		return with(person(members.get(t.memberId), me), "tid", t.tid, "fid", t.fid, "subject", t.subject,
				"content", first.content, "type", "1", "source", "Android客户端", "time", MINUTE.format(Instant.ofEpochMilli(first.at)),
				"threadTop", flag(t.top), "threadDigest", flag(t.digest), "threadHot", flag(t.support.size() >= 3),
				"threadImage", flag(!image.isEmpty()), "isTopRight", flag(moderates(me, t.fid)),
				"isDelRight", flag(me != null && (me.id.equals(t.memberId) || moderates(me, t.fid))), "isDel", flag(t.deleted),
				"views", String.valueOf(t.views), "support", String.valueOf(t.support.size()),
				"oppose", String.valueOf(t.oppose.size()), "replies", String.valueOf(livePosts(t).size() - 1));
	}

	private JSONObject displayThread(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (t == null || t.deleted)
			return result(1, "话题不存在").put("serverTime", now()).put("curpage", "1").put("totalPages", "0");
		t.views++;
		List<Post> list = livePosts(t);
		JSONArray items = new JSONArray();
		for (Post p : page(list, in))
			items.put(postItem(t, p, me, true));
		return result(0, "").put("serverTime", now()).put("curpage", String.valueOf(pageNo(in)))
				.put("totalPages", pages(list.size(), in)).put("threadList", items);
	}

	/** The detail's shape of a post; the first post carries the thread's counts and vote. */
	private JSONObject postItem(Topic t, Post p, Member me, boolean withReplies) throws JSONException {
		Member author = members.get(p.memberId);
		boolean first = p == t.posts.get(0);
		String image = image(p.attach);
		int floor = t.posts.indexOf(p);
		JSONObject item = with(person(author, me), "tid", t.tid, "fid", t.fid, "pid", p.pid, "first", flag(first),
				"subject", t.subject, "content", p.content, "time", MINUTE.format(Instant.ofEpochMilli(p.at)),
				"imagePath", image, "originalImagePath", image, "terminal", "1", "source", "Android客户端",
				"floorName", !p.floorName.isEmpty() ? p.floorName : floor == 0 ? "楼主" : floor < 0 ? "" : floor + "楼",
				"trackInfo", p.editedAt == 0 ? ""
						: "本帖最后由 " + author.nickname + " 于 " + MINUTE.format(Instant.ofEpochMilli(p.editedAt)) + " 编辑",
				"isEdit", flag(me != null && me.id.equals(p.memberId)), "isDigest", flag(t.digest),
				"isDelete", flag(me != null && (me.id.equals(p.memberId) || moderates(me, t.fid))),
				"views", String.valueOf(t.views), "support", String.valueOf(t.support.size()),
				"oppose", String.valueOf(t.oppose.size()), "replies", String.valueOf(livePosts(t).size() - 1));
		if (first && !t.options.isEmpty())
			item.put("threadVoteInfo", voteInfo(t, me));
		if (withReplies) {
			JSONArray replies = new JSONArray();
			for (Post r : p.replies)
				if (!r.deleted)
					replies.put(postItem(t, r, me, false));
			item.put("rePlayPost", replies);
		}
		return item;
	}

	private JSONObject post(Member me, JSONObject in) throws JSONException {
		String fid = in.optString("fid");
		if (me == null)
			return result(1, "请先登录");
		if (board(fid) == null)
			return result(1, "版块不存在");
		if (in.optString("subject").trim().isEmpty() || in.optString("content").trim().isEmpty())
			return result(1, "标题和内容不能为空");
		Topic t = newTopic(fid, me.id, in, System.currentTimeMillis());
		event(me.id, "发表了话题《" + t.subject + "》");
		return result(0, "发表成功");
	}

	/** forum/replay adds a floor; forum/rereplay (with pid) answers a floor. */
	private JSONObject reply(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (me == null)
			return result(1, "请先登录");
		if (t == null || t.deleted)
			return result(1, "话题不存在");
		if (in.optString("content").trim().isEmpty())
			return result(1, "回复内容不能为空");
		Post p = new Post(ids.get(), me.id, in, System.currentTimeMillis());
		if (in.has("pid")) {
			Post floor = find(t, in.optString("pid"));
			if (floor == null)
				return result(1, "回复不存在");
			floor.replies.add(p);
		} else
			t.posts.add(p);
		event(me.id, "回复了话题《" + t.subject + "》");
		return result(0, "回复成功");
	}

	private Post find(Topic t, String pid) {
		for (Post p : t.posts) {
			if (p.pid.equals(pid) && !p.deleted)
				return p;
			for (Post r : p.replies)
				if (r.pid.equals(pid) && !r.deleted)
					return r;
		}
		return null;
	}

	/** first "1" edits the thread's subject and first post; otherwise the post pid. Authors only. */
	private JSONObject edit(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (t == null || t.deleted)
			return result(1, "话题不存在");
		Post p = "1".equals(in.optString("first")) ? t.posts.get(0) : find(t, in.optString("pid"));
		if (p == null)
			return result(1, "回复不存在");
		if (me == null || !me.id.equals(p.memberId))
			return result(1, "只能编辑自己的内容");
		if (in.optString("content").trim().isEmpty())
			return result(1, "内容不能为空");
		if (p == t.posts.get(0) && !in.optString("subject").trim().isEmpty())
			t.subject = in.optString("subject");
		p.content = in.optString("content");
		p.attach = in.optString("attach");
		p.editedAt = System.currentTimeMillis();
		return result(0, "编辑成功");
	}

	/** No pid, or the first post's: the thread goes. Authors and the board's moderators. */
	private JSONObject deletePost(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (t == null || t.deleted)
			return result(1, "话题不存在");
		String pid = in.optString("pid");
		Post p = pid.isEmpty() ? t.posts.get(0) : find(t, pid);
		if (p == null)
			return result(1, "回复不存在");
		if (me == null || !(me.id.equals(p.memberId) || moderates(me, t.fid)))
			return result(1, "没有删除权限");
		if (p == t.posts.get(0))
			t.deleted = true;
		else
			p.deleted = true;
		return result(0, "删除成功");
	}

	/** forum/threadtop pins, forum/threaddigest marks as digest; type "1" sets, anything else clears. */
	private JSONObject moderate(Member me, JSONObject in, boolean top) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (t == null || t.deleted)
			return result(1, "话题不存在");
		if (!moderates(me, t.fid))
			return result(1, "没有管理权限");
		boolean on = "1".equals(in.optString("type"));
		if (top)
			t.top = on;
		else
			t.digest = on;
		return result(0, (on ? "已" : "已取消") + (top ? "置顶" : "加精"));
	}

	/** type "1" supports (顶), "2" opposes (踩); once per member and thread. */
	private JSONObject recommend(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (me == null)
			return result(1, "请先登录");
		if (t == null || t.deleted)
			return result(1, "话题不存在");
		if (t.support.contains(me.id) || t.oppose.contains(me.id))
			return result(1, "您已经表过态了");
		("2".equals(in.optString("type")) ? t.oppose : t.support).add(me.id);
		return result(0, "操作成功");
	}

	private JSONObject searchThreads(Member me, JSONObject in) throws JSONException {
		String keyword = in.optString("keyword").trim();
		List<Topic> list = new ArrayList<>();
		for (Topic t : liveTopics(null))
			if (!keyword.isEmpty() && (t.subject.contains(keyword) || t.posts.get(0).content.contains(keyword)))
				list.add(t);
		JSONArray items = new JSONArray();
		for (Topic t : page(list, in))
			items.put(topicItem(t, me));
		return result(0, "").put("serverTime", now()).put("threadList", items);
	}

	/** A member's threads, or the threads the member replied to. */
	private JSONObject memberThreads(Member me, JSONObject in, boolean replied) throws JSONException {
		Member m = member(in.optString("memberId"), me);
		List<Topic> list = new ArrayList<>();
		for (Topic t : liveTopics(null)) {
			boolean hit = !replied && m != null && t.memberId.equals(m.id);
			for (Post p : t.posts)
				hit |= replied && m != null && !p.deleted && p != t.posts.get(0) && p.memberId.equals(m.id);
			if (hit)
				list.add(t);
		}
		JSONArray items = new JSONArray();
		for (Topic t : page(list, in))
			items.put(topicItem(t, me));
		return result(0, "").put("serverTime", now()).put("threadList", items);
	}

	private JSONObject voteInfo(Topic t, Member me) throws JSONException {
		JSONArray options = new JSONArray();
		for (Map.Entry<String, String> option : t.options.entrySet()) {
			int n = 0;
			for (Ballot b : t.ballots)
				if (b.vid().equals(option.getKey()))
					n++;
			options.put(o("vid", option.getKey(), "tid", t.tid, "text", option.getValue(), "memberCount", String.valueOf(n),
					"percent", t.ballots.isEmpty() ? "0" : String.valueOf(n * 100 / t.ballots.size())));
		}
		boolean voted = false;
		for (Ballot b : t.ballots)
			voted |= me != null && b.memberId().equals(me.id);
		return o("endtime", MINUTE.format(Instant.ofEpochMilli(t.voteEnd)), "voteTimes", String.valueOf(t.ballots.size()),
				"voteType", "1", "isVoted", flag(voted), "stopVote", flag(System.currentTimeMillis() >= t.voteEnd),
				"viewResRight", "1", "voteList", options);
	}

	private JSONObject vote(Member me, JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		if (me == null)
			return result(1, "请先登录");
		if (t == null || t.deleted || !t.options.containsKey(in.optString("vid")))
			return result(1, "投票不存在");
		if (System.currentTimeMillis() >= t.voteEnd)
			return result(1, "投票已结束").put("voteInfo", voteInfo(t, me));
		for (Ballot b : t.ballots)
			if (b.memberId().equals(me.id))
				return result(1, "您已经投过票了").put("voteInfo", voteInfo(t, me));
		t.ballots.add(new Ballot(me.id, in.optString("vid"), System.currentTimeMillis()));
		return result(0, "投票成功").put("voteInfo", voteInfo(t, me));
	}

	private JSONObject voteList(JSONObject in) throws JSONException {
		Topic t = topics.get(in.optString("tid"));
		List<Ballot> list = new ArrayList<>(t == null ? List.of() : t.ballots);
		java.util.Collections.reverse(list);
		JSONArray items = new JSONArray();
		for (Ballot b : page(list, in))
			items.put(o("content", members.get(b.memberId()).nickname + " 投给了「" + t.options.get(b.vid()) + "」",
					"time", MINUTE.format(Instant.ofEpochMilli(b.at()))));
		return result(0, "").put("voteList", items);
	}

	/** Once a day, in the forum (groupId "") or in a group the member belongs to. */
	private JSONObject checkin(Member me, String groupId) throws JSONException {
		if (me == null)
			return result(1, "请先登录");
		Group g = groups.get(groupId);
		if (!groupId.isEmpty() && (g == null || !g.members.containsKey(me.id)))
			return result(1, "只有群成员才能签到");
		if (checkedIn(me, groupId))
			return result(1, "今天已经签到过了");
		checkins.add(new Checkin(me.id, groupId, System.currentTimeMillis()));
		if (groupId.isEmpty())
			event(me.id, "签到成功，获得5积分");
		return result(0, "签到成功");
	}

	private boolean checkedIn(Member me, String groupId) {
		String today = DAY.format(Instant.now());
		for (Checkin c : checkins)
			if (me != null && c.memberId().equals(me.id) && c.groupId().equals(groupId) && DAY.format(Instant.ofEpochMilli(c.at())).equals(today))
				return true;
		return false;
	}

	/** The forum's list is the caller's history; a group's is its members' check-ins; time picks one day. */
	private JSONObject checkinList(Member me, String groupId, JSONObject in, String totalKey) throws JSONException {
		String day = in.optString("time");
		List<Checkin> list = new ArrayList<>();
		for (Checkin c : checkins)
			if (c.groupId().equals(groupId) && (!groupId.isEmpty() || me != null && c.memberId().equals(me.id))
					&& (day.isEmpty() || DAY.format(Instant.ofEpochMilli(c.at())).equals(day)))
				list.add(0, c);
		JSONArray items = new JSONArray();
		for (Checkin c : page(list, in))
			items.put(o("nickname", members.get(c.memberId()).nickname, "checkinTime", SECOND.format(Instant.ofEpochMilli(c.at()))));
		return result(0, "").put(totalKey, String.valueOf(list.size())).put("checkinList", items);
	}

	// ---- groups ----

	private Group ownGroup(Member m) {
		for (Group g : groups.values())
			if (m != null && g.masterMid.equals(m.id))
				return g;
		return null;
	}

	/** The group named by groupId when the caller is its creator, or (managers too) a manager. */
	private Group managed(Member me, String groupId, boolean managersToo) {
		Group g = groups.get(groupId);
		String role = g == null || me == null ? "-" : g.members.getOrDefault(me.id, "-");
		return role.equals("2") || managersToo && role.equals("3") ? g : null;
	}

	private JSONObject createGroup(Member me, JSONObject in) throws JSONException {
		String name = in.optString("groupName").trim();
		if (me == null)
			return result(1, "请先登录");
		if (ownGroup(me) != null)
			return result(1, "您已经创建过群");
		if (name.isEmpty())
			return result(1, "群名称不能为空");
		for (Group other : groups.values())
			if (other.name.equals(name))
				return result(1, "该群名称已被使用");
		Group g = new Group(ids.get(), me.id, System.currentTimeMillis());
		g.name = name;
		keepGroupFields(g, in, true);
		g.password = in.optString("groupPassword");
		g.members.put(me.id, "2");
		groups.put(g.id, g);
		event(me.id, "创建了群「" + name + "」");
		return result(0, "创建成功");
	}

	private void keepGroupFields(Group g, JSONObject in, boolean all) {
		g.icon = keep(in, "groupIcon", all ? "" : g.icon);
		g.manifesto = keep(in, "groupManifesto", all ? "" : g.manifesto);
		g.announcement = keep(in, "groupAnnouncement", all ? "" : g.announcement);
		g.desc = keep(in, "groupDesc", all ? "" : g.desc);
	}

	/** The lists' shape of a group. */
	private JSONObject groupItem(Group g, Member me) throws JSONException {
		String role = me == null ? null : g.members.get(me.id);
		boolean applied = false;
		for (Notice n : notices)
			applied |= me != null && !n.handled && n.kind.equals("apply") && n.from.equals(me.id) && n.groupId.equals(g.id);
		return o("groupId", g.id, "groupIcon", g.icon, "groupName", g.name, "groupMasterMid", g.masterMid,
				"groupMasterNickname", members.get(g.masterMid).nickname, "groupMembersNum", String.valueOf(g.members.size()),
				"ifJoin", flag(role != null), "isJoinStatus", role != null ? "1" : applied ? "2" : "0", "groupFid", "g" + g.id,
				"ifPostThread", flag(role != null), "isEdit", flag("2".equals(role)), "groupChatStatus", flag(role != null));
	}

	private JSONObject groupList(Member me, JSONObject in) throws JSONException {
		JSONObject reply = result(0, "").put("isCreateGroup", flag(me != null && ownGroup(me) == null));
		JSONArray items = new JSONArray();
		for (Group g : page(new ArrayList<>(groups.values()), in)) {
			items.put(groupItem(g, me));
			if (me != null && g.members.containsKey(me.id) && !reply.has("myGroupInfo"))
				reply.put("myGroupInfo", groupItem(g, me));
		}
		return reply.put("groupList", items);
	}

	private JSONObject groupInfo(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		if (g == null)
			return result(1, "群不存在");
		int threads = 0, posts = 0;
		for (Topic t : liveTopics("g" + g.id)) {
			threads++;
			posts += livePosts(t).size();
		}
		String role = me == null ? null : g.members.get(me.id);
		return result(0, "").put("groupInfo", o("groupId", g.id, "groupName", g.name, "groupIcon", g.icon,
				"groupManifesto", g.manifesto, "groupAnnouncement", g.announcement, "groupDesc", g.desc,
				"groupMasterMid", g.masterMid, "groupMasterNickname", members.get(g.masterMid).nickname,
				"isJoin", flag(role != null), "isMaster", flag("2".equals(role)), "groupAlbumCount", String.valueOf(g.albums.size()),
				"groupThreadsCount", String.valueOf(threads), "groupPostsCount", String.valueOf(posts),
				"groupMemberCount", String.valueOf(g.members.size()), "isHavePasswd", flag(!g.password.isEmpty()),
				"isCheckin", flag(checkedIn(me, g.id)), "createTime", MINUTE.format(Instant.ofEpochMilli(g.at)),
				"field1", "", "field2", "")).put("groupGameList", gameRefs(g.games)).put("groupSecondGameList", gameRefs(g.secondGames));
	}

	private JSONArray gameRefs(List<String> itemIds) throws JSONException {
		JSONArray items = new JSONArray();
		for (String itemId : itemIds)
			items.put(o("gameID", itemId, "gameName", games.get(itemId).optString("name"), "gameIcon", games.get(itemId).optString("icon")));
		return items;
	}

	/** The members (with their role in groupmaster, "2" creator, "3" manager, "1" member), or those matching keyword. */
	private JSONObject groupMembers(Member me, JSONObject in, String keyword) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		if (g == null)
			return result(1, "群不存在").put("groupMemberList", new JSONArray());
		List<String> list = new ArrayList<>();
		for (String id : g.members.keySet())
			if (members.get(id).nickname.contains(keyword))
				list.add(id);
		boolean manager = managed(me, g.id, true) != null;
		JSONArray items = new JSONArray();
		for (String id : page(list, in))
			items.put(with(person(members.get(id), me), "groupId", g.id, "groupmaster", g.members.get(id),
					"isGroupDel", flag(manager && !id.equals(g.masterMid) && !id.equals(me.id))));
		return result(0, "").put("groupMemberList", items);
	}

	/** The creator changes the group; a password change needs the old one. "" keeps a field. */
	private JSONObject editGroup(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), false);
		if (g == null)
			return result(1, "只有群主才能修改群资料");
		String name = in.optString("groupName").trim();
		for (Group other : groups.values())
			if (other != g && other.name.equals(name))
				return result(1, "该群名称已被使用");
		if (!in.optString("groupNewPassword").isEmpty()) {
			if (!g.password.equals(in.optString("groupPassword")))
				return result(1, "原密码错误");
			g.password = in.optString("groupNewPassword");
		}
		g.name = name.isEmpty() ? g.name : name;
		keepGroupFields(g, in, false);
		return result(0, "修改成功");
	}

	private JSONObject setGroupPassword(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), false);
		if (g == null)
			return result(1, "只有群主才能设置密码");
		g.password = in.optString("password");
		return result(0, "密码设置成功");
	}

	private JSONObject deleteGroup(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), false);
		if (g == null)
			return result(1, "只有群主才能解散群");
		if (!g.password.equals(in.optString("groupPassword")))
			return result(1, "群密码错误");
		groups.remove(g.id);
		return result(0, "群已解散");
	}

	/** The application waits for the creator's answer (a team notice). */
	private JSONObject applyToGroup(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		if (me == null)
			return result(1, "请先登录");
		if (g == null)
			return result(1, "群不存在");
		if (g.members.containsKey(me.id))
			return result(1, "您已经是群成员了");
		for (Notice n : notices)
			if (!n.handled && n.kind.equals("apply") && n.from.equals(me.id) && n.groupId.equals(g.id))
				return result(1, "已经申请过了，请等待群主审核");
		notices.add(new Notice(ids.get(), g.masterMid, me.id, "apply", g.id, me.nickname + " 申请加入群「" + g.name + "」",
				System.currentTimeMillis()));
		return result(0, "申请已发送，请等待群主审核");
	}

	/** The creator invites a member to the creator's group. */
	private JSONObject invite(Member me, JSONObject in) throws JSONException {
		Group g = ownGroup(me);
		Member m = members.get(in.optString("memberId"));
		if (g == null)
			return result(1, "您还没有创建群");
		if (m == null)
			return result(1, "用户不存在");
		if (g.members.containsKey(m.id))
			return result(1, "对方已经是群成员了");
		notices.add(new Notice(ids.get(), m.id, me.id, "invite", g.id, me.nickname + " 邀请您加入群「" + g.name + "」",
				System.currentTimeMillis()));
		return result(0, "邀请已发送");
	}

	/**
	 * Answers an application (a manager of the group, for joinMid) or an invitation (the invited
	 * member); plid names the notice. Agreeing adds the member.
	 */
	private JSONObject answer(Member me, JSONObject in, String kind, boolean agree) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		String joiner = kind.equals("apply") ? in.optString("joinMid") : me == null ? "" : me.id;
		Notice notice = null;
		for (Notice n : notices)
			if (!n.handled && n.kind.equals(kind) && g != null && n.groupId.equals(g.id)
					&& (kind.equals("apply") ? n.from.equals(joiner) : n.to.equals(joiner))
					&& (in.optString("plid").isEmpty() || n.plid.equals(in.optString("plid"))))
				notice = n;
		if (notice == null || kind.equals("apply") && managed(me, g.id, true) == null)
			return result(1, kind.equals("apply") ? "申请不存在" : "邀请不存在");
		notice.handled = true;
		if (!agree)
			return result(0, "已拒绝");
		g.members.putIfAbsent(joiner, "1");
		event(joiner, "加入了群「" + g.name + "」");
		return result(0, "已加入群「" + g.name + "」");
	}

	/** A member leaves (group/outgroup), or a manager removes one (group/delgroupmember). */
	private JSONObject leaveGroup(Member me, String groupId, String memberId) throws JSONException {
		Group g = groups.get(groupId);
		if (g == null || !g.members.containsKey(memberId))
			return result(1, "不是群成员");
		if (memberId.equals(g.masterMid))
			return result(1, "群主不能退出群");
		if (me == null || !me.id.equals(memberId) && managed(me, groupId, true) == null)
			return result(1, "没有权限");
		g.members.remove(memberId);
		g.jobs.removeIf(j -> j.memberId.equals(memberId));
		return result(0, me.id.equals(memberId) ? "已退出群" : "已移出群");
	}

	/** type "2" adds a second game; others the main list. */
	private JSONObject groupGame(Member me, JSONObject in, boolean add) throws JSONException {
		Group g = managed(me, in.optString("groupId"), true);
		String itemId = in.optString("itemId");
		if (g == null)
			return result(1, "没有权限");
		if (!games.containsKey(itemId))
			return result(1, "游戏不存在");
		if (!add)
			return g.games.remove(itemId) | g.secondGames.remove(itemId) ? result(0, "已删除") : result(1, "群里没有这个游戏");
		if (g.games.contains(itemId) || g.secondGames.contains(itemId))
			return result(1, "已经添加过这个游戏");
		("2".equals(in.optString("type")) ? g.secondGames : g.games).add(itemId);
		return result(0, "添加成功");
	}

	private JSONObject groupGameSearch(JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		JSONArray items = new JSONArray();
		for (JSONObject game : games.values())
			if (game.optString("name").contains(in.optString("keyword").trim()))
				items.put(o("gameName", game.optString("name"), "itemId", game.optString("itemId"), "gameIcon", game.optString("icon"),
						"groupId", in.optString("groupId"), "ifAdd", flag(g != null
								&& (g.games.contains(game.optString("itemId")) || g.secondGames.contains(game.optString("itemId"))))));
		return result(0, "").put("serverTime", now()).put("gameList", items);
	}

	/** Groups whose name holds keyword, or (for an activity) that play the activity's game. */
	private JSONObject groupSearch(Member me, JSONObject in, String key, Activity action) throws JSONException {
		List<Group> list = new ArrayList<>();
		for (Group g : groups.values())
			if (action != null ? g.games.contains(action.itemId) || g.secondGames.contains(action.itemId)
					: !in.optString("keyword").trim().isEmpty() && g.name.contains(in.optString("keyword").trim()))
				list.add(g);
		JSONArray items = new JSONArray();
		for (Group g : page(list, in))
			items.put(groupItem(g, me));
		return result(0, "").put(key, items);
	}

	private JSONObject albumList(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		JSONArray items = new JSONArray();
		for (Album a : g == null ? List.<Album>of() : page(g.albums, in))
			items.put(albumItem(g, a, me));
		return result(0, "").put("groupAlbumList", items);
	}

	private JSONObject albumItem(Group g, Album a, Member me) throws JSONException {
		String cover = !a.cover.isEmpty() ? a.cover : a.pics.isEmpty() ? "" : a.pics.values().iterator().next();
		boolean manager = managed(me, g.id, true) != null;
		return o("albumId", a.id, "groupId", g.id, "albumName", a.name, "albumCover", cover, "albumPicNum", String.valueOf(a.pics.size()),
				"createTime", MINUTE.format(Instant.ofEpochMilli(a.at)), "isDelete", flag(manager), "isEdit", flag(manager),
				"isUploadPic", flag(me != null && g.members.containsKey(me.id)));
	}

	private Album album(Group g, String albumId) {
		for (Album a : g == null ? List.<Album>of() : g.albums)
			if (a.id.equals(albumId))
				return a;
		return null;
	}

	/** Managers create and rename albums; the cover is a URL or an uploaded image's attach id. */
	private JSONObject saveAlbum(Member me, JSONObject in, boolean create) throws JSONException {
		Group g = managed(me, in.optString("groupId"), true);
		if (g == null)
			return result(1, "没有权限");
		Album a = create ? new Album(ids.get(), System.currentTimeMillis()) : album(g, in.optString("albumId"));
		if (a == null)
			return result(1, "相册不存在");
		if (in.optString("albumName").trim().isEmpty() && create)
			return result(1, "相册名称不能为空");
		a.name = keep(in, "albumName", a.name);
		String cover = in.optString("albumCover");
		if (!cover.isEmpty())
			a.cover = attachUrl(cover) != null ? attachUrl(cover) : cover;
		if (create)
			g.albums.add(a);
		return result(0, create ? "相册已创建" : "相册已修改");
	}

	private JSONObject deleteAlbum(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), true);
		Album a = album(g, in.optString("albumId"));
		if (a == null)
			return result(1, "相册不存在或没有权限");
		g.albums.remove(a);
		return result(0, "相册已删除");
	}

	private JSONObject viewAlbum(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		Album a = album(g, in.optString("albumId"));
		if (a == null)
			return result(1, "相册不存在");
		boolean manager = managed(me, g.id, true) != null;
		JSONArray pics = new JSONArray();
		for (String picId : page(new ArrayList<>(a.pics.keySet()), in)) {
			String url = a.pics.get(picId);
			pics.put(o("picID", picId, "albumId", a.id, "groupId", g.id, "isDelete", flag(manager), "picPathBig", url,
					"picPathMiddle", url, "picPathSmall", url));
		}
		return result(0, "").put("groupAlbumInfo", albumItem(g, a, me)).put("groupAlbumPicList", pics);
	}

	/** Members add an uploaded image (attach/upload's attachid) to an album. */
	private JSONObject addPhoto(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		Album a = album(g, in.optString("albumId"));
		if (a == null)
			return result(1, "相册不存在");
		if (me == null || !g.members.containsKey(me.id))
			return result(1, "只有群成员才能上传照片");
		String url = attachUrl(in.optString("albumPicId"));
		if (url == null)
			return result(1, "图片不存在");
		a.pics.put(ids.get(), url);
		return result(0, "照片已添加");
	}

	private JSONObject deletePhoto(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), true);
		Album a = album(g, in.optString("albumId"));
		if (a == null || a.pics.remove(in.optString("picId")) == null)
			return result(1, "照片不存在或没有权限");
		return result(0, "照片已删除");
	}

	/** The URL of an uploaded image by its attach id, or null. */
	private String attachUrl(String attachId) {
		for (String key : uploads.keySet())
			if (!attachId.isEmpty() && key.startsWith("img.example/upload/" + attachId + "."))
				return "http://" + key;
		return null;
	}

	/** The creator names a member manager (group/addgroupadmin) or changes one (with groupJobId). */
	private JSONObject saveManager(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), false);
		String mid = in.optString("adminMid");
		if (g == null)
			return result(1, "只有群主才能设置管理员");
		if (!"1".equals(g.members.get(mid)) && !"3".equals(g.members.get(mid)))
			return result(1, "只能任命群成员");
		Job job = null;
		for (Job j : g.jobs)
			if (j.memberId.equals(mid))
				job = j;
		if (in.has("groupJobId") && (job == null || !job.groupJobId.equals(in.optString("groupJobId"))))
			return result(1, "管理员不存在");
		if (!in.has("groupJobId") && job != null)
			return result(1, "已经是管理员了");
		if (job == null)
			g.jobs.add(job = new Job(ids.get(), mid));
		job.jobId = in.optString("jobId");
		job.jobName = in.optString("jobName");
		g.members.put(mid, "3");
		return result(0, "设置成功");
	}

	private JSONObject deleteManager(Member me, JSONObject in) throws JSONException {
		Group g = managed(me, in.optString("groupId"), false);
		if (g == null)
			return result(1, "只有群主才能撤销管理员");
		for (Job j : g.jobs)
			if (j.groupJobId.equals(in.optString("groupJobId")) || j.memberId.equals(in.optString("adminMid"))) {
				g.jobs.remove(j);
				g.members.put(j.memberId, "1");
				return result(0, "已撤销管理员");
			}
		return result(1, "管理员不存在");
	}

	private JSONObject managerList(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		JSONArray items = new JSONArray();
		for (Job j : g == null ? List.<Job>of() : g.jobs)
			items.put(with(person(members.get(j.memberId), me), "groupId", g.id, "jobId", j.jobId, "jobName", j.jobName,
					"jobSysId", j.jobId, "groupJobId", j.groupJobId));
		return result(0, "").put("groupAdminMemberList", items);
	}

	/**
	 * One member's standing in a group (currentGroupJobId: the manager record that edits and
	 * removals name), and the group's ranks (jobId) with how many hold each.
	 */
	private JSONObject managerInfo(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		Member m = member(in.optString("memberId"), me);
		if (g == null || m == null)
			return result(1, "群或成员不存在");
		String current = m.id.equals(g.masterMid) ? "0" : "";
		Map<String, JSONObject> ranks = new LinkedHashMap<>();
		ranks.put("0", o("isCreate", "1", "jobId", "0", "jobName", "群主", "numCount", "1", "rightList", "all"));
		for (Job j : g.jobs) {
			if (j.memberId.equals(m.id))
				current = j.groupJobId;
			JSONObject rank = ranks.computeIfAbsent(j.jobId, k -> new JSONObject());
			rank.put("isCreate", "0").put("jobId", j.jobId).put("jobName", j.jobName).put("rightList", "thread,member,album,game")
					.put("numCount", String.valueOf(rank.optInt("numCount") + 1));
		}
		int checkinTimes = 0;
		for (Checkin c : checkins)
			if (c.memberId().equals(m.id) && c.groupId().equals(g.id))
				checkinTimes++;
		return result(0, "").put("currentGroupJobId", current).put("groupInfo", groupItem(g, me))
				.put("memberInfo", with(profile(m, me), "checkinTimes", String.valueOf(checkinTimes)))
				.put("adminInfo", new JSONArray(ranks.values()));
	}

	// ---- group chat, private messages, team notices ----

	private JSONObject sendChat(Member me, JSONObject in) throws JSONException {
		Group g = groups.get(in.optString("groupId"));
		if (me == null || g == null || !g.members.containsKey(me.id))
			return result(1, "只有群成员才能发言").put("serverTime", now()).put("chatId", "");
		if (in.optString("message").trim().isEmpty())
			return result(1, "消息不能为空").put("serverTime", now()).put("chatId", "");
		Chat c = new Chat(ids.get(), g.id, me.id, in.optString("message"), System.currentTimeMillis());
		chats.add(c);
		return result(0, "").put("serverTime", SECOND.format(Instant.ofEpochMilli(c.at()))).put("chatId", c.chatId());
	}

	/**
	 * A group's chat for its members: chat/chatroomlist by page, newest first; the polled GET
	 * (group/groupchat, from groupchat.php) the lines after timeline (seconds), oldest first.
	 */
	private JSONObject chatRoom(Member me, JSONObject in, boolean poll) throws JSONException {
		Group g = groups.get(in.optString(poll ? "gid" : "groupId"));
		List<Chat> list = new ArrayList<>();
		long after = poll && in.optString("timeline").matches("\\d+") ? Long.parseLong(in.optString("timeline")) * 1000 : 0;
		for (Chat c : chats)
			if (g != null && me != null && g.members.containsKey(me.id) && c.groupId().equals(g.id) && c.at() > after)
				list.add(poll ? list.size() : 0, c);
		JSONArray items = new JSONArray();
		for (Chat c : poll ? list : page(list, in)) {
			Member from = members.get(c.memberId());
			items.put(with(person(from, me), "message", c.text(), "sendTime", SECOND.format(Instant.ofEpochMilli(c.at())),
					"talkType", c.memberId().equals(me.id) ? "2" : "1", "chatId", c.chatId()));
		}
		JSONObject reply = g == null || me == null || !g.members.containsKey(me.id) ? result(1, "只有群成员才能查看") : result(0, "");
		return (poll ? reply.put("cycleTime", "5") : reply.put("totalPage", pages(list.size(), in)).put("serverTime", now()))
				.put("chatRoomList", items);
	}

	static String conversation(String a, String b) {
		return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
	}

	private JSONObject sendPm(Member me, JSONObject in) throws JSONException {
		Member to = members.get(in.optString("touid"));
		if (me == null)
			return result(1, "请先登录");
		if (to == null || to == me)
			return result(1, "收信人不存在");
		if (in.optString("content").trim().isEmpty())
			return result(1, "内容不能为空");
		pms.add(new Pm(ids.get(), me.id, to.id, in.optString("content"), System.currentTimeMillis()));
		return result(0, "发送成功");
	}

	/** The conversation with touid, newest first; marks what the caller received read. */
	private JSONObject talkList(Member me, JSONObject in) throws JSONException {
		String other = in.optString("touid");
		List<Pm> list = new ArrayList<>();
		for (Pm p : pms)
			if (me != null && p.plid.equals(conversation(me.id, other)) && !p.deletedBy.contains(me.id))
				list.add(0, p);
		JSONArray items = new JSONArray();
		for (Pm p : page(list, in)) {
			items.put(with(person(members.get(p.from), me), "pmid", p.pmid, "plid", p.plid, "message", p.text,
					"talkType", p.from.equals(me.id) ? "2" : "1", "sendTime", SECOND.format(Instant.ofEpochMilli(p.at))));
			p.read |= p.to.equals(me.id);
		}
		return result(0, "").put("totalPage", pages(list.size(), in)).put("serverTime", now()).put("talkList", items);
	}

	/** Type "3": one row per conversation; type "2": the team notices. Marks notices read. */
	private JSONObject msgList(Member me, JSONObject in, String type) throws JSONException {
		List<JSONObject> rows = new ArrayList<>();
		if (me != null && type.equals("3")) {
			Map<String, List<Pm>> talks = new LinkedHashMap<>();
			for (int i = pms.size() - 1; i >= 0; i--)
				if ((pms.get(i).from.equals(me.id) || pms.get(i).to.equals(me.id)) && !pms.get(i).deletedBy.contains(me.id))
					talks.computeIfAbsent(pms.get(i).plid, k -> new ArrayList<>()).add(pms.get(i));
			for (List<Pm> talk : talks.values()) {
				Pm last = talk.get(0);
				int unread = 0;
				for (Pm p : talk)
					if (p.to.equals(me.id) && !p.read)
						unread++;
				rows.add(row(me, last.plid, members.get(last.from.equals(me.id) ? last.to : last.from), type, last.text,
						talk.size(), last.at, unread));
			}
		}
		for (int i = notices.size() - 1; me != null && type.equals("2") && i >= 0; i--) {
			Notice n = notices.get(i);
			if (n.to.equals(me.id) && !n.deleted) {
				rows.add(row(me, n.plid, members.get(n.from), type, n.text, 1, n.at, n.read ? 0 : 1)
						.put("groupId", n.groupId).put("handled", flag(n.handled)));
				n.read = true;
			}
		}
		int count = in.optInt("count", 20) > 0 ? in.optInt("count", 20) : 20;
		int from = Math.max(0, in.optInt("page", 1) - 1) * count;
		return result(0, "").put("serverTime", now())
				.put("msgList", new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size()))));
	}

	private JSONObject row(Member me, String plid, Member other, String type, String text, int count, long at, int unread)
			throws JSONException {
		return with(person(other, me), "plid", plid, "msgType", type, "lastMessage", text, "msgCount", String.valueOf(count),
				"lastSendTime", MINUTE.format(Instant.ofEpochMilli(at)), "isNew", flag(unread > 0), "newCount", String.valueOf(unread),
				"systemIsRead", flag(unread == 0));
	}

	/** Deletes, for the caller, one private message (pmid), a conversation or a team notice (plid); else StandInStore's. */
	private JSONObject deleteMessage(Member me, JSONObject in) throws JSONException {
		boolean found = false;
		for (Pm p : pms)
			if (me != null && (p.from.equals(me.id) || p.to.equals(me.id))
					&& (p.pmid.equals(in.optString("pmid")) || in.optString("pmid").isEmpty() && p.plid.equals(in.optString("plid")))) {
				p.deletedBy.add(me.id);
				found = true;
			}
		for (Notice n : notices)
			if (me != null && n.to.equals(me.id) && n.plid.equals(in.optString("plid")) && !n.deleted) {
				n.deleted = true;
				found = true;
			}
		return found ? result(0, "删除成功") : null;
	}

	// ---- friends and users ----

	private boolean areFriends(Member a, Member b) {
		return a != null && b != null && friends.getOrDefault(a.id, Set.of()).contains(b.id);
	}

	private Notice friendRequest(String from, String to) {
		for (Notice n : notices)
			if (!n.handled && n.kind.equals("friend") && n.from.equals(from) && n.to.equals(to))
				return n;
		return null;
	}

	/** "1" "0" none, "1" friends, "2" asked by the caller, "3" asking the caller. */
	private String friendStatus(Member me, Member m) {
		if (areFriends(me, m))
			return "1";
		if (me != null && friendRequest(me.id, m.id) != null)
			return "2";
		return me != null && friendRequest(m.id, me.id) != null ? "3" : "0";
	}

	/**
	 * actiontype "1" asks for friendship, or accepts when the other has asked; "2" ends a
	 * friendship or refuses the other's request.
	 */
	private JSONObject friendship(Member me, JSONObject in) throws JSONException {
		Member m = members.get(in.optString("memberId"));
		if (me == null)
			return result(1, "请先登录");
		if (m == null || m == me)
			return result(1, "用户不存在");
		Notice asked = friendRequest(m.id, me.id);
		if ("2".equals(in.optString("actiontype"))) {
			if (asked != null) {
				asked.handled = true;
				return result(0, "已拒绝好友请求");
			}
			if (!areFriends(me, m))
				return result(1, "对方不是您的好友");
			friends.get(me.id).remove(m.id);
			friends.get(m.id).remove(me.id);
			return result(0, "已解除好友关系");
		}
		if (areFriends(me, m))
			return result(1, "对方已经是您的好友");
		if (asked != null) {
			asked.handled = true;
			friends.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(m.id);
			friends.computeIfAbsent(m.id, k -> new LinkedHashSet<>()).add(me.id);
			event(me.id, "与 " + m.nickname + " 成为了好友");
			event(m.id, "与 " + me.nickname + " 成为了好友");
			return result(0, "你们已经成为好友");
		}
		if (friendRequest(me.id, m.id) == null)
			notices.add(new Notice(ids.get(), m.id, me.id, "friend", "", me.nickname + " 请求加您为好友", System.currentTimeMillis()));
		return result(0, "好友请求已发送");
	}

	private JSONObject friendList(Member me, JSONObject in) throws JSONException {
		Member m = member(in.optString("memberId"), me);
		List<String> list = new ArrayList<>(m == null ? Set.of() : friends.getOrDefault(m.id, Set.of()));
		JSONArray items = new JSONArray();
		for (String id : page(list, in))
			items.put(person(members.get(id), me));
		return result(0, "").put("serverTime", now()).put("friendList", items);
	}

	/** type "2" matches the memberId; otherwise the nickname holds the keyword. Guests are not listed. */
	private JSONObject searchUsers(Member me, JSONObject in) throws JSONException {
		String keyword = in.optString("keyword").trim();
		List<Member> list = new ArrayList<>();
		for (Member m : members.values())
			if (!m.guest && !keyword.isEmpty() && ("2".equals(in.optString("type")) ? m.id.equals(keyword) : m.nickname.contains(keyword)))
				list.add(m);
		JSONArray items = new JSONArray();
		for (Member m : page(list, in))
			items.put(person(m, me));
		return result(0, "").put("serverTime", now()).put("userList", items);
	}

	private void event(String memberId, String text) {
		events.add(new Event(memberId, text, System.currentTimeMillis()));
	}

	private JSONObject dynamic(Member me, JSONObject in) throws JSONException {
		Member m = member(in.optString("memberId"), me);
		List<Event> list = new ArrayList<>();
		for (Event e : events)
			if (m != null && e.memberId().equals(m.id))
				list.add(0, e);
		JSONArray items = new JSONArray();
		for (Event e : page(list, in))
			items.put(o("statusInfo", m.nickname + " " + e.text(), "statusTime", MINUTE.format(Instant.ofEpochMilli(e.at()))));
		return result(0, "").put("statusList", items);
	}

	/** One member per third-party account (apptype and authInfo), made on its first login. */
	private JSONObject thirdLogin(JSONObject in) throws JSONException {
		String app = in.optString("apptype"), auth = in.optString("authInfo");
		if (app.isEmpty() || auth.isEmpty())
			return result(1, "授权信息无效，请重新授权");
		Member m = members.get(thirdParty.get(app + ":" + auth));
		if (m == null) {
			m = new Member(ids.get());
			m.nickname = app + "用户" + m.id;
			members.put(m.id, m);
			thirdParty.put(app + ":" + auth, m.id);
		}
		return result(0, "登录成功").put("memberInfo", o("nickname", m.nickname, "memberId", m.id));
	}

	/** A taken or malformed nickname gets code 1 and free suggestions. */
	private JSONObject checkNickname(String nickname) throws JSONException {
		if (nickname.trim().length() < 2 || nickname.length() > 16)
			return result(1, "昵称长度应为2到16个字符");
		if (!taken(nickname))
			return result(0, "该昵称可以使用");
		List<String> free = new ArrayList<>();
		for (int i = 1; free.size() < 3; i++)
			if (!taken(nickname + i))
				free.add(nickname + i);
		return result(1, "该昵称已被使用").put("recommendList", String.join(",", free));
	}

	private boolean taken(String nickname) {
		for (Member m : members.values())
			if (m.nickname.equals(nickname))
				return true;
		return false;
	}

	private JSONObject autoLogin(String account) throws JSONException {
		for (Member m : members.values())
			if (!m.guest && !account.isEmpty() && m.account.equalsIgnoreCase(account))
				return result(0, "登录成功").put("userInfo", o("nickname", m.nickname, "mid", m.id, "username", m.account));
		return result(1, "帐号不存在");
	}

	private int credits(Member m, boolean today) {
		int n = 0;
		String day = DAY.format(Instant.now());
		for (Checkin c : checkins)
			if (c.memberId().equals(m.id) && c.groupId().isEmpty() && (!today || DAY.format(Instant.ofEpochMilli(c.at())).equals(day)))
				n += 5;
		for (Topic t : topics.values())
			for (Post p : t.posts)
				if (p.memberId.equals(m.id) && (!today || DAY.format(Instant.ofEpochMilli(p.at)).equals(day)))
					n += p == t.posts.get(0) ? 3 : 1;
		return today ? Math.min(n, DAY_CREDITS_MAX) : n;
	}

	private List<JSONObject> levels() {
		JSONObject community = seed.optJSONObject("community");
		List<JSONObject> list = new ArrayList<>();
		JSONArray a = community == null ? null : community.optJSONArray("levels");
		for (int i = 0; a != null && i < a.length(); i++)
			list.add(a.optJSONObject(i));
		return list;
	}

	/** The member's level index (0 when no levels are seeded). */
	private int level(Member m) {
		int credits = credits(m, false), at = 0;
		List<JSONObject> levels = levels();
		for (int i = 0; i < levels.size(); i++)
			if (credits >= levels.get(i).optInt("levelCredits"))
				at = i;
		return at;
	}

	private String levelName(Member m) {
		return levels().isEmpty() ? "" : levels().get(level(m)).optString("levelName");
	}

	private JSONObject levelList() throws JSONException {
		JSONArray items = new JSONArray();
		for (JSONObject l : levels())
			items.put(o("levelId", l.optString("levelId"), "levelName", l.optString("levelName"), "levelCredits", l.optString("levelCredits")));
		return result(0, "").put("levelList", items);
	}

	private JSONObject levelInfo(Member m) throws JSONException {
		if (m == null)
			return result(1, "用户不存在").put("dayCreditsMax", String.valueOf(DAY_CREDITS_MAX));
		List<JSONObject> levels = levels();
		int credits = credits(m, false), today = credits(m, true), at = level(m);
		int start = levels.isEmpty() ? 0 : levels.get(at).optInt("levelCredits");
		int end = at + 1 < levels.size() ? levels.get(at + 1).optInt("levelCredits") : Math.max(credits, start);
		boolean posted = false, replied = false;
		for (Topic t : topics.values())
			for (Post p : t.posts)
				if (p.memberId.equals(m.id) && DAY.format(Instant.ofEpochMilli(p.at)).equals(DAY.format(Instant.now()))) {
					posted |= p == t.posts.get(0);
					replied |= p != t.posts.get(0);
				}
		return result(0, "").put("memberInfo", o("memberAvatar", m.avatar, "memberId", m.id, "memberName", m.nickname,
				"memberCredits", String.valueOf(credits), "memberSignature", m.signature, "memberLevelInfo", levelName(m),
				"isOnline", online(m), "gender", m.gender))
				.put("curlevelNeedCredits", o("start", String.valueOf(start), "end", String.valueOf(end),
						"creditsPercent", String.valueOf(end == start ? 100 : (credits - start) * 100 / (end - start))))
				.put("todayCredits", o("cur_credits", String.valueOf(today), "creditsPercent", String.valueOf(today * 100 / DAY_CREDITS_MAX),
						"dayCreditsMax", String.valueOf(DAY_CREDITS_MAX)))
				.put("dayCreditsMax", String.valueOf(DAY_CREDITS_MAX))
				.put("todayCredisInfo", new JSONArray()
						.put(o("title", "每日签到", "message", "签到一次 +5 积分", "status", flag(checkedIn(m, ""))))
						.put(o("title", "发表话题", "message", "每个话题 +3 积分", "status", flag(posted)))
						.put(o("title", "回复话题", "message", "每个回复 +1 积分", "status", flag(replied))));
	}

	// ---- app-store lists: the gift-code activities as actions (aid = qid) ----

	/** mode is how a code is had now: "1" book, "2" grab, "3" tao (StandInStore's currentStatus). */
	private String mode(Activity a) {
		long now = System.currentTimeMillis();
		int free = 0;
		for (StandInStore.Code c : a.codes)
			if (c.owner == null)
				free++;
		return now < a.grabStart ? "1" : now < a.taoStart && free > 0 ? "2" : "3";
	}

	/** ActionUtils: "3" not started, "1" running, "2" ended. */
	private String status(Activity a) {
		long now = System.currentTimeMillis();
		return now < a.grabStart ? "3" : now < a.end ? "1" : "2";
	}

	/** Every action is of type "1" (gift codes). */
	private JSONObject action(Activity a, Member me) throws JSONException {
		JSONObject g = games.get(a.itemId);
		int free = 0;
		for (StandInStore.Code c : a.codes)
			if (c.owner == null)
				free++;
		long now = System.currentTimeMillis();
		long next = now < a.grabStart ? a.grabStart : now < a.taoStart ? a.taoStart : a.end;
		boolean held = false, inGroups = false;
		for (Grab gr : grabs)
			held |= me != null && gr.memberId.equals(me.id) && gr.qid.equals(a.qid);
		for (Group gp : groups.values())
			inGroups |= gp.games.contains(a.itemId) || gp.secondGames.contains(a.itemId);
		return o("aid", a.qid, "mode", mode(a), "type", "1", "name", a.seed.optString("title"), "icon", a.seed.optString("icon"),
				"pic", a.seed.optString("advPic"), "status", status(a), "currentStauts", mode(a),
				"startTime", MINUTE.format(Instant.ofEpochMilli(a.grabStart)), "endTime", MINUTE.format(Instant.ofEpochMilli(a.end)),
				"nextOpenTime", MINUTE.format(Instant.ofEpochMilli(next)), "description", a.seed.optString("description"),
				"sucCount", String.valueOf(a.codes.size() - free), "leftPercent", String.valueOf(a.codes.isEmpty() ? 0 : free * 100 / a.codes.size()),
				"field01", a.seed.optString("numberTypeIcon"), "field02", "", "isForum", "1", "memberGetStatus", flag(held),
				"isGroupList", flag(inGroups), "isNeedDownload", g.optString("isDownLoad"),
				"gameDownloadDetail", o("itemId", a.itemId, "name", g.optString("name"), "size", g.optString("size"),
						"packageName", g.optString("packageName"), "version", g.optString("version"), "downUrl", g.optString("downUrl")));
	}

	/** Activities that have opened and not ended; mode picks one phase, day those grabbing on that day. */
	private JSONObject actions(Member me, String key, String mode, String day) throws JSONException {
		JSONArray items = new JSONArray();
		long now = System.currentTimeMillis();
		LocalDate date = day == null || day.isEmpty() ? LocalDate.now(ZONE) : LocalDate.parse(day);
		long from = date.atStartOfDay(ZONE).toInstant().toEpochMilli(), to = date.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
		for (Activity a : activities.values())
			if (now >= a.bookStart && now < a.end && (mode == null || mode(a).equals(mode))
					&& (day == null || a.grabStart < to && a.taoStart > from))
				items.put(action(a, me));
		return result(0, "").put("serverTime", now()).put(key, items);
	}

	private JSONObject actionRoom(Member me, JSONObject in) throws JSONException {
		List<Activity> list = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (Activity a : activities.values())
			if (now >= a.bookStart && now < a.end && (in.optString("type").isEmpty() || in.optString("type").equals("1")))
				list.add(a);
		JSONArray items = new JSONArray();
		for (Activity a : page(list, in))
			items.put(action(a, me));
		return result(0, "").put("serverTime", now()).put("actionList", items);
	}

	private JSONObject actionDetail(Member me, String aid) throws JSONException {
		Activity a = activities.get(aid);
		if (a == null)
			return result(1, "活动不存在").put("serverTime", now());
		return result(0, "").put("serverTime", now()).put("actionDetail", action(a, me));
	}

	/** Recommended activities on top, a week's calendar, the first joinable activity, games below. */
	private JSONObject index(Member me) throws JSONException {
		JSONArray top = new JSONArray(), bottom = new JSONArray(), calendar = new JSONArray();
		JSONObject feature = null;
		for (Activity a : activities.values())
			if (a.seed.has("recommend") && !status(a).equals("2")) {
				top.put(o("advType", "1", "picUrl", a.seed.optString("advPic"), "devDesc", a.seed.optString("title"),
						"itemId", a.itemId, "action", action(a, me)));
				if (feature == null)
					feature = o("title", a.seed.optString("title"), "message", a.seed.optString("noticeInfo"), "action", "joinactivity",
							"a_aid", a.qid, "hidden", flag(me != null && joiners(a.qid).contains(me.id)));
			}
		for (JSONObject g : games.values())
			bottom.put(o("advType", "2", "picUrl", g.optString("icon"), "devDesc", g.optString("name"), "itemId", g.optString("itemId"),
					"linkUrl", g.optString("downUrl")));
		LocalDate today = LocalDate.now(ZONE);
		String[] week = { "一", "二", "三", "四", "五", "六", "日" };
		for (int d = -3; d <= 3; d++) {
			LocalDate day = today.plusDays(d);
			int n = actions(me, "actionList", null, day.toString()).getJSONArray("actionList").length();
			calendar.put(o("fullday", day.toString(), "name", d == 0 ? "今天" : "周" + week[day.getDayOfWeek().getValue() - 1],
					"dayOfMonth", String.valueOf(day.getDayOfMonth()), "dayOfWeek", String.valueOf(day.getDayOfWeek().getValue()),
					"isToday", flag(d == 0), "field01", String.valueOf(n), "field02", ""));
		}
		JSONObject reply = result(0, "").put("serverTime", now()).put("dataTime", today.toString()).put("topAdv", top)
				.put("calendar", calendar).put("bottomAdv", bottom).put("memberAvatarStatus", flag(me != null && !me.avatar.isEmpty()));
		return feature == null ? reply : reply.put("activity", feature);
	}

	/** The caller's codes (grabbed or tao), resId = the record's mbid. */
	private JSONObject userBox(Member me, JSONObject in) throws JSONException {
		List<Grab> list = new ArrayList<>();
		for (int i = grabs.size() - 1; i >= 0; i--)
			if (me != null && !grabs.get(i).hidden && grabs.get(i).memberId.equals(me.id))
				list.add(grabs.get(i));
		JSONArray items = new JSONArray();
		for (Grab g : page(list, in)) {
			Activity a = activities.get(g.qid);
			items.put(o("resId", g.mbid, "aid", g.qid, "icon", a.seed.optString("icon"), "name", a.seed.optString("title"),
					"data", g.value, "time", MINUTE.format(Instant.ofEpochMilli(g.at)), "type", "1", "mode", mode(a),
					"resultNum", "1", "shareWord", "我在抢号器抢到了「" + a.seed.optString("title") + "」！", "field01", "", "field02", ""));
		}
		return result(0, "").put("serverTime", now()).put("resList", items);
	}

	private JSONObject deleteRes(Member me, String resId) throws JSONException {
		for (Grab g : grabs)
			if (me != null && g.mbid.equals(resId) && g.memberId.equals(me.id) && !g.hidden) {
				g.hidden = true;
				return result(0, "删除成功");
			}
		return result(1, "记录不存在");
	}

	private JSONObject gameDetail(String itemId) throws JSONException {
		JSONObject g = games.get(itemId);
		if (g == null)
			return result(1, "游戏不存在").put("serverTime", now());
		return result(0, "").put("serverTime", now()).put("gameDetail", o("itemId", itemId, "name", g.optString("name"),
				"icon", g.optString("icon"), "level", g.optString("level"), "commentCount", g.optString("commentCount"),
				"size", g.optString("size"), "downCount", String.valueOf(g.optInt("downCount") + downloadCount(itemId)),
				"updateTime", DAY.format(Instant.now().plusMillis((long) (g.optDouble("updateTime") * HOUR))),
				"security", g.optString("security"), "description", g.optString("description"),
				"packageName", g.optString("packageName"), "version", g.optString("version"), "downUrl", g.optString("downUrl"),
				"preview", g.optJSONArray("preview") == null ? new JSONArray() : g.optJSONArray("preview"), "field01", "", "field02", ""));
	}

	/** searchType "1" games, "2" actions, else both; searchResType says which a row is. */
	private JSONObject storeSearch(JSONObject in) throws JSONException {
		String keyword = in.optString("keyword").trim(), type = in.optString("searchType");
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject g : games.values())
			if (!keyword.isEmpty() && !type.equals("2") && g.optString("name").contains(keyword))
				rows.add(o("searchResType", "1", "icon", g.optString("icon"), "name", g.optString("name"), "screenType", "1",
						"gameInfo", o("itemId", g.optString("itemId"))));
		for (Activity a : activities.values())
			if (!keyword.isEmpty() && !type.equals("1") && a.seed.optString("title").contains(keyword))
				rows.add(o("searchResType", "2", "icon", a.seed.optString("icon"), "name", a.seed.optString("title"), "screenType", "2",
						"actionInfo", o("aid", a.qid, "type", "1")));
		return result(0, "").put("serverTime", now()).put("searchResList", new JSONArray(page(rows, in)));
	}

	private List<String> joiners(String aid) {
		List<String> list = new ArrayList<>();
		for (Joined j : joined)
			if (j.aid().equals(aid))
				list.add(0, j.memberId());
		return list;
	}

	private JSONObject joinActivity(Member me, String aid) throws JSONException {
		Activity a = activities.get(aid);
		if (me == null)
			return result(1, "请先登录");
		if (a == null || status(a).equals("2"))
			return result(1, "活动不存在或已结束");
		if (joiners(aid).contains(me.id))
			return result(1, "您已经参加了这个活动");
		joined.add(new Joined(me.id, aid, System.currentTimeMillis()));
		event(me.id, "参加了活动「" + a.seed.optString("title") + "」");
		return result(0, "参加成功");
	}

	/** The splash cover: the first recommended activity that is running or about to. */
	private JSONObject cover() throws JSONException {
		for (Activity a : activities.values())
			if (a.seed.has("recommend") && !status(a).equals("2"))
				return result(0, "").put("cover", o("beginTime", MINUTE.format(Instant.ofEpochMilli(a.bookStart)),
						"endTime", MINUTE.format(Instant.ofEpochMilli(a.end)), "bgPicType", "1", "bgPic", a.seed.optString("advPic"),
						"textPicType", "1", "textPic", a.seed.optString("numberTypeIcon"), "logoPicType", "1", "logoPic", a.seed.optString("icon")));
		return result(0, "");
	}

	// ---- download reports and logs ----

	/** Members who finished downloading the game (reported by itemId or by its URL), latest first. */
	private List<String> downloaders(String itemId) {
		JSONObject g = games.get(itemId);
		List<String> list = new ArrayList<>();
		for (Download d : downloads)
			if (g != null && d.kind().equals("end") && !d.memberId().isEmpty()
					&& (d.url().equals(itemId) || d.url().equals(g.optString("downUrl")))) {
				list.remove(d.memberId());
				list.add(0, d.memberId());
			}
		return list;
	}

	private int downloadCount(String itemId) {
		JSONObject g = games.get(itemId);
		int n = 0;
		for (Download d : downloads)
			if (d.kind().equals("end") && (d.url().equals(itemId) || d.url().equals(g.optString("downUrl"))))
				n++;
		return n;
	}

	private JSONObject memberList(Member me, JSONObject in, String key, List<String> ids) throws JSONException {
		JSONArray items = new JSONArray();
		for (String id : page(ids, in))
			items.put(person(members.get(id), me));
		return result(0, "").put("serverTime", now()).put(key, items);
	}

	/** Kept per device (serviceInfo.uid, else mobileInfo.imei); the tips count what the device sent. */
	private JSONObject log(JSONObject q, String command, JSONObject in) throws JSONException {
		String device = section(q, "serviceInfo").optString("uid");
		if (device.isEmpty())
			device = section(q, "mobileInfo").optString("imei");
		List<JSONObject> list = logs.computeIfAbsent(device, k -> new ArrayList<>());
		list.add(new JSONObject(in.toString()).put("command", command).put("at", now()));
		return result(0, "已记录本机第 " + list.size() + " 条日志");
	}

	// ---- shapes and helpers ----

	private String online(Member m) {
		return flag(System.currentTimeMillis() - lastSeen.getOrDefault(m.id, 0L) < 15 * 60_000L);
	}

	/** A member as the lists show one, under every name the parsers use, with the caller's relation. */
	private JSONObject person(Member m, Member me) throws JSONException {
		String friend = friendStatus(me, m);
		boolean master = ownGroup(m) != null;
		return o("memberId", m.id, "nickname", m.nickname, "nickName", m.nickname, "memberName", m.nickname,
				"memberNickname", m.nickname, "avatar", m.avatar, "memberAvatar", m.avatar, "signature", m.signature,
				"memberSignature", m.signature, "gender", m.gender, "isOnline", online(m), "levelInfo", levelName(m),
				"credits", String.valueOf(credits(m, false)), "groupmaster", flag(master),
				"nicknameAfterImage", master ? "http://img.example/badge/groupmaster.png" : "",
				"friendStatus", friend, "isMyfriend", flag(friend.equals("1")), "isFriend", flag(friend.equals("1")));
	}

	/** A member's profile with counts (group/getadmininfo). */
	private JSONObject profile(Member m, Member me) throws JSONException {
		int threads = 0, posts = 0;
		for (Topic t : topics.values())
			for (Post p : t.posts)
				if (!t.deleted && !p.deleted && p.memberId.equals(m.id)) {
					threads += p == t.posts.get(0) ? 1 : 0;
					posts++;
				}
		return with(person(m, me), "birthday", m.birthday, "region", m.region, "constellation", m.constellation,
				"threadsCount", String.valueOf(threads), "postsCount", String.valueOf(posts),
				"friendCount", String.valueOf(friends.getOrDefault(m.id, Set.of()).size()));
	}

	/** An uploaded image's URL named by attach id, or "". */
	private String image(String attach) {
		String url = attachUrl(attach);
		return url == null ? "" : url;
	}

	private Member member(String id, Member me) {
		return id.isEmpty() ? me : members.get(id);
	}

	private static String flag(boolean b) {
		return b ? "1" : "0";
	}

	private static String now() {
		return SECOND.format(Instant.now());
	}

	private static String keep(JSONObject in, String key, String old) {
		return in.optString(key).isEmpty() ? old : in.optString(key);
	}

	private static int pageNo(JSONObject in) {
		return Math.max(1, in.optInt("page", 1));
	}

	private static int count(JSONObject in) {
		return in.optInt("count", 20) > 0 ? in.optInt("count", 20) : 20;
	}

	private static String pages(int size, JSONObject in) {
		return String.valueOf((size + count(in) - 1) / count(in));
	}

	private static <T> List<T> page(List<T> all, JSONObject in) {
		int from = (pageNo(in) - 1) * count(in);
		return all.subList(Math.min(from, all.size()), Math.min(from + count(in), all.size()));
	}

	private static JSONObject section(JSONObject q, String key) {
		return q.optJSONObject(key) == null ? new JSONObject() : q.optJSONObject(key);
	}

	private static JSONObject with(JSONObject o, Object... kv) throws JSONException {
		for (int i = 0; i < kv.length; i += 2)
			o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	private static JSONObject o(Object... kv) throws JSONException {
		return with(new JSONObject(), kv);
	}

	private static JSONObject result(int code, String tips) throws JSONException {
		return StandInStore.result(code, tips);
	}
}
