// A part of the REST server stand-in (AppServer): the paths of the messages, my profile
// and the settings, collection and change-phone screens. System messages (jyPush) are made from
// what the store holds: a friend request to a user is a message to them (pushType 2, with accept and
// refuse, and the request's answer in status), so is a request to link them to a companion name of
// someone's logs (pushType 3), and a praise of their log another (pushType 5, the folder of praises,
// with the logId). Read marks are kept here; the city list comes from mine-data.json beside this file.
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MinePaths implements AppServer.Area {

    /** A friend request, with accept and refuse. */
    private static final int PUSH_FRIEND = 2;
    /** A request to link a user to a companion name of someone's logs, with accept and refuse. */
    private static final int PUSH_WITH = 3;
    /** A praise of a log; these are kept in the folder of the message list. */
    private static final int PUSH_PRAISE = 5;

    private final AppServer server;
    private final JsonObject data = AppServer.loadData("mine-data.json");
    private final List<JsonObject> pushes = new ArrayList<>();           // {pushId, toUser, source, ...}
    private final Set<String> pushed = new LinkedHashSet<>();              // sources already made a message

    MinePaths(AppServer server) {
        this.server = server;
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            // ---- system messages
            case "jyPush/list":
                return pushList(p, me, false);
            case "jyPush/getPushCountByPushType":
                return pushList(p, me, true);
            case "jyPush/getReadSum":
                return readSum(me);
            case "jyPush/updateReadStatus":
                return readStatus(p, me);
            case "jyPush/doPushResult":
                return pushResult(p, me);
            // ---- my profile
            case "jyCity/getCityList":
                return server.fromData(data, path);
            // ---- settings, collection, change phone
            case "tbUser/getUserDetail2":
                return phoneOf(me);
            case "tbUser/delete":
                return deleteUser(p, me);
            case "tbUser/updatePhone":
                return updatePhone(p, me);
            case "jyRec/collectList":
                return collectList(p, me);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ system messages

    /** Makes a message of each friend request and praise in the store that has none yet. */
    private void sync() {
        for (JsonObject f : server.friends) {
            String source = "friend:" + AppServer.str(f, "id");
            if (pushed.add(source)) {
                JsonObject from = server.users.get(AppServer.str(f, "fromUser"));
                newPush(source, AppServer.str(f, "toUser"), PUSH_FRIEND, from, "请求添加你为好友", null);
            }
        }
        for (JsonObject r : server.withRequests) {
            String source = "with:" + AppServer.str(r, "id");
            if (pushed.add(source)) {
                JsonObject from = server.users.get(AppServer.str(r, "fromUser"));
                newPush(source, AppServer.str(r, "userId"), PUSH_WITH, from, "请求关联你为同伴", null);
            }
        }
        for (Map.Entry<String, Map<String, Integer>> e : server.praises.entrySet()) {
            JsonObject log = server.logs.get(e.getKey());
            if (log == null) continue;
            for (String userId : e.getValue().keySet()) {
                String source = "praise:" + e.getKey() + ":" + userId;
                if (userId.equals(AppServer.str(log, "tbUserId")) || !pushed.add(source)) continue;
                newPush(source, AppServer.str(log, "tbUserId"), PUSH_PRAISE, server.users.get(userId),
                        "赞了你的记录", e.getKey());
            }
        }
    }

    private void newPush(String source, String toUser, int type, JsonObject from, String content, String logId) {
        JsonObject m = new JsonObject();
        m.addProperty("pushId", String.valueOf(pushes.size() + 1));
        m.addProperty("toUser", toUser);
        m.addProperty("source", source);
        m.addProperty("pushType", type);
        m.addProperty("pushTitle", from == null ? "" : AppServer.str(from, "nickname"));
        m.addProperty("pushContent", content);
        m.addProperty("pushTime", AppServer.now());
        m.addProperty("isRead", "0");
        if (logId != null) m.addProperty("logId", logId);
        m.addProperty("userId", from == null ? "" : AppServer.str(from, "tbUserId"));
        m.addProperty("userPicture", from == null ? "" : AppServer.str(from, "headPic"));
        pushes.add(m);
    }

    private List<JsonObject> pushesOf(JsonObject me) {
        sync();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = pushes.size() - 1; i >= 0; i--) {  // newest first
            if (AppServer.str(pushes.get(i), "toUser").equals(AppServer.str(me, "tbUserId"))) mine.add(pushes.get(i));
        }
        return mine;
    }

    /** My messages, paged, with the total in count: of one pushType, or all but the folder's. */
    private JsonObject pushList(Map<String, String> p, JsonObject me, boolean byType) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String type = byType ? AppServer.trim(p.get("pushType")) : String.valueOf(PUSH_PRAISE);
        JsonArray list = new JsonArray();
        for (JsonObject m : pushesOf(me)) {
            if (type.equals(AppServer.str(m, "pushType")) != byType) continue;
            JsonObject o = m.deepCopy();
            JsonObject request = request(m);
            if (request != null) o.addProperty("status", AppServer.str(request, "result"));  // 0 until answered
            list.add(o);
        }
        JsonObject out = AppServer.ok("成功");
        out.addProperty("count", list.size());
        out.add("data", AppServer.slice(list, p));
        return out;
    }

    private JsonObject readSum(JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        int total = 0;
        int unread = 0;
        for (JsonObject m : pushesOf(me)) {
            total++;
            if ("0".equals(AppServer.str(m, "isRead"))) unread++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("notReadCount", String.valueOf(unread));
        d.addProperty("totalCount", String.valueOf(total));
        d.addProperty("readCount", String.valueOf(total - unread));
        JsonObject out = AppServer.ok("成功");
        out.add("data", d);
        return out;
    }

    private JsonObject myPush(Map<String, String> p, JsonObject me) {
        for (JsonObject m : pushesOf(me)) {
            if (AppServer.str(m, "pushId").equals(AppServer.trim(p.get("pushId")))) return m;
        }
        return null;
    }

    private JsonObject readStatus(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonObject m = myPush(p, me);
        if (m == null) return AppServer.error("消息不存在");
        m.addProperty("isRead", AppServer.trim(p.get("isRead")));
        return AppServer.ok("成功");
    }

    /** The friend or companion link request a message is about, or null. */
    private JsonObject request(JsonObject m) {
        String source = m == null ? "" : AppServer.str(m, "source");
        List<JsonObject> requests = source.startsWith("friend:") ? server.friends
                : source.startsWith("with:") ? server.withRequests : new ArrayList<>();
        for (JsonObject f : requests) {
            if (AppServer.str(f, "id").equals(source.substring(source.indexOf(':') + 1))) return f;
        }
        return null;
    }

    /** Accepts (status 1) or refuses (2) the friend or companion link request a message is about. */
    private JsonObject pushResult(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonObject f = request(myPush(p, me));
        if (f == null) return AppServer.error("申请不存在");
        int status = AppServer.intOf(p.get("status"), 0);
        f.addProperty("result", status);
        return AppServer.ok(status == 1 ? "已同意" : "已拒绝");
    }

    // ------------------------------------------------------------------ settings and the account

    private JsonObject phoneOf(JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonObject out = AppServer.ok("成功");
        out.addProperty("phone", AppServer.str(me, "tbMobile"));
        return out;
    }

    /** Cancels my account, named by its phone: the user and their sign-ins are forgotten. */
    private JsonObject deleteUser(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        if (!AppServer.str(me, "tbMobile").equals(AppServer.trim(p.get("phone")))) return AppServer.error("手机号不正确");
        String id = AppServer.str(me, "tbUserId");
        server.users.remove(id);
        server.tokens.values().removeIf(id::equals);
        return AppServer.ok("账号已注销");
    }

    /** Binds my account to a new phone, with the code made for that phone. */
    private JsonObject updatePhone(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String phone = AppServer.trim(p.get("phone"));
        if (server.findUserByPhone(phone) != null) return AppServer.error("该手机号已注册");
        String wrong = server.checkCode(p);
        if (wrong != null) return AppServer.error(wrong);
        me.addProperty("tbMobile", phone);
        return AppServer.ok("修改成功");
    }

    // ------------------------------------------------------------------ collected articles

    /** The articles I collected (jyRec/praisePost, served by ContentPaths), in the order first collected. */
    private JsonObject collectList(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> e : server.postPraises.entrySet()) {
            JsonObject a = server.article(e.getKey());
            if (a != null && Integer.valueOf(1).equals(e.getValue().get(AppServer.str(me, "tbUserId")))) list.add(a.deepCopy());
        }
        return server.feedPage(list, p);
    }
}
