// A part of the REST server stand-in (AppServer): the group chat paths (jyGroup/*, jyGroupMember/*), the
// votes of a group (jyVote/*) and the category pictures of the groups home (jyData/getWeekPicture). The groups themselves come from group-data.json beside this file; who is a
// member of which group, the votes published in a group and the ballots cast are kept in memory from what
// the app sends. The chat messages themselves do not pass here: they go through the IM stand-in (io.rong).
package com.weltedor.server;

import static com.weltedor.server.AppServer.array;
import static com.weltedor.server.AppServer.error;
import static com.weltedor.server.AppServer.intOf;
import static com.weltedor.server.AppServer.now;
import static com.weltedor.server.AppServer.ok;
import static com.weltedor.server.AppServer.slice;
import static com.weltedor.server.AppServer.str;
import static com.weltedor.server.AppServer.trim;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GroupPaths implements AppServer.Area {

    private final AppServer server;
    private final JsonObject data;

    // the store
    private final Map<String, Map<String, String>> members = new HashMap<>(); // groupId -> userId -> join order
    private final List<JsonObject> votes = new ArrayList<>();                  // as published, oldest first
    private final Map<String, Map<String, Set<String>>> ballots = new HashMap<>(); // voteId -> userId -> optionIds
    private int nextJoin = 1;
    private int nextVoteId = 1;
    private int nextOptionId = 1;

    GroupPaths(AppServer server) {
        this.server = server;
        this.data = AppServer.loadData("group-data.json");
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            // ---- the groups home
            case "jyData/getWeekPicture":
                return weekPicture();
            case "jyGroup/getHotMovie":
                return hot(me, 1);
            case "jyGroup/getHotGroup":
                return hot(me, 0);
            case "jyGroup/getGroupList":
                return groupList(p, me);
            case "jyGroup/getGroupList2":
                return canJoin(p, me);
            case "jyGroup/getGroupList3":
                return recent(p, me);
            case "jyGroup/newGroup":
                return newGroup(me);
            case "jyGroup/commonJoin":
                return join(trim(p.get("id")), me);
            case "jyGroup/randomJoin":
                return randomJoin(me);
            // ---- a group, its members
            case "jyGroup/getGroupDetail":
                return groupDetail(p);
            case "jyGroup/getGroupEntry":
                return groupEntry(p);
            case "jyGroupMember/getMemberList":
                return memberList(p);
            case "jyGroup/getMemberDetail":
                return memberRemark(p);
            case "jyGroup/quitGroup":
                return quit(p, me);
            // ---- votes
            case "jyVote/doAddVote":
                return addVote(p, me);
            case "jyVote/getVoteList":
                return voteList(p, me);
            case "jyVote/user/vote/list2":
                return myVotes(p, me);
            case "jyVote/getVoteDetail":
                return voteDetail(p, me);
            case "jyVote/doAddVoteDetail":
                return castVote(p, me);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ the groups

    private JsonObject group(String id) {
        for (JsonElement e : array(data, "groups")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private Map<String, String> membersOf(String groupId) {
        Map<String, String> m = members.get(groupId);
        if (m == null) {
            m = new LinkedHashMap<>();
            members.put(groupId, m);
        }
        return m;
    }

    private boolean isMember(String groupId, JsonObject me) {
        return me != null && membersOf(groupId).containsKey(str(me, "tbUserId"));
    }

    /** A group as the group lists read it: id, title, picture, type, number (of members), scores. */
    private JsonObject row(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsInt());
        o.addProperty("title", str(g, "title"));
        o.addProperty("picture", str(g, "picture"));
        o.addProperty("type", str(g, "type"));
        o.addProperty("number", membersOf(str(g, "id")).size());
        o.addProperty("avgScore", str(g, "avgScore"));
        o.addProperty("groupScore", str(g, "groupScore"));
        return o;
    }

    /** The groups of one kind of work (typeId 1..6; 0 or none: all), most members first. */
    private List<JsonObject> groups(int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(data, "groups")) {
            JsonObject g = e.getAsJsonObject();
            if (typeId <= 0 || typeId == intOf(str(g, "typeId"), 0)) out.add(g);
        }
        out.sort((a, b) -> membersOf(str(b, "id")).size() - membersOf(str(a, "id")).size());
        return out;
    }

    private JsonObject pageOfRows(List<JsonObject> groups, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) list.add(row(g));
        JsonObject out = ok("成功");
        out.add("page", slice(list, p));
        return out;
    }

    /** The picture and count (of stored logs of that sort) of each kind of work, movie to game. */
    private JsonObject weekPicture() {
        JsonArray result = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            JsonObject c = e.getAsJsonObject();
            int n = 0;
            for (JsonObject log : server.logs.values()) {
                if (str(log, "logSort").equals(str(c, "sort"))) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("data", str(c, "picture"));
            o.addProperty("count", n);
            result.add(o);
        }
        JsonObject out = ok("成功");
        out.add("result", result);
        return out;
    }

    /** The hot groups: of movies (typeId 1), or of all kinds (0); most members first, at most 10. */
    private JsonObject hot(JsonObject me, int typeId) {
        if (me == null) return error("登录过期,请重新登录");
        JsonArray list = new JsonArray();
        for (JsonObject g : groups(typeId)) {
            if (list.size() < 10) list.add(row(g));
        }
        JsonObject out = ok("成功");
        out.add("list", list);
        return out;
    }

    /** The popular groups of a kind of work ("type" 0..6), paged. */
    private JsonObject groupList(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        return pageOfRows(groups(intOf(p.get("type"), 0)), p);
    }

    /** The groups I am not a member of, paged. */
    private JsonObject canJoin(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups(0)) {
            if (!isMember(str(g, "id"), me)) out.add(g);
        }
        return pageOfRows(out, p);
    }

    /** The groups I am a member of, the one I joined last first, paged. */
    private JsonObject recent(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String uid = str(me, "tbUserId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups(0)) {
            if (isMember(str(g, "id"), me)) out.add(g);
        }
        out.sort((a, b) -> membersOf(str(b, "id")).get(uid).compareTo(membersOf(str(a, "id")).get(uid)));
        return pageOfRows(out, p);
    }

    /** The tip of a new group: the newest group I have not joined (groupId "" when there is none). */
    private JsonObject newGroup(JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        JsonObject newest = null;
        for (JsonElement e : array(data, "groups")) {
            JsonObject g = e.getAsJsonObject();
            if (isMember(str(g, "id"), me)) continue;
            if (newest == null || str(g, "createTime").compareTo(str(newest, "createTime")) > 0) newest = g;
        }
        JsonObject out = ok("成功");
        out.addProperty("groupId", newest == null ? "" : str(newest, "id"));
        out.addProperty("picture", newest == null ? "" : str(newest, "picture"));
        return out;
    }

    /** Joins a group; the comment is the greeting the app then sends into the group chat. */
    private JsonObject join(String groupId, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        JsonObject g = group(groupId);
        if (g == null) return error("群聊不存在");
        if (isMember(groupId, me)) return error("您已在该群");
        membersOf(groupId).put(str(me, "tbUserId"), String.format("%08d", nextJoin++));
        JsonObject out = ok("已加入" + str(g, "title"));
        out.addProperty("comment", "大家好，我是" + groupName(me) + "，刚刚加入了本群");
        return out;
    }

    /** Joins one of the groups I am not in, picked at random. */
    private JsonObject randomJoin(JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        List<String> open = new ArrayList<>();
        for (JsonElement e : array(data, "groups")) {
            String id = str(e.getAsJsonObject(), "id");
            if (!isMember(id, me)) open.add(id);
        }
        if (open.isEmpty()) return error("暂无可加入的群聊");
        return join(open.get(server.random.nextInt(open.size())), me);
    }

    private JsonObject groupDetail(Map<String, String> p) {
        JsonObject g = group(trim(p.get("groupId")));
        if (g == null) return error("群聊不存在");
        JsonObject out = ok("成功");
        out.addProperty("groupId", g.get("id").getAsInt());
        out.addProperty("groupName", str(g, "title"));
        out.addProperty("type", str(g, "type"));
        out.addProperty("picture", str(g, "picture"));
        out.addProperty("memberNumber", membersOf(str(g, "id")).size());
        out.addProperty("avgScore", str(g, "avgScore"));
        out.addProperty("groupScore", str(g, "groupScore"));
        return out;
    }

    /** The card of the work the group is about. */
    private JsonObject groupEntry(Map<String, String> p) {
        JsonObject g = group(trim(p.get("groupId")));
        if (g == null) return error("群聊不存在");
        JsonObject out = ok("成功");
        out.add("data", g.has("entry") ? g.get("entry").deepCopy() : new JsonObject());
        return out;
    }

    /** A member's name in groups: their group nickname when they set one, else their nickname. */
    private static String groupName(JsonObject user) {
        return AppServer.firstOf(user, "groupNickname", "nickname");
    }

    /** The members, in the order they joined, whose group name holds searchWord; paged. */
    private JsonObject memberList(Map<String, String> p) {
        String groupId = trim(p.get("groupId"));
        if (group(groupId) == null) return error("群聊不存在");
        String word = trim(p.get("searchWord"));
        JsonArray list = new JsonArray();
        for (String uid : membersOf(groupId).keySet()) {
            JsonObject u = server.users.get(uid);
            if (u == null || !groupName(u).contains(word)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", Integer.parseInt(uid));
            o.addProperty("groupUserName", groupName(u));
            o.addProperty("groupUserPicture", str(u, "headPic"));
            list.add(o);
        }
        JsonObject out = ok("成功");
        out.add("list", slice(list, p));
        return out;
    }

    /** A member's remark in the group: "群成员", or "" for one who is not (or no longer) in it. */
    private JsonObject memberRemark(Map<String, String> p) {
        String groupId = trim(p.get("groupId"));
        JsonObject out = ok("成功");
        out.addProperty("userRemark", membersOf(groupId).containsKey(trim(p.get("userId"))) ? "群成员" : "");
        return out;
    }

    private JsonObject quit(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String groupId = trim(p.get("groupId"));
        if (membersOf(groupId).remove(str(me, "tbUserId")) == null) return error("您不在该群");
        return ok("已退出群聊");
    }

    // ------------------------------------------------------------------ votes

    private JsonObject vote(String id) {
        for (JsonObject v : votes) {
            if (str(v, "id").equals(id)) return v;
        }
        return null;
    }

    private Map<String, Set<String>> ballotsOf(String voteId) {
        Map<String, Set<String>> b = ballots.get(voteId);
        if (b == null) {
            b = new LinkedHashMap<>();
            ballots.put(voteId, b);
        }
        return b;
    }

    /**
     * Publishes a vote in a group I am in: picOrText ("0" pictures, "1" texts), title, picture,
     * voteGroupId, mold ("0" one choice, "1" several) and optionContent, a JSON list of {content, pic}.
     */
    private JsonObject addVote(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String groupId = trim(p.get("voteGroupId"));
        if (!isMember(groupId, me)) return error("您不在该群");
        if (trim(p.get("title")).isEmpty()) return error("请输入投票主题");
        JsonArray given;
        try {
            given = new JsonParser().parse(trim(p.get("optionContent"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return error("投票选项不正确");
        }
        if (given.size() < 2) return error("投票选项不能少于2个");
        JsonArray options = new JsonArray();
        for (JsonElement e : given) {
            JsonObject o = new JsonObject();
            o.addProperty("optionId", nextOptionId++);
            o.addProperty("content", str(e.getAsJsonObject(), "content"));
            o.addProperty("picture", str(e.getAsJsonObject(), "pic"));
            options.add(o);
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", nextVoteId++);
        v.addProperty("groupId", groupId);
        v.addProperty("userId", str(me, "tbUserId"));
        v.addProperty("title", trim(p.get("title")));
        v.addProperty("picture", trim(p.get("picture")));
        v.addProperty("mold", "1".equals(trim(p.get("mold"))) ? "1" : "0");
        v.addProperty("picOrText", "0".equals(trim(p.get("picOrText"))) ? 0 : 1);
        v.addProperty("createTime", now());
        v.add("options", options);
        votes.add(v);
        return ok("发布成功");
    }

    /** A vote as the lists and the detail read it, with its counts and whether I voted. */
    private JsonObject voteView(JsonObject v, JsonObject me) {
        String id = str(v, "id");
        Set<String> mine = me == null ? null : ballotsOf(id).get(str(me, "tbUserId"));
        JsonObject owner = server.users.get(str(v, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", v.get("id").getAsInt());
        o.addProperty("title", str(v, "title"));
        o.addProperty("picture", str(v, "picture"));
        o.addProperty("groupUserName", owner == null ? "" : groupName(owner));
        o.addProperty("userName", owner == null ? "" : groupName(owner));
        o.addProperty("groupUserPicture", owner == null ? "" : str(owner, "headPic"));
        o.addProperty("isVote", mine != null ? "1" : "0");
        o.addProperty("mold", str(v, "mold"));
        o.addProperty("picOrText", v.get("picOrText").getAsInt());
        JsonArray options = new JsonArray();
        for (JsonElement e : array(v, "options")) {
            JsonObject opt = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (Set<String> chosen : ballotsOf(id).values()) {
                if (chosen.contains(str(opt, "optionId"))) n++;
            }
            opt.addProperty("number", n);
            opt.addProperty("isVote", mine != null && mine.contains(str(opt, "optionId")) ? "1" : "0");
            options.add(opt);
        }
        o.add("optionList", options);
        return o;
    }

    /** The votes of a group, newest first, paged. */
    private JsonObject voteList(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String groupId = trim(p.get("groupId"));
        JsonArray list = new JsonArray();
        for (int i = votes.size() - 1; i >= 0; i--) {
            if (str(votes.get(i), "groupId").equals(groupId)) list.add(voteView(votes.get(i), me));
        }
        JsonObject out = ok("成功");
        out.add("voteList", slice(list, p));
        return out;
    }

    /** The votes I published or voted in, newest first, paged. */
    private JsonObject myVotes(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        String uid = str(me, "tbUserId");
        JsonArray list = new JsonArray();
        for (int i = votes.size() - 1; i >= 0; i--) {
            JsonObject v = votes.get(i);
            if (str(v, "userId").equals(uid) || ballotsOf(str(v, "id")).containsKey(uid)) {
                JsonObject o = voteView(v, me);
                o.addProperty("mold", intOf(str(v, "mold"), 0));
                list.add(o);
            }
        }
        JsonObject out = ok("成功");
        out.add("result", slice(list, p));
        return out;
    }

    /** One vote with its counts, the options I chose and who voted. */
    private JsonObject voteDetail(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        JsonObject v = vote(trim(p.get("voteId")));
        if (v == null) return error("投票不存在");
        JsonObject d = voteView(v, me);
        d.addProperty("picOrText", String.valueOf(v.get("picOrText").getAsInt()));
        d.addProperty("groupUserRemark", membersOf(str(v, "groupId")).containsKey(str(v, "userId")) ? "群成员" : "");
        JsonArray voters = new JsonArray();
        for (String uid : ballotsOf(str(v, "id")).keySet()) {
            JsonObject u = server.users.get(uid);
            JsonObject o = new JsonObject();
            o.addProperty("userId", uid);
            o.addProperty("groupUserPicture", u == null ? "" : str(u, "headPic"));
            voters.add(o);
        }
        d.add("userList", voters);
        JsonObject out = ok("成功");
        out.add("voteDetail", d);
        return out;
    }

    /** Casts my ballot (optionIdList "3,7"), once per vote, one option when the vote allows one. */
    private JsonObject castVote(Map<String, String> p, JsonObject me) {
        if (me == null) return error("登录过期,请重新登录");
        JsonObject v = vote(trim(p.get("voteId")));
        if (v == null) return error("投票不存在");
        if (!isMember(str(v, "groupId"), me)) return error("您不在该群");
        Map<String, Set<String>> cast = ballotsOf(str(v, "id"));
        if (cast.containsKey(str(me, "tbUserId"))) return error("您已投过票");
        Set<String> known = new LinkedHashSet<>();
        for (JsonElement e : array(v, "options")) known.add(str(e.getAsJsonObject(), "optionId"));
        Set<String> chosen = new LinkedHashSet<>();
        for (String id : trim(p.get("optionIdList")).split(",")) {
            if (!known.contains(id.trim())) return error("选项不存在");
            chosen.add(id.trim());
        }
        if ("0".equals(str(v, "mold")) && chosen.size() > 1) return error("该投票只能选一项");
        cast.put(str(me, "tbUserId"), chosen);
        return ok("投票成功");
    }
}
