// A part of the REST server stand-in (AppServer): the paths of a work's detail page, a log's
// page, the global search and an article's page. It keeps what the app sends in memory (the
// comments on logs and on articles, their likes, the likes of articles) and answers from that
// store and from AppServer's (users, logs, forwards, "want" marks, server-data.json's works and
// articles), the schedules (CategoryPaths) and the groups (GroupPaths).
// What the app cannot create (a work's facts beside its title, the bodies of the articles) comes
// from content-data.json beside this file; the facts are put on server-data.json's works once, so
// every answer that carries a work (its page, the search, the log rows and pages) has them.
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ContentPaths implements AppServer.Area {

    /** The id field of a work's entry on its detail page, by its type 1..6. */
    private static final String[] ID_FIELDS = {"", "movieId", "seriesId", "showId", "matchId", "bookId", "gameId"};

    private final AppServer s;
    private final JsonObject data;

    // the store
    private final List<JsonObject> messages = new ArrayList<>();               // comments, on a log or an article
    private final Map<String, Set<String>> messageLikes = new HashMap<>();     // messageId -> userIds
    private int nextMessageId = 1;

    ContentPaths(AppServer s) {
        this.s = s;
        data = AppServer.loadData("content-data.json");
        for (JsonElement e : AppServer.array(s.data, "entries")) {  // each work with its facts, wherever it is answered
            JsonElement facts = data.getAsJsonObject("entryDetails").get(AppServer.str(e.getAsJsonObject(), "logEntry"));
            if (facts == null) continue;
            for (Map.Entry<String, JsonElement> f : facts.getAsJsonObject().entrySet()) e.getAsJsonObject().add(f.getKey(), f.getValue());
        }
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            // ---- a work's detail page
            case "jyLog/entryCollect":
                return entryDetail(p, me);
            case "jyRec/saveLogMessage":
                return saveMessage(p, me, "messageLogId");
            case "jyRec/praiseLogMessage":
            case "jyRec/praisePostMessage":
                return likeMessage(p, me);
            // ---- global search
            case "jyRec/globalSearch":
                return globalSearch(p, me);
            // ---- an article
            case "jyRec/info":
                return "1".equals(AppServer.trim(p.get("type"))) ? article(p, me) : null;
            // ---- a log's page
            case "jyRec/info/":
                return logInfo(p, me);
            case "jyRec/praisePost":
                return praisePost(p, me);
            case "jyRec/savePostMessage":
                return saveMessage(p, me, "messagePostId");
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ a work

    /**
     * A work of the catalogue with what users did with it: its grade (the mean score of the logs
     * about it), my "want" mark (entry.isLike, and when I made it in entry.logCreationTime, else when
     * I logged it), my latest log of it (likeEntity), the comments on the logs about it (msgs.m1,
     * each with its replies in m2), its releases in the schedules, the articles naming it and its
     * groups (joinStatus "1" the ones I am in).
     */
    private JsonObject entryDetail(Map<String, String> p, JsonObject me) {
        String id = AppServer.trim(p.get("entryId"));
        JsonObject work = s.entry(id);
        if (work == null) return AppServer.error("条目不存在");
        int type = AppServer.intOf(AppServer.str(work, "type"), 0);
        if (type < 1 || type > 6) return AppServer.error("条目不存在");
        String myId = me == null ? "" : AppServer.str(me, "tbUserId");

        JsonObject entry = work.deepCopy();
        entry.addProperty(ID_FIELDS[type], id);
        entry.addProperty("coverPicture", AppServer.str(work, "picture"));
        entry.addProperty("isLike", s.likesOf(myId).contains(type + ":" + id) ? "1" : "0");

        List<JsonObject> about = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (id.equals(AppServer.str(log, "logEntry"))) about.add(log);
        }
        entry.addProperty("logScore", grade(s, id));

        JsonObject like = myLog(s, myId, id);
        String wanted = s.markTimes.get(myId + " " + type + ":" + id);
        entry.addProperty("logCreationTime", wanted != null ? wanted : AppServer.str(like, "pushTime"));

        JsonArray m1 = new JsonArray();
        for (JsonObject log : about) {
            for (JsonObject m : thread("messageLogId", AppServer.str(log, "logId"), myId)) m1.add(m);
        }
        JsonObject msgs = new JsonObject();
        msgs.add("m1", m1);

        JsonObject out = AppServer.ok("成功");
        out.addProperty("type", String.valueOf(type));
        out.add("entry", entry);
        out.add("likeEntity", like);
        out.add("msgs", msgs);
        out.add("schedule", releases(type, id));
        out.add("posts", posts(AppServer.str(work, "title")));
        out.add("groups", groups(type, AppServer.str(work, "title"), me));
        return out;
    }

    /**
     * My latest log of a work, as its page (likeEntity) and the schedules' rows show it: useLike "1"
     * with the log's logId, pushTime (when I made it) and currentScore (its logStar, out of 5), else useLike "0".
     */
    static JsonObject myLog(AppServer s, String myId, String entryId) {
        JsonObject mine = null;
        for (JsonObject log : s.logs.values()) {
            if (entryId.equals(AppServer.str(log, "logEntry")) && myId.equals(AppServer.str(log, "tbUserId"))) mine = log;
        }
        JsonObject like = new JsonObject();
        like.addProperty("useLike", mine == null ? "0" : "1");
        if (mine != null) {
            like.addProperty("logId", AppServer.str(mine, "logId"));
            like.addProperty("pushTime", AppServer.str(mine, "logCreationTime"));
            like.addProperty("currentScore", AppServer.str(mine, "logStar"));
        }
        return like;
    }

    /** A work's grade, as its page and the schedules show it: the mean score of the logs about it ("" when none has one). */
    static String grade(AppServer s, String entryId) {
        double sum = 0;
        int scored = 0;
        for (JsonObject log : s.logs.values()) {
            if (!entryId.equals(AppServer.str(log, "logEntry"))) continue;
            try {
                sum += Double.parseDouble(AppServer.str(log, "logScore"));
                scored++;
            } catch (NumberFormatException ignored) {
                // no score, or one that is no number, counts for nothing
            }
        }
        return scored == 0 ? "" : String.format(Locale.ROOT, "%.1f", sum / scored);
    }

    /** The releases of a work in the schedules of its kind, as the rows of its page read them. */
    private JsonArray releases(int type, String id) {
        JsonArray rows = new JsonArray();
        for (JsonElement sc : AppServer.array(s.fromData("jySchedule/getScheduleList?type=" + type), "list")) {
            String scheduleId = AppServer.str(sc.getAsJsonObject(), "scheduleId");
            Map<String, String> ask = new HashMap<>();
            ask.put("scheduleId", scheduleId);
            for (JsonElement d : AppServer.array(s.route(CategoryPaths.SCHEDULES[type - 1], ask, null), "list")) {
                String day = AppServer.str(d.getAsJsonObject(), "time");
                for (JsonElement e : AppServer.array(d.getAsJsonObject(), "list")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!id.equals(AppServer.str(item, ID_FIELDS[type]))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("scheduleId", scheduleId);
                    row.addProperty("scheduleName", AppServer.str(sc.getAsJsonObject(), "scheduleTitle"));
                    row.addProperty("date", day);
                    row.addProperty("versionName", AppServer.firstOf(item, "version", "publish"));
                    row.addProperty("number", AppServer.str(item, "number"));
                    row.addProperty("seriesTime", day + " 00:00:00");
                    row.addProperty("showTime", AppServer.firstOf(item, "dateTime", "time"));
                    row.addProperty("cityName", AppServer.str(item, "location"));
                    row.addProperty("tagName", AppServer.firstOf(item, "showType", "bookType"));
                    row.addProperty("bookTime", day);
                    row.addProperty("gameTime", day);
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The articles whose title or body names this title. */
    private JsonArray posts(String title) {
        JsonArray out = new JsonArray();
        for (JsonElement e : AppServer.array(s.data, "articles")) {
            JsonObject a = e.getAsJsonObject();
            String body = AppServer.str(data.getAsJsonObject("articleContents"), AppServer.str(a, "postId"));
            if (!title.isEmpty() && (AppServer.str(a, "title").contains(title) || body.contains(title))) out.add(a.deepCopy());
        }
        return out;
    }

    /** The groups about this work (its kind and title), each with joinStatus "1" when I am in it. */
    private JsonArray groups(int type, String title, JsonObject me) {
        Map<String, String> ask = new HashMap<>();
        Set<String> mine = new HashSet<>();
        for (JsonElement g : AppServer.array(s.route("jyGroup/getGroupList3", ask, me), "page")) {
            mine.add(AppServer.str(g.getAsJsonObject(), "id"));
        }
        ask.put("type", String.valueOf(type));
        JsonArray out = new JsonArray();
        for (JsonElement e : AppServer.array(s.route("jyGroup/getGroupList", ask, me), "page")) {
            JsonObject g = e.getAsJsonObject();
            if (!title.equals(AppServer.str(g, "title"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.get("id").getAsInt());
            o.addProperty("joinStatus", mine.contains(AppServer.str(g, "id")) ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ a log

    /**
     * A log's page, under data: the log with its writer and its work, its praises (the counts,
     * mine, and who gave which in praiseList), its comments (m1) and its forwards (articleSum,
     * transferList).
     */
    private JsonObject logInfo(Map<String, String> p, JsonObject me) {
        String id = AppServer.trim(p.get("recId"));
        JsonObject log = s.logs.get(id);
        if (log == null) return AppServer.error("记录不存在");
        String myId = me == null ? "" : AppServer.str(me, "tbUserId");
        JsonObject d = s.feedItem(log, me);
        d.addProperty("nickName", AppServer.str(d, "userName"));
        d.addProperty("tbUserPicture", AppServer.str(d, "userPicture"));
        d.addProperty("tagText", AppServer.str(d, "logTag"));
        JsonArray m1 = new JsonArray();
        for (JsonObject m : thread("messageLogId", id, myId)) m1.add(m);
        d.add("m1", m1);
        JsonArray praiseList = new JsonArray();
        Map<String, Integer> byUser = s.praises.get(id);
        if (byUser != null) {
            for (Map.Entry<String, Integer> e : byUser.entrySet()) {
                JsonObject u = s.users.get(e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("praiseUserId", e.getKey());
                o.addProperty("praiseUserName", AppServer.str(u, "nickname"));
                o.addProperty("headPic", AppServer.str(u, "headPic"));
                o.addProperty("praiseLogId", id);
                o.addProperty("praiseType", String.valueOf(e.getValue()));
                o.addProperty("praiseCreationTime", s.markTimes.get(e.getKey() + " log:" + id));
                praiseList.add(o);
            }
        }
        d.add("praiseList", praiseList);
        JsonArray transferList = new JsonArray();
        for (JsonObject f : s.forwardsOf(id)) {
            JsonObject o = f.deepCopy();
            o.addProperty("nickname", AppServer.str(s.users.get(AppServer.str(f, "tbUserId")), "nickname"));
            o.addProperty("headPic", AppServer.str(s.users.get(AppServer.str(f, "tbUserId")), "headPic"));
            transferList.add(o);
        }
        d.add("transferList", transferList);
        JsonObject out = AppServer.ok("成功");
        out.add("data", d);
        return out;
    }

    // ------------------------------------------------------------------ comments

    /**
     * A comment on a log (messageLogId) or an article (messagePostId): degree 1 on the thing
     * itself, a higher degree a reply to messageParentId.
     */
    private JsonObject saveMessage(Map<String, String> p, JsonObject me, String on) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String target = AppServer.trim(p.get(on));
        boolean known = on.equals("messageLogId") ? s.logs.containsKey(target) : s.article(target) != null;
        if (!known) return AppServer.error("评论的内容不存在");
        String content = AppServer.trim(p.get("messageContent"));
        if (content.isEmpty()) return AppServer.error("请输入评论内容");
        String degree = AppServer.trim(p.get("messageDegree"));
        String parent = "1".equals(degree) ? "0" : AppServer.trim(p.get("messageParentId"));
        if (!"1".equals(degree) && message(parent) == null) return AppServer.error("回复的评论不存在");
        JsonObject m = new JsonObject();
        m.addProperty("messageId", nextMessageId++);
        m.addProperty(on, Integer.parseInt(target));
        m.addProperty("messageParentId", AppServer.intOf(parent, 0));
        m.addProperty("messageDegree", degree.isEmpty() ? "1" : degree);
        m.addProperty("messageContent", content);
        m.addProperty("messageUserId", Integer.parseInt(AppServer.str(me, "tbUserId")));
        m.addProperty("messageCreationTime", AppServer.now());
        messages.add(m);
        return AppServer.ok("评论成功");
    }

    private JsonObject message(String id) {
        for (JsonObject m : messages) {
            if (AppServer.str(m, "messageId").equals(id)) return m;
        }
        return null;
    }

    /** Likes (praiseType 1) or unlikes (0) a comment. */
    private JsonObject likeMessage(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String id = AppServer.trim(p.get("messageId"));
        if (message(id) == null) return AppServer.error("评论不存在");
        Set<String> who = messageLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if ("0".equals(AppServer.trim(p.get("praiseType")))) {
            who.remove(AppServer.str(me, "tbUserId"));
            return AppServer.ok("已取消");
        }
        who.add(AppServer.str(me, "tbUserId"));
        return AppServer.ok("成功");
    }

    /**
     * The comments of degree 1 on a log or an article, oldest first, each with its log's logStar (an
     * article's "0", which the app hides) and all the replies on the same thing in m2 (the app picks
     * each one's own from their messageParentId).
     */
    private List<JsonObject> thread(String on, String target, String myId) {
        List<JsonObject> replies = new ArrayList<>();
        List<JsonObject> firsts = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!target.equals(AppServer.str(m, on))) continue;
            if ("1".equals(AppServer.str(m, "messageDegree"))) firsts.add(m); else replies.add(m);
        }
        JsonArray m2 = new JsonArray();
        for (JsonObject r : replies) m2.add(shown(r, myId));
        List<JsonObject> out = new ArrayList<>();
        JsonObject log = on.equals("messageLogId") ? s.logs.get(target) : null;
        for (JsonObject f : firsts) {
            JsonObject o = shown(f, myId);
            o.addProperty("logStar", log == null ? "0" : AppServer.str(log, "logStar"));
            o.add("m2", m2.deepCopy());
            out.add(o);
        }
        return out;
    }

    /** A comment as the app reads it: its writer, the writer replied to, and its likes. */
    private JsonObject shown(JsonObject m, String myId) {
        JsonObject o = m.deepCopy();
        JsonObject writer = s.users.get(AppServer.str(m, "messageUserId"));
        o.add("messageUserInfo", userInfo(writer));
        o.addProperty("userName", writer == null ? "" : AppServer.str(writer, "nickname"));
        o.addProperty("nickName", writer == null ? "" : AppServer.str(writer, "nickname"));
        o.addProperty("headPic", writer == null ? "" : AppServer.str(writer, "headPic"));
        o.addProperty("userPhotos", writer == null ? "" : AppServer.str(writer, "headPic"));
        JsonObject parent = message(AppServer.str(m, "messageParentId"));
        JsonObject target = parent == null ? null : s.users.get(AppServer.str(parent, "messageUserId"));
        o.addProperty("targetUserName", target == null ? "" : AppServer.str(target, "nickname"));
        Set<String> who = messageLikes.get(AppServer.str(m, "messageId"));
        o.addProperty("messagePraiseNum", String.valueOf(who == null ? 0 : who.size()));
        o.addProperty("messagePraiseNumUser", who != null && who.contains(myId) ? "1" : "0");
        o.add("m2", new JsonArray());
        return o;
    }

    private static JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("tbUserId", Integer.parseInt(AppServer.str(u, "tbUserId")));
        o.addProperty("nickname", AppServer.str(u, "nickname"));
        o.addProperty("headPic", AppServer.str(u, "headPic"));
        o.addProperty("city", AppServer.str(u, "city"));
        o.addProperty("sex", AppServer.intOf(AppServer.str(u, "sex"), 0));
        return o;
    }

    // ------------------------------------------------------------------ articles

    /** An article with its body, whether I collected it (praise 1) and its comments, under data. */
    private JsonObject article(Map<String, String> p, JsonObject me) {
        String id = AppServer.trim(p.get("recId"));
        JsonObject a = s.article(id);
        if (a == null) return AppServer.error("文章不存在");
        String myId = me == null ? "" : AppServer.str(me, "tbUserId");
        JsonObject d = a.deepCopy();
        d.addProperty("content", AppServer.str(data.getAsJsonObject("articleContents"), id));
        Map<String, Integer> byUser = s.postPraises.get(id);
        Integer mine = byUser == null ? null : byUser.get(myId);
        JsonObject praise = new JsonObject();
        praise.addProperty("praise_sum1", mine != null && mine == 1 ? 1 : 0);
        d.add("logPraiseUser", praise);
        JsonArray m1 = new JsonArray();
        for (JsonObject m : thread("messagePostId", id, myId)) m1.add(m);
        d.add("m1", m1);
        JsonObject out = AppServer.ok("成功");
        out.add("data", d);
        return out;
    }

    /** Collects (praiseType 1) or drops (0) an article for me. */
    private JsonObject praisePost(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String id = AppServer.trim(p.get("postId"));
        if (s.article(id) == null) return AppServer.error("文章不存在");
        int kind = AppServer.intOf(p.get("praiseType"), -1);
        if (kind < 0 || kind > 3) return AppServer.error("praiseType 不正确");
        Map<String, Integer> byUser = s.postPraises.computeIfAbsent(id, k -> new HashMap<>());
        if (kind == 0) {
            byUser.remove(AppServer.str(me, "tbUserId"));
            return AppServer.ok("已取消收藏");
        }
        byUser.put(AppServer.str(me, "tbUserId"), kind);
        return AppServer.ok("收藏成功");
    }

    // ------------------------------------------------------------------ global search

    /**
     * What names the search word, under data: the works by title (businessType 1..6), the short
     * posts by their text (8), the articles by title (10) and the users by nickname (20); only the
     * ones of "type" when it is given. Paged by pageNum/pageSize.
     */
    private JsonObject globalSearch(Map<String, String> p, JsonObject me) {
        String word = AppServer.trim(p.get("searchWord"));
        String type = AppServer.trim(p.get("type"));
        String myId = me == null ? "" : AppServer.str(me, "tbUserId");
        JsonArray list = new JsonArray();
        List<JsonObject> works = new ArrayList<>();
        for (JsonElement e : AppServer.array(s.data, "entries")) works.add(e.getAsJsonObject());
        works.addAll(s.newEntries);
        for (JsonObject w : works) {
            String kind = AppServer.str(w, "type");
            if (!AppServer.str(w, "title").contains(word) || !wanted(type, kind)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("businessType", kind);
            o.addProperty("id", AppServer.str(w, "logEntry"));
            o.addProperty("title", AppServer.str(w, "title"));
            o.addProperty("coverPicture", AppServer.str(w, "picture"));
            o.addProperty("director", AppServer.firstOf(w, "director", "author"));
            o.addProperty("areaName", AppServer.area(w));
            o.addProperty("yearName", AppServer.firstOf(w, "premiereYear", "releaseYear", "particularYear", "bookYear", "gameYear"));
            o.addProperty("tagText", AppServer.firstOf(w, "tagName", "tag"));
            o.addProperty("tagTypeName", AppServer.str(w, "gameTagTypeName"));  // a game's 类型
            for (String k : new String[]{"lineup", "matchDate", "score", "rotation"}) o.addProperty(k, AppServer.str(w, k));
            list.add(o);
        }
        for (JsonObject log : s.logs.values()) {
            if (!"8".equals(AppServer.str(log, "logSort")) || !AppServer.str(log, "logContent").contains(word)
                    || !wanted(type, "8")) continue;
            list.add(shortPost(log, myId));
        }
        for (JsonElement e : AppServer.array(s.data, "articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!AppServer.str(a, "title").contains(word) || !wanted(type, "10")) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("businessType", "10");
            o.addProperty("businessDate", AppServer.str(a, "uptime"));
            list.add(o);
        }
        for (JsonObject u : s.users.values()) {
            if (!AppServer.str(u, "nickname").contains(word) || !wanted(type, "20")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("businessType", "20");
            o.addProperty("id", AppServer.str(u, "tbUserId"));
            o.addProperty("nickname", AppServer.str(u, "nickname"));
            o.addProperty("headPic", AppServer.str(u, "headPic"));
            o.addProperty("sex", AppServer.str(u, "sex"));
            o.addProperty("city", AppServer.str(u, "city"));
            list.add(o);
        }
        JsonObject out = AppServer.ok("成功");
        out.add("data", AppServer.slice(list, p));
        return out;
    }

    private static boolean wanted(String type, String kind) {
        return type.isEmpty() || type.equals("0") || type.equals(kind);
    }

    /** A short post as a search row: its writer, text, pictures and praise counts. */
    private JsonObject shortPost(JsonObject log, String myId) {
        JsonObject item = s.feedItem(log, null);
        JsonObject o = new JsonObject();
        o.addProperty("businessType", "8");
        for (String k : new String[]{"logId", "tbUserId", "logContent", "logCreationTime", "logImager", "logStar",
                "logTag", "logWith", "logShua", "city", "sex"}) {
            o.addProperty(k, AppServer.str(item, k));
        }
        o.addProperty("tagText", AppServer.str(item, "logTag"));
        o.addProperty("nickname", AppServer.str(item, "userName"));
        o.addProperty("headPic", AppServer.str(item, "userPicture"));
        o.addProperty("areaName", AppServer.str(item, "logArea"));
        s.addPraises(o, log, myId, "praiseSum");
        return o;
    }
}
