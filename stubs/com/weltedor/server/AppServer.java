// Stand-in for the app's own REST server (not served here; HttpManager's base URL): an OkHttp MockWebServer
// on the loopback. It keeps in memory what the app sends (users, sign-in codes, logs, likes, follows,
// uploaded files) and answers each path from that store in the envelope the app reads: "code" "0" on
// success, "msg", and the payload under the key the calling presenter's bean reads. Data the app cannot
// create itself (publish types, tag/category lists, works, articles) comes from server-data.json beside
// this file, the schedules' releases from CategoryPaths' category-data.json. A path it does not serve
// answers "code" "500" with a msg. No SMS is sent: the code made for a phone is kept and readable
// through lastCode(phone). It is the picture host too (CommonUtils.getImage): it answers the files it
// keeps and, for a picture path the data files name (/entry/1.jpg), the solid pictures/entry.png.
package com.weltedor.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiPredicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class AppServer {

    /** The settings HttpManager, DoubanPresenter and CommonUtils (the picture host) read their addresses from. */
    public static final String SERVER_PROPERTY = "recordingart.server";
    public static final String DOUBAN_PROPERTY = "recordingart.douban";
    public static final String IMAGES_PROPERTY = "recordingart.images";

    private static final String PREFIX = "/jy-rest/";
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String[] LOG_KINDS = {"Movie", "Series", "Show", "Match", "Book", "Game"};

    /** The columns of a stored log: a new log starts with each of them empty, as the app reads them. */
    private static final String[] LOG_COLUMNS = {
            "distinguishedGuest", "guest", "book", "logStatus2", "gameYear", "car", "music", "bookYear",
            "lineup", "matchDate", "releaseYear", "particularYear", "produce", "score", "producer", "timeLine",
            "logTag", "logStatus", "logVersion", "anotherTitle", "originalTitle", "logStartTime", "logStartDate", "logShape",
            "city", "director", "author", "logEndTime", "premiereYear", "platform", "landmark", "logLocation",
            "logWith", "logWithName", "logStar", "animal", "logCinemaHall", "logSeat", "logShua", "logSeat2",
            "location", "poster", "logSetNumber", "logSetNumber2", "logScore", "logScore2", "logRotation", "secret",
            "logComment", "logContent", "logPoster", "logCoverPicture", "logImager", "logArea", "logCity", "logLandmark",
            "logTimeLine", "logSecret", "logNumber", "logNumber2"};

    /** The facts of a work its page and the list rows show: a work a user adds starts with each of them empty. */
    private static final String[] WORK_COLUMNS = {"originalTitle", "anotherTitle", "director", "author", "areaName",
            "premiereYear", "particularYear", "bookYear", "gameYear", "tagName", "tag", "platform", "location", "lineup",
            "guest", "matchDate", "score", "rotation", "gameTagTypeName", "produce2", "city", "landmark"};

    /** The fields a new work's type chips are sent in, by its type 1..6, in the order of the groups: its tagName (a game's 类型 apart). */
    private static final String[] TYPE_FIELDS = {"", "tag", "tag", "music,stage,exhibition,another",
            "football,basketball,tennis,format4,another", "classification,extend,novel,history", "gameTagType,mold,extend,another"};

    private static AppServer instance;

    private final MockWebServer server = new MockWebServer();
    final Gson gson = new Gson();
    final Random random = new Random();
    final JsonObject data;

    // the store
    final Map<String, String> codes = new HashMap<>();               // phone -> last code made
    final Map<String, JsonObject> users = new LinkedHashMap<>();     // userId -> user
    final Map<String, String> tokens = new HashMap<>();              // token -> userId
    final Map<String, JsonObject> logs = new LinkedHashMap<>();      // logId -> log
    final Map<String, Map<String, Integer>> praises = new HashMap<>(); // logId -> userId -> praise type
    final Map<String, Map<String, Integer>> postPraises = new LinkedHashMap<>(); // postId -> userId -> 1 collected
    final Map<String, Set<String>> follows = new HashMap<>();        // userId -> followed userIds
    final Map<String, byte[]> files = new LinkedHashMap<>();         // path -> uploaded bytes
    final Map<String, Set<String>> likes = new HashMap<>();          // userId -> "type:id" marked "want"
    final List<JsonObject> friends = new ArrayList<>();              // {id, fromUser, toUser, result 0/1/2}
    final List<JsonObject> withRequests = new ArrayList<>();         // {id, fromUser, userId, receiveUserName, result 0/1/2}
    final List<JsonObject> forwards = new ArrayList<>();             // {logId, tbUserId, comment, forwardTime, afterLog}, oldest first
    final Map<String, String> markTimes = new HashMap<>();           // "userId type:id" (a want), "userId log:id" (a praise) -> when
    final List<JsonObject> newEntries = new ArrayList<>();           // works users added to the catalogue
    final List<JsonObject> customTags = new ArrayList<>();           // users' own tags (PickerPaths)
    final List<String> requests = new ArrayList<>();                 // "path params" in order
    /** The groups of paths that other classes of this package serve, asked first. */
    private final List<Area> areas = new ArrayList<>();
    /** The tag lists' names, which every log answered carries in place of the tag ids it was saved with. */
    private LogListPaths logLists;
    /** The venues of the venue picker, whose names every log answered carries in place of its place's id. */
    PickerPaths pickers;
    private int nextUserId = 1000;
    private int nextLogId = 1;
    private int nextFriendId = 1;

    /**
     * Starts the stand-in once for this JVM on the loopback, points the app's settings at it, and
     * returns the base URL (http://127.0.0.1:PORT/jy-rest/).
     */
    public static synchronized String start() {
        if (instance == null) {
            try {
                AppServer s = new AppServer();
                s.server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return s.answer(request);
                    }
                });
                s.server.start(InetAddress.getByName("127.0.0.1"), 0);
                instance = s;
            } catch (Exception e) {
                throw new IllegalStateException("the stand-in server did not start", e);
            }
        }
        String host = "http://127.0.0.1:" + instance.server.getPort();
        String base = host + PREFIX;
        System.setProperty(SERVER_PROPERTY, base);
        System.setProperty(DOUBAN_PROPERTY, host + "/douban/");
        System.setProperty(IMAGES_PROPERTY, host);
        return base;
    }

    public static synchronized AppServer get() {
        start();
        return instance;
    }

    /** The sign-in code last made for this phone (no SMS is sent), or null. */
    public static String lastCode(String phone) {
        AppServer s = get();
        synchronized (s) {
            return s.codes.get(phone);
        }
    }

    /** The paths the app called, each followed by its form fields, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The stored logs (as the app sent them, with the ids the stand-in gave them), oldest first. */
    public synchronized List<JsonObject> logs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : logs.values()) {
            out.add(log.deepCopy());
        }
        return out;
    }

    /** The stored user with this phone, or null. */
    public synchronized JsonObject userByPhone(String phone) {
        JsonObject u = findUserByPhone(phone);
        return u == null ? null : u.deepCopy();
    }

    private AppServer() {
        data = loadData("server-data.json");
        JsonArray seeds = array(data, "users");
        for (JsonElement e : seeds) {
            JsonObject seed = e.getAsJsonObject();
            newUser(str(seed, "tbMobile"), str(seed, "nickname"));
        }
        // the other groups of paths, each in its own class of this package
        areas.add(new MinePaths(this));
        areas.add(new WeekPaths(this));
        areas.add(new ContentPaths(this));
        areas.add(logLists = new LogListPaths(this));
        areas.add(new GroupPaths(this));
        areas.add(pickers = new PickerPaths(this));
        areas.add(new CategoryPaths(this));
    }

    /** A data file beside this class (server-data.json, or one of the other path groups' files). */
    static JsonObject loadData(String name) {
        try {
            try (Reader r = new InputStreamReader(dataFile(name), UTF8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(name + " not found beside AppServer", e);
        }
    }

    private static InputStream dataFile(String name) throws Exception {
        InputStream in = AppServer.class.getResourceAsStream(name);
        return in != null ? in : Files.newInputStream(new File("stubs/com/weltedor/server/" + name).toPath());
    }

    /**
     * The picture for a path the data files name, /KIND/NAME.jpg: pictures/KIND.png beside this class,
     * one solid colour for each kind (entry: works, schedule, post: articles, group, category); null for
     * a kind it has none of.
     */
    static byte[] picture(String path) {
        try (InputStream in = dataFile("pictures/" + path.substring(1, path.indexOf('/', 1)) + ".png")) {
            return okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ dispatch

    private synchronized MockResponse answer(RecordedRequest request) {
        String full = request.getPath();
        String query = "";
        int q = full.indexOf('?');
        if (q >= 0) {
            query = full.substring(q + 1);
            full = full.substring(0, q);
        }
        Map<String, String> p = new HashMap<>();
        parseForm(query, p);
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type, body, p);
        } else if (type != null && type.startsWith("application/json")) {
            parseJson(new String(body, UTF8), p);  // a @Body JsonObject (the comment paths)
        } else {
            parseForm(new String(body, UTF8), p);
        }
        JsonObject me = tokens.containsKey(request.getHeader("token"))
                ? users.get(tokens.get(request.getHeader("token"))) : null;

        if (full.startsWith("/douban/")) {
            requests.add("douban " + p);
            if (me != null) me.addProperty("doubanCode", p.get("doubancode"));
            return json(ok("已提交"));
        }
        if (full.startsWith("/files/") && files.containsKey(full)) {
            return new MockResponse().setBody(new Buffer().write(files.get(full)));
        }
        byte[] picture = full.matches("/\\w+/[^/]+\\.(jpg|png)") ? picture(full) : null;
        if (picture != null) {  // a picture the data files name
            return new MockResponse().setBody(new Buffer().write(picture));
        }
        if (!full.startsWith(PREFIX)) {
            return json(error("暂不支持该请求: " + full));
        }
        String path = full.substring(PREFIX.length());  // jyRec/info/ (a log) is not jyRec/info (an article)
        requests.add(path + " " + p);
        if (path.equals("tbUser/logout")) tokens.remove(request.getHeader("token"));  // the token ends here
        JsonObject out;
        try {
            out = route(path, p, me);
        } catch (RuntimeException e) {
            out = error("服务出错: " + e);
        }
        return json(out);
    }

    /** A group of paths that another class of this package serves; it answers null for a path it does not serve. */
    interface Area {
        JsonObject route(String path, Map<String, String> p, JsonObject me);
    }

    JsonObject route(String path, Map<String, String> p, JsonObject me) {
        for (Area area : areas) {
            JsonObject out = area.route(path, p, me);
            if (out != null) return out;
        }
        switch (path) {
            // ---- sign-in
            case "tbUser/getCodeByArea":
                return makeCode(p);
            case "tbUser/smsCodeLogin":
                return login(p);
            case "tbUser/smsCodeRegister":
                return register(p);
            case "tbUser/bindPhone":
                return bindPhone(p);
            case "tbUser/loginByWeixin":
                return loginByWeixin(p);
            case "tbUser/logout":
                return ok("已退出");
            // ---- the user
            case "tbUser/getUserDetail":
                return userDetail(me);
            case "tbUser/update":
                return updateUser(p, me);
            case "tbUser/focus":
                return focus(p, me);
            case "tbUser/getCountList2":
                return countList(p);
            case "jyGroupMember/getMemberDetail":
                return memberDetail(p, me);
            // ---- friends
            case "jyNewFriend/doAddFriend":
                return addFriend(p, me);
            case "jyNewFriend/list":
                return friendList(p, me);
            case "jyNewFriend/updateResult":
                return friendResult(p, me);
            case "jyNewFriend/deleteFriend":
                return deleteFriend(p, me);
            case "business/upload":
                return upload(p);
            // ---- the home feed
            case "jyData/getAddPicture":
                return fromData("jyData/getAddPicture");
            case "jyRec/getRecList":
                return recList(p, me);
            case "jyLog/friendsLog":
                return friendsLog(p, me);
            case "jyRec/praiseLog":
                return praiseLog(p, me);
            // ---- logs
            case "jyLog/getLogDetail":
                return logDetail(p);
            case "jyLog/doDeleteLog":
                return deleteLog(p, me);
            case "jyLog/doUpdatePicture":
                return updatePicture(p, me);
            // ---- forwarding a log with a comment
            case "article/addArticle":
                return forward(p, me);
            // ---- a category
            case "jyPost/recommend":
                return recommend(p);
            case "jyTagVersion/getNumberByType":
                return numberByType(p);
            // ---- schedules and "want" marks
            case "jyScheduleLike/updateLike":
            case "jyScheduleLike/insertLike":
                return like(p, me, true);
            case "jyScheduleLike/removeLike":
                return like(p, me, false);
            default:
                break;
        }
        if (path.matches("jyLog/doAdd[A-Za-z]+2")) {
            return addEntry(path, p, me);
        }
        if (path.startsWith("jyLog/doAdd")) {
            return saveLog(path, p, me);
        }
        String key = dataKey(data, path, p);
        if (key != null) return fromData(key);
        return error("暂不支持: " + path);
    }

    // ------------------------------------------------------------------ sign-in

    private JsonObject makeCode(Map<String, String> p) {
        String phone = trim(p.get("phone"));
        if (phone.isEmpty()) return error("请输入手机号");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return ok("发送成功");
    }

    /** Checks the code against the one made for the phone; a used code is spent. */
    String checkCode(Map<String, String> p) {
        String phone = trim(p.get("phone"));
        if (phone.isEmpty()) return "请输入手机号";
        String code = codes.get(phone);
        if (code == null || !code.equals(trim(p.get("code")))) return "验证码错误";
        codes.remove(phone);
        return null;
    }

    private JsonObject login(Map<String, String> p) {
        String phone = trim(p.get("phone"));
        if (findUserByPhone(phone) == null && !phone.isEmpty()) return error("该手机号未注册,请先注册");
        String wrong = checkCode(p);
        if (wrong != null) return error(wrong);
        return signedIn(findUserByPhone(phone), "登录成功");
    }

    private JsonObject register(Map<String, String> p) {
        String phone = trim(p.get("phone"));
        if (findUserByPhone(phone) != null) return error("该手机号已注册");
        String wrong = checkCode(p);
        if (wrong != null) return error(wrong);
        return signedIn(newUser(phone, trim(p.get("nickname"))), "注册成功");
    }

    private JsonObject bindPhone(Map<String, String> p) {
        String wrong = checkCode(p);
        if (wrong != null) return error(wrong);
        String phone = trim(p.get("phone"));
        JsonObject user = findUserByPhone(phone);
        if (user == null) user = newUser(phone, "");
        user.addProperty("openId", trim(p.get("partyId")));
        return signedIn(user, "绑定成功");
    }

    /** An unknown WeChat account answers code 100, which sends the app to bind a phone. */
    private JsonObject loginByWeixin(Map<String, String> p) {
        String partyId = trim(p.get("partyId"));
        for (JsonObject u : users.values()) {
            if (!partyId.isEmpty() && partyId.equals(str(u, "openId"))) return signedIn(u, "登录成功");
        }
        JsonObject out = envelope("100", "请绑定手机号");
        out.addProperty("unionid", partyId);
        return out;
    }

    private JsonObject signedIn(JsonObject user, String msg) {
        String token = "tk" + Long.toHexString(random.nextLong());
        tokens.put(token, str(user, "tbUserId"));
        JsonObject out = ok(msg);
        out.addProperty("token", token);
        out.addProperty("userId", str(user, "tbUserId"));
        out.add("user", user.deepCopy());
        return out;
    }

    JsonObject newUser(String phone, String nickname) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId++);
        u.addProperty("tbUserId", id);
        u.addProperty("tbMobile", phone);
        u.addProperty("nickname", nickname.isEmpty() ? "用户" + id : nickname);
        u.addProperty("headPic", "");
        u.addProperty("sex", "");
        u.addProperty("city", "");
        u.addProperty("userCreationTime", now());
        users.put(id, u);
        return u;
    }

    JsonObject findUserByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone.equals(str(u, "tbMobile"))) return u;
        }
        return null;
    }

    // ------------------------------------------------------------------ the user

    JsonObject userDetail3(Map<String, String> p, JsonObject me) {
        JsonObject u = users.get(trim(p.get("userId")));
        if (u == null) u = me;
        if (u == null) return error("登录过期,请重新登录");
        String id = str(u, "tbUserId");
        JsonObject out = ok("成功");
        out.addProperty("userId", id);
        out.addProperty("userName", str(u, "nickname"));
        out.addProperty("userPicture", str(u, "headPic"));
        int with = 0;
        for (JsonObject log : logs.values()) {
            if (id.equals(str(log, "tbUserId")) && !str(log, "logWith").isEmpty()) with++;
        }
        out.addProperty("withNumber", String.valueOf(with));
        out.addProperty("friendNumber", String.valueOf(array(followList(new HashMap<>(), u), "data").size()));  // the rows 关注 opens
        return out;
    }

    private JsonObject userDetail(JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        JsonObject d = new JsonObject();
        d.addProperty("userId", Integer.parseInt(str(me, "tbUserId")));
        d.addProperty("userName", str(me, "nickname"));
        d.addProperty("userMobile", str(me, "tbMobile"));
        d.addProperty("userSex", sexName(me));
        d.addProperty("userCity", str(me, "city"));
        d.addProperty("userPicture", str(me, "headPic"));
        d.addProperty("randomHead", str(me, "randomHead"));
        d.addProperty("headNumber", str(me, "headNumber"));
        d.addProperty("groupName", str(me, "groupNickname"));
        for (int i = 1; i <= 8; i++) d.addProperty("groupHead" + i, str(me, "groupHead" + i));
        JsonObject out = ok("成功");
        out.add("userDetail", d);
        return out;
    }

    /** The app sends the sex as "1" or "2" and shows the answer as text. */
    private static String sexName(JsonObject u) {
        return "1".equals(str(u, "sex")) ? "男" : "2".equals(str(u, "sex")) ? "女" : str(u, "sex");
    }

    private JsonObject updateUser(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("tbUserId") || k.equals("token") || k.equals("tbMobile")) continue;
            me.addProperty(k, e.getValue());
        }
        return ok("修改成功");
    }

    private JsonObject focus(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String other = firstOf(p, "focusUserId", "userId", "friendId", "tbUserId");
        if (!users.containsKey(other)) return error("用户不存在");
        Set<String> mine = followsOf(str(me, "tbUserId"));
        boolean now = !mine.remove(other);
        if (now) mine.add(other);
        return ok(now ? "关注成功" : "已取消关注");
    }

    /**
     * The ranking: every user with the count of their logs of each sort in the week timeType names
     * (see inWeek), most of "type" (1..6) or all first.
     */
    private JsonObject countList(Map<String, String> p) {
        final int type = intOf(p.get("type"), 0);
        final int timeType = intOf(p.get("timeType"), 3);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users.values()) {
            int[] n = new int[7];
            for (JsonObject log : logs.values()) {
                int sort = intOf(str(log, "logSort"), 0);
                if (str(u, "tbUserId").equals(str(log, "tbUserId")) && sort >= 1 && sort <= 6 && inWeek(log, timeType)) {
                    n[sort]++;
                    n[0]++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", str(u, "tbUserId"));
            r.addProperty("userName", str(u, "nickname"));
            r.addProperty("userPicture", str(u, "headPic"));
            for (int i = 1; i <= 6; i++) r.addProperty("number" + i, String.valueOf(n[i]));
            r.addProperty("number", n[type >= 1 && type <= 6 ? type : 0]);
            rows.add(r);
        }
        rows.sort((a, b) -> b.get("number").getAsInt() - a.get("number").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) list.add(r);
        JsonObject out = ok("成功");
        out.add("result", slice(list, p));
        return out;
    }

    /**
     * Another user's home page: their count of logs of each sort (number1..6), name, sex and
     * city, and how we follow each other in friendStatus: "2" both, "0" I follow them, "1" they
     * follow me, "" neither.
     */
    private JsonObject memberDetail(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String id = trim(p.get("userId"));
        JsonObject u = users.get(id);
        if (u == null) return error("用户不存在");
        int[] n = new int[7];
        for (JsonObject log : logs.values()) {
            int sort = intOf(str(log, "logSort"), 0);
            if (id.equals(str(log, "tbUserId")) && sort >= 1 && sort <= 6) n[sort]++;
        }
        JsonObject out = ok("成功");
        for (int i = 1; i <= 6; i++) out.addProperty("number" + i, n[i]);
        out.addProperty("userName", str(u, "nickname"));
        out.addProperty("userSex", sexName(u));
        out.addProperty("userCity", str(u, "city"));
        boolean mine = followsOf(str(me, "tbUserId")).contains(id);
        boolean theirs = followsOf(id).contains(str(me, "tbUserId"));
        out.addProperty("friendStatus", mine && theirs ? "2" : mine ? "0" : theirs ? "1" : "");
        return out;
    }

    private JsonObject addFriend(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String other = trim(p.get("userId"));
        if (!users.containsKey(other) || other.equals(str(me, "tbUserId"))) return error("用户不存在");
        for (JsonObject f : friends) {
            if (str(f, "result").equals("2")) continue;
            if (pairOf(f, str(me, "tbUserId"), other)) return error(str(f, "result").equals("1") ? "已经是好友" : "已发送过申请");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextFriendId++);
        f.addProperty("fromUser", Integer.parseInt(str(me, "tbUserId")));
        f.addProperty("toUser", Integer.parseInt(other));
        f.addProperty("result", 0);
        friends.add(f);
        return ok("已发送好友申请");
    }

    private static boolean pairOf(JsonObject f, String a, String b) {
        return str(f, "fromUser").equals(a) && str(f, "toUser").equals(b)
                || str(f, "fromUser").equals(b) && str(f, "toUser").equals(a);
    }

    /**
     * My friend requests and friends, each with the other side's nickname and picture; asked by
     * pageNum (the follow list), the users I follow or who follow me instead.
     */
    private JsonObject friendList(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        if (p.containsKey("pageNum")) return followList(p, me);
        String id = str(me, "tbUserId");
        JsonArray list = new JsonArray();
        int accepted = 0;
        for (JsonObject f : friends) {
            if (!str(f, "fromUser").equals(id) && !str(f, "toUser").equals(id)) continue;
            JsonObject other = users.get(str(f, "fromUser").equals(id) ? str(f, "toUser") : str(f, "fromUser"));
            JsonObject row = f.deepCopy();
            row.addProperty("nickname", str(other, "nickname"));
            row.addProperty("headPic", str(other, "headPic"));
            list.add(row);
            if (str(f, "result").equals("1")) accepted++;
        }
        JsonObject out = ok("成功");
        out.add("data", list);
        out.addProperty("friendNumber", String.valueOf(accepted));
        return out;
    }

    /**
     * The follow list: a row for each user I follow or who follows me, the follower as fromUser,
     * result 2 when we follow each other, else 0.
     */
    private JsonObject followList(Map<String, String> p, JsonObject me) {
        String id = str(me, "tbUserId");
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            String other = str(u, "tbUserId");
            boolean mine = followsOf(id).contains(other);
            boolean theirs = followsOf(other).contains(id);
            if (!mine && !theirs) continue;
            JsonObject row = new JsonObject();
            row.addProperty("fromUser", Integer.parseInt(mine ? id : other));
            row.addProperty("toUser", Integer.parseInt(mine ? other : id));
            row.addProperty("nickname", str(u, "nickname"));
            row.addProperty("headPic", str(u, "headPic"));
            row.addProperty("result", mine && theirs ? 2 : 0);
            list.add(row);
        }
        JsonObject out = ok("成功");
        out.add("data", slice(list, p));
        return out;
    }

    /** Accepts (1) or refuses (2) a request made to me. */
    private JsonObject friendResult(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        for (JsonObject f : friends) {
            if (str(f, "id").equals(trim(p.get("id"))) && str(f, "toUser").equals(str(me, "tbUserId"))) {
                f.addProperty("result", intOf(p.get("status"), 0));
                return ok("成功");
            }
        }
        return error("申请不存在");
    }

    private JsonObject deleteFriend(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String other = trim(p.get("toUserId"));
        boolean removed = friends.removeIf(f -> pairOf(f, str(me, "tbUserId"), other));
        return removed ? ok("已删除好友") : error("不是好友");
    }

    Set<String> followsOf(String userId) {
        Set<String> s = follows.get(userId);
        if (s == null) {
            s = new LinkedHashSet<>();
            follows.put(userId, s);
        }
        return s;
    }

    // ------------------------------------------------------------------ logs and the feed

    private JsonObject saveLog(String path, Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String logId = trim(p.get("logId"));
        JsonObject log = logs.get(logId);
        if (log != null && !str(log, "tbUserId").equals(str(me, "tbUserId"))) return error("无权修改该记录");
        boolean added = log == null;
        if (added) {
            log = new JsonObject();
            logId = String.valueOf(nextLogId++);
            log.addProperty("logId", logId);
            log.addProperty("tbUserId", str(me, "tbUserId"));
            log.addProperty("logCreationTime", now());
            for (String column : LOG_COLUMNS) log.addProperty(column, "");
        }
        int sort = 8;  // doAddArticle: a short post
        for (int i = 0; i < LOG_KINDS.length; i++) {
            if (path.contains(LOG_KINDS[i])) sort = i + 1;
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (!k.equals("logId") && !k.equals("token") && !k.equals("tbUserId") && !k.equals("logCreationTime")) {
                log.addProperty(k, e.getValue());
            }
        }
        log.addProperty("logSort", sort);
        logs.put(logId, log);
        JsonObject out = ok(added ? "添加成功" : "修改成功");
        out.addProperty("logId", logId);
        out.addProperty("data", logId);
        return out;
    }

    private JsonObject logDetail(Map<String, String> p) {
        JsonObject log = logs.get(trim(p.get("logId")));
        if (log == null) return error("记录不存在");
        JsonObject d = feedItem(log, null);
        d.addProperty("logId", Integer.parseInt(str(log, "logId")));
        d.addProperty("type", log.get("logSort").getAsInt());
        d.addProperty("title", firstOf(log, "title", "logContent"));
        d.addProperty("picture", str(d, "logCoverPicture"));
        d.addProperty("entryId", str(log, "logEntry"));
        JsonObject entry = entry(str(log, "logEntry"));
        if (entry != null) d.addProperty("title", str(entry, "title"));
        for (String f : new String[]{"city", "landmark", "timeLine", "secret", "poster", "book", "animal", "music", "car"}) {
            d.addProperty(f, firstOf(log, "log" + Character.toUpperCase(f.charAt(0)) + f.substring(1), f));  // sent as logCity ...
        }
        JsonObject out = ok("成功");
        out.add("logDetail", d);
        return out;
    }

    private JsonObject deleteLog(Map<String, String> p, JsonObject me) {
        JsonObject log = logs.get(trim(p.get("logId")));
        if (log == null) return error("记录不存在");
        if (me == null || !str(log, "tbUserId").equals(str(me, "tbUserId"))) return error("无权删除该记录");
        logs.remove(str(log, "logId"));
        praises.remove(str(log, "logId"));
        forwards.removeIf(f -> str(f, "logId").equals(str(log, "logId")));
        return ok("删除成功");
    }

    private JsonObject updatePicture(Map<String, String> p, JsonObject me) {
        JsonObject log = logs.get(firstOf(p, "logId", "id"));
        if (log == null) return error("记录不存在");
        if (me == null || !str(log, "tbUserId").equals(str(me, "tbUserId"))) return error("无权修改该记录");
        // logPoster is the log's poster label (the 海报 row), not a picture
        log.addProperty("logCoverPicture", firstOf(p, "coverPicture", "picture", "path"));
        return ok("修改成功");
    }

    /**
     * Recommendations: every log and forward, newest first, of one kind when LogEntryType names one
     * (1..6, 8); recType 1 the articles alone, "" the logs and then the articles.
     */
    private JsonObject recList(Map<String, String> p, JsonObject me) {
        String kind = trim(p.get("LogEntryType"));
        String recType = trim(p.get("recType"));
        JsonArray list = "1".equals(recType) ? new JsonArray()
                : timeline(me, (log, by) -> kind.isEmpty() || kind.equals("0") || kind.equals(str(log, "logSort")));
        if ("1".equals(recType) || recType.isEmpty()) {  // the articles, from server-data.json
            for (JsonElement a : array(data, "articles")) {
                JsonObject item = a.getAsJsonObject().deepCopy();
                item.addProperty("recType", 1);
                list.add(item);
            }
        }
        return feedPage(list, p);
    }

    /** Following: the logs and forwards of the users I follow, newest first. */
    private JsonObject friendsLog(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        Set<String> mine = followsOf(str(me, "tbUserId"));
        return feedPage(timeline(me, (log, by) -> mine.contains(by)), p);
    }

    /**
     * The logs and the forwards of them, newest first, as feed items; a forward is its log with the
     * forwarder's name (articleUserName) and comment. keep is asked with the log and who put it in
     * the feed: its writer, or the forwarder.
     */
    private JsonArray timeline(JsonObject me, BiPredicate<JsonObject, String> keep) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = new ArrayList<>(logs.values());
        int f = forwards.size() - 1;
        for (int i = all.size() - 1; i >= -1; i--) {
            int id = i < 0 ? 0 : intOf(str(all.get(i), "logId"), 0);
            for (; f >= 0 && forwards.get(f).get("afterLog").getAsInt() >= id; f--) {  // made after this log
                JsonObject fw = forwards.get(f);
                JsonObject log = logs.get(str(fw, "logId"));
                if (log == null || !keep.test(log, str(fw, "tbUserId"))) continue;
                JsonObject item = feedItem(log, me);
                JsonObject by = users.get(str(fw, "tbUserId"));
                item.addProperty("articleUserName", str(by, "nickname"));
                item.addProperty("articleSex", str(by, "sex"));
                item.addProperty("comment", str(fw, "comment"));
                list.add(item);
            }
            if (i >= 0 && keep.test(all.get(i), str(all.get(i), "tbUserId"))) list.add(feedItem(all.get(i), me));
        }
        return list;
    }

    /** Forwards a log with a comment: it shows in the feed, and counts in the log's articleSum. */
    private JsonObject forward(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String logId = trim(p.get("logId"));
        if (!logs.containsKey(logId)) return error("记录不存在");
        JsonObject f = new JsonObject();
        f.addProperty("logId", logId);
        f.addProperty("tbUserId", str(me, "tbUserId"));
        f.addProperty("comment", trim(p.get("comment")));
        f.addProperty("forwardTime", now());
        f.addProperty("afterLog", nextLogId - 1);  // the newest log when it was made
        forwards.add(f);
        return ok("转发成功");
    }

    /** The forwards of a log, oldest first. */
    List<JsonObject> forwardsOf(String logId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : forwards) {
            if (f.get("logId").getAsString().equals(logId)) out.add(f);
        }
        return out;
    }

    /** A user's one choice on a log: 1, 2 or 3 (the feed's fav, good, no-good); 0 takes it back. */
    private JsonObject praiseLog(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String logId = trim(p.get("logId"));
        if (!logs.containsKey(logId)) return error("记录不存在");
        int kind;
        try {
            kind = Integer.parseInt(trim(p.get("praiseType")));
        } catch (NumberFormatException e) {
            return error("praiseType 不正确");
        }
        Map<String, Integer> byUser = praises.get(logId);
        if (byUser == null) {
            byUser = new HashMap<>();
            praises.put(logId, byUser);
        }
        String uid = str(me, "tbUserId");
        if (kind == 0) {
            byUser.remove(uid);
            return ok("已取消");
        }
        if (kind < 0 || kind > 3) return error("praiseType 不正确");
        byUser.put(uid, kind);
        markTimes.put(uid + " log:" + logId, now());
        return ok("成功");
    }

    JsonObject feedItem(JsonObject log, JsonObject me) {
        JsonObject item = log.deepCopy();
        JsonObject owner = users.get(str(log, "tbUserId"));
        item.addProperty("recType", 2);
        item.addProperty("userId", str(log, "tbUserId"));
        item.addProperty("userName", owner == null ? "" : str(owner, "nickname"));
        item.addProperty("tbUserName", owner == null ? "" : str(owner, "nickname"));
        item.addProperty("userPicture", owner == null ? "" : str(owner, "headPic"));
        item.addProperty("sex", owner == null ? "" : str(owner, "sex"));
        if (str(item, "city").isEmpty()) item.addProperty("city", owner == null ? "" : str(owner, "city"));
        item.addProperty("uptime", str(log, "logCreationTime"));
        JsonObject entry = entry(str(log, "logEntry"));  // the work the log is about
        if (entry != null) {
            for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
                if (str(item, e.getKey()).isEmpty()) item.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        item.addProperty("areaName", area(item));
        if (entry != null && str(entry, "type").equals("6")) {  // a game's maker
            item.addProperty("produce", str(entry, "produce2"));
            item.addProperty("produceName", str(entry, "produce2"));
        }
        item.addProperty("logCoverPicture", picture(log));
        addPraises(item, log, me == null ? "" : str(me, "tbUserId"), "praise_sum");
        item.addProperty("articleSum", forwardsOf(str(log, "logId")).size());
        logLists.name(item, log);
        return item;
    }

    /** A work's area: a book's, or a work added on 添加新条目, is its location. */
    static String area(JsonObject work) {
        return firstOf(work, "areaName", "location");
    }

    /** A log's picture: the poster chosen on the change-poster screen, else its work's, else its own (a 说说's). */
    String picture(JsonObject log) {
        JsonObject entry = entry(str(log, "logEntry"));
        return entry == null || !str(log, "logCoverPicture").isEmpty() ? firstOf(log, "logCoverPicture", "logImager") : str(entry, "picture");
    }

    /**
     * Puts a log's praise counts of each kind 1..3 in logPraise, and this user's own choice in
     * logPraiseUser, under the keys prefix1..prefix3.
     */
    void addPraises(JsonObject item, JsonObject log, String myId, String prefix) {
        int[] sums = new int[4];
        int mine = 0;
        Map<String, Integer> byUser = praises.get(str(log, "logId"));
        if (byUser != null) {
            for (Map.Entry<String, Integer> e : byUser.entrySet()) {
                if (e.getValue() >= 1 && e.getValue() <= 3) sums[e.getValue()]++;
                if (e.getKey().equals(myId)) mine = e.getValue();
            }
        }
        JsonObject praise = new JsonObject();
        JsonObject minePraise = new JsonObject();
        for (int i = 1; i <= 3; i++) {
            praise.addProperty(prefix + i, sums[i]);
            minePraise.addProperty(prefix + i, mine == i ? 1 : 0);
        }
        item.add("logPraise", praise);
        item.add("logPraiseUser", minePraise);
    }

    /**
     * A work a user adds to the catalogue (doAddMovie2 ...): answered flat, with its new logEntry id.
     * Its picks arrive as ids of the lists the screen picked them in, and it keeps their names
     * (an id no list holds, as a tag typed in 自定义, names nothing).
     */
    private JsonObject addEntry(String path, Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String title = firstOf(p, "title", "team") + (trim(p.get("team2")).isEmpty() ? "" : "对" + trim(p.get("team2")));  // a match: its teams
        if (title.isEmpty()) return error("请输入名称");
        JsonObject e = new JsonObject();
        for (String column : WORK_COLUMNS) e.addProperty(column, "");
        for (Map.Entry<String, String> f : p.entrySet()) {
            if (!f.getKey().equals("token")) e.addProperty(f.getKey(), f.getValue());
        }
        e.addProperty("title", title);
        int type = 0;
        for (int i = 0; i < LOG_KINDS.length; i++) {
            if (path.contains(LOG_KINDS[i])) type = i + 1;
        }
        StringBuilder types = new StringBuilder();  // the kind's type chips, group by group
        for (String field : TYPE_FIELDS[type].split(",")) types.append(trim(p.get(field))).append(',');
        String chips = "jyTagType/getTagList2?type=" + type;  // ids sent, the list they were picked in, the fields named
        String[][] picks = {{trim(p.get("location")), "jyTagCalendar/getTagList2", "areaName", "location"},
                {types.toString(), chips, "tagName", "tag"}, {trim(p.get("extend")), chips, "extendName"},
                {trim(p.get("platform")), "jyTagCalendar/getTagList4", "platform"},
                {trim(p.get("produce")), "jyTagCalendar/getTagList3", "produce", "produce2"}};
        for (String[] pick : picks) {
            String names = String.join(",", logLists.namesOf(pick[1], "list", pick[0]));
            for (int i = 2; i < pick.length; i++) e.addProperty(pick[i], names);
        }
        if (type == 6) {  // a game's picker sends the groups of one tab: the chips of its first tab are the 类型, the others its tags
            List<String> kinds = logLists.namesIn(chips, 0, types.toString());
            List<String> tags = logLists.namesOf(chips, "list", types.toString());
            tags.removeAll(kinds);
            e.addProperty("gameTagTypeName", String.join(",", kinds));
            e.addProperty("tagName", String.join(",", tags));
        }
        e.addProperty("type", type);
        e.addProperty("logEntry", String.valueOf(10000 + newEntries.size() + 1));
        e.addProperty("coverPicture", str(e, "picture"));
        newEntries.add(e);
        JsonObject out = ok("添加成功");
        for (Map.Entry<String, JsonElement> f : e.entrySet()) out.add(f.getKey(), f.getValue().deepCopy());
        return out;
    }

    /** An article of server-data.json by its postId, or null. */
    JsonObject article(String postId) {
        for (JsonElement a : array(data, "articles")) {
            if (postId.equals(str(a.getAsJsonObject(), "postId"))) return a.getAsJsonObject();
        }
        return null;
    }

    /** A work of the catalogue (server-data.json "entries", or one a user added), by its logEntry id. */
    JsonObject entry(String id) {
        for (JsonObject e : newEntries) {
            if (id.equals(str(e, "logEntry"))) return e;
        }
        for (JsonElement e : array(data, "entries")) {
            if (id.equals(str(e.getAsJsonObject(), "logEntry"))) return e.getAsJsonObject();
        }
        return null;
    }

    Set<String> likesOf(String userId) {
        Set<String> s = likes.get(userId);
        if (s == null) {
            s = new LinkedHashSet<>();
            likes.put(userId, s);
        }
        return s;
    }

    private JsonObject like(Map<String, String> p, JsonObject me, boolean on) {
        if (me == null) return error("登录过期,请重新登录");
        String id = firstOf(p, "id", "entryId");
        if (id.isEmpty()) return error("缺少id");
        String mark = trim(p.get("type")) + ":" + id;
        Set<String> mine = likesOf(str(me, "tbUserId"));
        if (on) mine.add(mark); else mine.remove(mark);
        if (on) markTimes.put(str(me, "tbUserId") + " " + mark, now());
        return ok(on ? "已加入想看" : "已取消想看");
    }

    /**
     * Marks, in a schedule answer, the items this user wants: isLike "1", else "0". An item is
     * known by its own id field (movieId, seriesId, showId, matchId, bookId, gameId) and the
     * schedule kind (its type, 1..6, in category-data.json).
     */
    void markLikes(JsonElement e, Set<String> mine) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) markLikes(x, mine);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("isLike")) {
                String id = firstOf(o, "movieId", "seriesId", "showId", "matchId", "bookId", "gameId");
                o.addProperty("isLike", mine.contains(str(o, "kind") + ":" + id) ? "1" : "0");
            }
            for (Map.Entry<String, JsonElement> x : o.entrySet()) markLikes(x.getValue(), mine);
        }
    }

    JsonObject feedPage(JsonArray list, Map<String, String> p) {
        JsonObject out = ok("成功");
        out.add("data", slice(list, p));
        return out;
    }

    static JsonArray slice(JsonArray list, Map<String, String> p) {
        int num = Math.max(1, intOf(p.get("pageNum"), 1));
        int size = intOf(p.get("pageSize"), 0);
        if (size <= 0) return list;
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(list.size(), num * size); i++) out.add(list.get(i));
        return out;
    }

    // ------------------------------------------------------------------ uploads

    private static final String UPLOADED = "\u0000uploaded";

    private JsonObject upload(Map<String, String> p) {
        if (!p.containsKey(UPLOADED)) return error("没有收到文件");
        JsonObject out = ok("上传成功");
        out.addProperty("path", p.get(UPLOADED));
        return out;
    }

    /** Keeps an uploaded file under /files/N.ext and notes its path in the fields. */
    private void keepFile(String filename, byte[] bytes, Map<String, String> p) {
        String ext = filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')) : "";
        String path = "/files/" + (files.size() + 1) + ext;
        files.put(path, bytes);
        p.put(UPLOADED, path);
    }

    /** The bytes of an uploaded file, by the path the upload answered. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    // ------------------------------------------------------------------ data file and envelope

    /**
     * The entry of a data file of this package (its "paths" object) for this request:
     * "path?field=value" for a field it was asked with (type, mainType, id), else "path"; null
     * when the file has none.
     */
    static String dataKey(JsonObject file, String path, Map<String, String> p) {
        JsonObject paths = file.getAsJsonObject("paths");
        for (Map.Entry<String, String> f : p.entrySet()) {
            String key = path + "?" + f.getKey() + "=" + trim(f.getValue());
            if (paths.has(key)) return key;
        }
        return paths.has(path) ? path : null;
    }

    /**
     * The payload of server-data.json for this path. In its lists, an item with a "number" gets
     * the count of stored logs that name it (its name, tagName, city or yearName), and so does
     * each tag of an item's tagList: of movie logs for server-data.json, whose counted lists are
     * the movie page's and open lists of movies (LogListPaths), of every sort for another file.
     */
    JsonObject fromData(String path) {
        return fromData(data, path);
    }

    /** The same for another data file of this package (its "paths" object). */
    JsonObject fromData(JsonObject file, String path) {
        JsonObject out = ok("成功");
        String sort = file == data ? "1" : "";
        JsonElement payload = file.getAsJsonObject("paths").get(path);
        if (payload != null && payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue().deepCopy();
                if (value.isJsonArray()) {
                    for (JsonElement item : value.getAsJsonArray()) {
                        if (!item.isJsonObject()) continue;
                        JsonObject o = item.getAsJsonObject();
                        if (o.has("number")) o.addProperty("number", logsNaming(firstOf(o, "name", "tagName", "city", "yearName"), sort));
                        for (JsonElement tag : array(o, "tagList")) {
                            JsonObject t = tag.getAsJsonObject();
                            t.addProperty("number", logsNaming(str(t, "tagName"), sort));
                        }
                    }
                }
                out.add(e.getKey(), value);
            }
        }
        return out;
    }

    /**
     * How many stored logs (of one sort, when given) have a tag or year of this name: the count of
     * the tag's list of logs (jyTagVersion/getLogList, LogListPaths).
     */
    int logsNaming(String text, String sort) {
        if (text.isEmpty()) return 0;
        Map<String, String> ask = new HashMap<>();
        ask.put("typeId", sort);
        ask.put("typeName", text);
        return intOf(str(route("jyTagVersion/getLogList", ask, null), "totalNumber"), 0);
    }

    /** The tag counter of a category screen: logs of sort typeId that name typeName. */
    private JsonObject numberByType(Map<String, String> p) {
        JsonObject out = ok("成功");
        out.addProperty("number", logsNaming(trim(p.get("typeName")), trim(p.get("typeId"))));
        return out;
    }

    /** The articles of a category (mainType), of one article type when typeId is given, paged. */
    private JsonObject recommend(Map<String, String> p) {
        String mainType = trim(p.get("mainType"));
        String typeId = trim(p.get("typeId"));
        JsonArray list = new JsonArray();
        for (JsonElement a : array(data, "articles")) {
            JsonObject o = a.getAsJsonObject();
            if ((mainType.isEmpty() || mainType.equals(str(o, "mainType")))
                    && (typeId.isEmpty() || typeId.equals(str(o, "typeId")))) {
                list.add(o.deepCopy());
            }
        }
        return feedPage(list, p);
    }

    static JsonObject envelope(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(String msg) {
        return envelope("0", msg);
    }

    static JsonObject error(String msg) {
        return envelope("500", msg);
    }

    private MockResponse json(JsonObject o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o));
    }

    // ------------------------------------------------------------------ parsing

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                p.put(k, v);
            } catch (Exception e) {
                p.put(pair, "");
            }
        }
    }

    /** The top-level fields of a JSON object body, each as its text. */
    private static void parseJson(String s, Map<String, String> p) {
        JsonElement e = new JsonParser().parse(s);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            p.put(f.getKey(), str(e.getAsJsonObject(), f.getKey()));
        }
    }

    private void parseMultipart(String contentType, byte[] body, Map<String, String> p) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, LATIN1);  // one char per byte, so the file bytes survive
        String[] parts = all.split(java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                keepFile(filename, content.getBytes(LATIN1), p);
            } else if (name != null) {
                p.put(name, new String(content.getBytes(LATIN1), UTF8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ small helpers

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!str(o, k).isEmpty()) return str(o, k);
        }
        return "";
    }

    static String firstOf(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (!trim(p.get(k)).isEmpty()) return trim(p.get(k));
        }
        return "";
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static int intOf(String s, int dflt) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The day (yyyy-MM-dd) of a log: its logStartDate, or the day it was made when that is not a date. */
    static String logDay(JsonObject log) {
        String date = str(log, "logStartDate");
        if (date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return date.substring(0, 10);
        String made = str(log, "logCreationTime");
        return made.length() > 10 ? made.substring(0, 10) : made;
    }

    /** Whether the log's day falls in the week a timeType names: 1 this week (from Monday), 2 last week, else any. */
    static boolean inWeek(JsonObject log, int timeType) {
        if (timeType != 1 && timeType != 2) return true;
        java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(timeType == 2 ? 1 : 0);
        String day = logDay(log);
        return day.compareTo(monday.toString()) >= 0 && day.compareTo(monday.plusDays(6).toString()) <= 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
