// A part of the REST server stand-in (AppServer): the companions ("with") and the pickers of the
// add-log screen and of the change-poster screen. The companions of a log are the ones the
// app sent in its logWith (user ids, or plain names for people without an account; logWithName holds
// the names when sent): my with list is everyone I logged with, with counts, and a companion's detail
// counts our logs together. The venues I add are kept and listed with the venues of picker-data.json,
// also in the places the 地点 filters list;
// custom tags are kept per user and listed (by LogListPaths) in the tag lists the pickers read; the
// posters offered for a log are its work's pictures (picker-data.json) and the posters logs of the
// same work were given. A log the add screens edit is answered with the names of its picks.
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PickerPaths implements AppServer.Area {

    /** The tag list each kind of custom tag (customizeType) is listed in. */
    private static final String[][] CUSTOM_LISTS = {
            {"1", "jyTagAddress/getTagList3"}, {"2", "jyTagVersion/getTagList2"}, {"3", "jyTagType/getTagList2"},
            {"4", "jyTagGrandstand/getTagList"}, {"5", "jyTagMovie/getTagList"}, {"6", "jyTagCalendar/getTagList2"},
            {"7", "jyTagAddress/getTagList3"}};

    private final AppServer s;
    private final JsonObject data = AppServer.loadData("picker-data.json");
    private final List<JsonObject> venues = new ArrayList<>();        // venues users added {id, name, cityName}
    private int nextTagId = 1;

    PickerPaths(AppServer s) {
        this.s = s;
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            // ---- companions (the companion screens, the add-log screen)
            case "tbUser/withList":
                return withList(p, me);
            case "tbUser/searchUser":
                return searchUser(p, me);
            case "jyPush/addWithUser":
                return addWithUser(p, me);
            case "tbUser/getUserDetail3":
                return userDetail3(p, me);
            // ---- the venue picker
            case "jyTagAddressShow/getShowList":
                return showList(p);
            case "jyTagAddress/getTagList4":
                return searchVenues(p);
            case "jyTagAddress/saveCityAddress":
                return saveVenue(p, me);
            case "jyTagAddress/getTagList":
                return places();
            // ---- custom tags
            case "jyTagCustomize/doAddCustomize":
                return addCustomize(p, me);
            case "jyTagCustomize/doDeleteCustomize":
                return deleteCustomize(p, me);
            case "jyTagCustomize/searchTag":
                return searchTag(p, me);
            // ---- the posters to choose from
            case "jyLog/getPicture":
                return pictures(p);
            default:
                // ---- a log to edit (the add screens load it by these paths and save it through doAdd*)
                return path.matches("jyLog/update[A-Za-z]+Log") ? logToEdit(p, me) : null;
        }
    }

    // ------------------------------------------------------------------ a log to edit

    /**
     * My log as the add screens fill their form from it (logDetail): its fields as the app sent
     * them, the work's title and picture, and the names of its picks, looked up in the lists the
     * pickers showed them from; logTag as a list of ids.
     */
    private JsonObject logToEdit(Map<String, String> p, JsonObject me) {
        JsonObject log = s.logs.get(AppServer.trim(p.get("logId")));
        if (log == null) return AppServer.error("记录不存在");
        if (me == null || !AppServer.str(log, "tbUserId").equals(AppServer.str(me, "tbUserId"))) return AppServer.error("无权修改该记录");
        JsonObject d = log.deepCopy();
        String sort = AppServer.str(log, "logSort");
        JsonObject entry = s.entry(AppServer.str(log, "logEntry"));
        d.addProperty("title", entry == null ? "" : AppServer.str(entry, "title"));
        d.addProperty("picture", entry == null ? "" : AppServer.str(entry, "picture"));
        d.addProperty("typeIdName", namesIn("jyTagVersion/getTagList", "type", sort, AppServer.str(log, "typeId"), me));
        d.addProperty("typeIdListName", namesIn("jyTagVersion/getTagList2", "id", AppServer.str(log, "typeId"), AppServer.str(log, "typeIdList"), me));
        d.addProperty("typeIdList2Name", namesIn("jyTagType/getTagList2", "type", sort, AppServer.str(log, "typeIdList2"), me));
        d.addProperty("typeId2Name", sort.equals("1") || sort.equals("2")
                ? namesIn("jyTagMovie/getTagList", "type", "1", AppServer.str(log, "typeId2"), me)
                : namesIn("jyTagGrandstand/getTagList", "type", sort.equals("3") ? "1" : "2", AppServer.str(log, "typeId2"), me));
        JsonObject venue = venue(AppServer.str(log, "typeId1"));
        d.addProperty("typeId1Name", venue == null ? "" : AppServer.str(venue, "name"));
        JsonObject platform = venue(AppServer.str(log, "logLocation"));  // a game's 平台, sent as logLocation
        if (platform != null) {
            d.addProperty("locationIds", AppServer.str(log, "logLocation"));
            d.addProperty("location", AppServer.str(platform, "name"));
        }
        d.addProperty("logWithName", withNames(s, log));
        d.addProperty("withUserName", withNames(s, log));
        String tags = AppServer.str(log, "logTag");
        d.remove("logTag");
        if (!tags.isEmpty()) {
            JsonArray ids = new JsonArray();
            for (String id : tags.split(",")) ids.add(AppServer.intOf(id.trim(), 0));
            d.add("logTag", ids);
            d.addProperty("tagText", namesIn("jyTagType/getTagList2", "type", sort, tags, me).replace(',', ' '));
        }
        JsonObject out = AppServer.ok("成功");
        out.add("logDetail", d);
        return out;
    }

    /** The names, joined with ",", of the tags with these ids (a comma list) in the list a path answers. */
    private String namesIn(String path, String field, String value, String ids, JsonObject me) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put(field, value);
        JsonArray list = AppServer.array(s.route(path, q, me), "list");
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject tag = id.trim().isEmpty() ? null : tagWithId(list, id.trim());
            if (tag != null) names.add(AppServer.str(tag, "name"));
        }
        return String.join(",", names);
    }

    // ------------------------------------------------------------------ companions

    /** The companions of a log, in the order sent: {userId ("" without an account), name}. */
    static List<String[]> companions(AppServer s, JsonObject log) {
        List<String[]> out = new ArrayList<>();
        String[] names = AppServer.str(log, "logWithName").split("、");
        String[] values = AppServer.str(log, "logWith").split(",");
        for (int i = 0; i < values.length; i++) {
            String v = values[i].trim();
            if (v.isEmpty()) continue;
            JsonObject u = s.users.get(v);
            String name = i < names.length && !names[i].trim().isEmpty() ? names[i].trim() : v;
            out.add(u != null ? new String[]{v, AppServer.str(u, "nickname")} : new String[]{"", name});
        }
        return out;
    }

    /** The names of a log's companions joined with "、", as the list rows read them (withUserName). */
    static String withNames(AppServer s, JsonObject log) {
        StringBuilder sb = new StringBuilder();
        for (String[] c : companions(s, log)) sb.append(sb.length() == 0 ? "" : "、").append(c[1]);
        return sb.toString();
    }

    /** My logs (oldest first) with this companion: a user id, or a name for one without an account. */
    private List<JsonObject> logsWith(JsonObject me, String userId, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (!AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))) continue;
            for (String[] c : companions(s, log)) {
                if (!userId.isEmpty() ? userId.equals(c[0]) : c[0].isEmpty() && name.equals(c[1])) {
                    out.add(log);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Everyone I logged with, most logs together first: withNumber, how long we have logged together
     * (yearNumber, from our first log: "N月+" or "N年+"), and withStatus: "1" a name without an account
     * that I can link to a user, "2" linked but not yet agreed, "0" a user (or a name whose link they agreed to).
     */
    private JsonObject withList(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        Map<String, String[]> people = new LinkedHashMap<>();
        for (JsonObject log : s.logs.values()) {
            if (!AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))) continue;
            for (String[] c : companions(s, log)) people.putIfAbsent(c[0].isEmpty() ? "name:" + c[1] : c[0], c);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String[] c : people.values()) {
            List<JsonObject> together = logsWith(me, c[0], c[1]);
            JsonObject row = new JsonObject();
            JsonObject u = s.users.get(c[0]) != null ? s.users.get(c[0]) : request(me, c[1], "1");
            if (u != null) row.addProperty("userId", AppServer.str(u, "tbUserId"));
            row.addProperty("userName", c[1]);
            row.addProperty("userPicture", u == null ? "" : AppServer.str(u, "headPic"));
            row.addProperty("withNumber", together.size());
            row.addProperty("yearNumber", since(AppServer.logDay(together.get(0))));
            row.addProperty("withStatus", u != null ? "0" : request(me, c[1], "0") != null ? "2" : "1");
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("withNumber").getAsInt() - a.get("withNumber").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) list.add(r);
        JsonObject out = AppServer.ok("成功");
        out.add("data", AppServer.slice(list, p));
        return out;
    }

    /**
     * The user my link request for this companion name went to, when it stands at this result
     * (0 waiting, 1 agreed), else null.
     */
    private JsonObject request(JsonObject me, String name, String result) {
        for (JsonObject r : s.withRequests) {
            if (AppServer.str(r, "fromUser").equals(AppServer.str(me, "tbUserId"))
                    && AppServer.str(r, "receiveUserName").equals(name)
                    && AppServer.str(r, "result").equals(result)) return s.users.get(AppServer.str(r, "userId"));
        }
        return null;
    }

    /** "N月+" for less than a year since this day (yyyy-MM-dd), else "N年+". */
    private static String since(String day) {
        Calendar now = Calendar.getInstance();
        int months = 0;
        if (day.length() >= 7) {
            months = (now.get(Calendar.YEAR) - AppServer.intOf(day.substring(0, 4), 0)) * 12
                    + now.get(Calendar.MONTH) + 1 - AppServer.intOf(day.substring(5, 7), 0);
        }
        months = Math.max(0, months);
        return months < 12 ? months + "月+" : months / 12 + "年+";
    }

    /** The users whose nickname holds the word (not me), to pick as a companion, with our count. */
    private JsonObject searchUser(Map<String, String> p, JsonObject me) {
        String word = AppServer.trim(p.get("userName"));
        JsonArray list = new JsonArray();
        for (JsonObject u : s.users.values()) {
            String id = AppServer.str(u, "tbUserId");
            if (me != null && id.equals(AppServer.str(me, "tbUserId")) || !AppServer.str(u, "nickname").contains(word)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", id);
            row.addProperty("userName", AppServer.str(u, "nickname"));
            row.addProperty("userPicture", AppServer.str(u, "headPic"));
            row.addProperty("withNumber", me == null ? 0 : logsWith(me, id, "").size());
            list.add(row);
        }
        JsonObject out = AppServer.ok("成功");
        out.add("data", AppServer.slice(list, p));
        return out;
    }

    /** Asks a user to be linked to a companion of my logs (receiveUserName, the name I logged them by). */
    private JsonObject addWithUser(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String userId = AppServer.trim(p.get("userId"));
        if (!s.users.containsKey(userId) || userId.equals(AppServer.str(me, "tbUserId"))) return AppServer.error("用户不存在");
        String name = AppServer.trim(p.get("receiveUserName"));
        if (!name.isEmpty() && request(me, name, "0") != null) return AppServer.error("已发送过申请");
        JsonObject r = new JsonObject();
        r.addProperty("id", s.withRequests.size() + 1);
        r.addProperty("fromUser", AppServer.str(me, "tbUserId"));
        r.addProperty("userId", userId);
        r.addProperty("receiveUserName", name);
        r.addProperty("result", 0);
        s.withRequests.add(r);
        return AppServer.ok("已发送申请");
    }

    /**
     * A user's detail (AppServer's answer) plus, under userDetail, the companion (userId, or
     * userName for one without an account) as my with history reads it: our logs together in all,
     * this year and of each sort (withNumber1..6), and the cities and venues of those logs.
     */
    private JsonObject userDetail3(Map<String, String> p, JsonObject me) {
        String userId = AppServer.trim(p.get("userId"));
        String name = AppServer.trim(p.get("userName"));
        JsonObject out = s.userDetail3(p, me);
        if (me == null || userId.isEmpty() && name.isEmpty() || !"0".equals(AppServer.str(out, "code"))) return out;
        JsonObject u = s.users.get(userId);
        List<JsonObject> together = logsWith(me, u == null ? "" : userId, name);
        JsonObject d = new JsonObject();
        d.addProperty("userId", u == null ? "" : userId);
        d.addProperty("userName", u == null ? name : AppServer.str(u, "nickname"));
        d.addProperty("userPicture", u == null ? "" : AppServer.str(u, "headPic"));
        d.addProperty("myName", AppServer.str(me, "nickname"));
        d.addProperty("withNumber", together.size());
        int[] bySort = new int[7];
        int thisYear = 0;
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Set<String> cities = new LinkedHashSet<>();
        Set<String> places = new LinkedHashSet<>();
        for (JsonObject log : together) {
            int sort = AppServer.intOf(AppServer.str(log, "logSort"), 0);
            if (sort >= 1 && sort <= 6) bySort[sort]++;
            if (AppServer.logDay(log).startsWith(year)) thisYear++;
            if (!AppServer.str(log, "logCity").isEmpty()) cities.add(AppServer.str(log, "logCity"));
            JsonObject venue = venue(AppServer.str(log, "typeId1"));
            if (venue != null) places.add(AppServer.str(venue, "name"));
        }
        for (int i = 1; i <= 6; i++) d.addProperty("withNumber" + i, bySort[i]);
        d.addProperty("yearNumber", String.valueOf(thisYear));
        d.add("cityList", strings(cities));
        d.add("addressList", strings(places));
        out.add("userDetail", d);
        return out;
    }

    private static JsonArray strings(Set<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    // ------------------------------------------------------------------ venues

    /** Every venue: those of picker-data.json (of one log type, when given) and the ones users added. */
    private List<JsonObject> allVenues(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("venues").entrySet()) {
            if (!type.isEmpty() && !type.equals(t.getKey())) continue;
            for (JsonElement v : t.getValue().getAsJsonArray()) out.add(v.getAsJsonObject());
        }
        out.addAll(venues);
        return out;
    }

    JsonObject venue(String id) {
        for (JsonObject v : allVenues("")) {
            if (!id.isEmpty() && id.equals(AppServer.str(v, "id"))) return v;
        }
        return null;
    }

    private JsonObject venuePage(List<JsonObject> rows, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject v : rows) list.add(v.deepCopy());
        JsonObject out = AppServer.ok("成功");
        out.add("list", AppServer.slice(list, p));
        return out;
    }

    /** The venues of a log type, then the ones users added. */
    private JsonObject showList(Map<String, String> p) {
        return venuePage(allVenues(AppServer.trim(p.get("type"))), p);
    }

    /** The venues whose name or city holds the search word. */
    private JsonObject searchVenues(Map<String, String> p) {
        String word = AppServer.trim(p.get("searchWord"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : allVenues("")) {
            if (AppServer.str(v, "name").contains(word) || AppServer.str(v, "cityName").contains(word)) rows.add(v);
        }
        return venuePage(rows, p);
    }

    /**
     * The places the 地点 filters list: the cinemas, theatres and stadiums (log types 1, 3, 4) and
     * the venues users added, by city, each city under cityName/tagList (the day list, with how
     * many logs name each place) and under name/list (the tag list).
     */
    private JsonObject places() {
        List<JsonObject> rows = new ArrayList<>();
        for (String type : new String[]{"1", "3", "4"}) {
            for (JsonElement v : data.getAsJsonObject("venues").getAsJsonArray(type)) rows.add(v.getAsJsonObject());
        }
        rows.addAll(venues);
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (JsonObject v : rows) {
            String city = AppServer.str(v, "cityName");
            JsonObject c = cities.get(city);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("cityName", city);
                c.addProperty("name", city);
                c.add("tagList", new JsonArray());
                c.add("list", new JsonArray());
                cities.put(city, c);
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", AppServer.str(v, "id"));
            tag.addProperty("tagName", AppServer.str(v, "name"));
            tag.addProperty("number", s.logsNaming(AppServer.str(v, "name"), ""));
            tag.addProperty("firstName", city);
            c.getAsJsonArray("tagList").add(tag);
            c.getAsJsonArray("list").add(tagItem(v));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : cities.values()) list.add(c);
        JsonObject out = AppServer.ok("成功");
        out.add("list", list);
        return out;
    }

    /** Keeps a venue a user adds (addressName in cityName); the same one again answers its id. */
    private JsonObject saveVenue(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String name = AppServer.trim(p.get("addressName"));
        String city = AppServer.trim(p.get("cityName"));
        if (name.isEmpty() || city.isEmpty()) return AppServer.error("请输入地点和城市");
        JsonObject v = null;
        for (JsonObject x : allVenues("")) {
            if (name.equals(AppServer.str(x, "name")) && city.equals(AppServer.str(x, "cityName"))) v = x;
        }
        if (v == null) {
            v = new JsonObject();
            v.addProperty("id", 5001 + venues.size());
            v.addProperty("name", name);
            v.addProperty("cityName", city);
            venues.add(v);
        }
        JsonObject out = AppServer.ok("添加成功");
        out.add("data", v.deepCopy());
        return out;
    }

    // ------------------------------------------------------------------ custom tags

    private JsonObject addCustomize(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String name = AppServer.trim(p.get("customizeName"));
        if (name.isEmpty()) return AppServer.error("请输入标签");
        String type = AppServer.trim(p.get("customizeType"));
        String superId = AppServer.trim(p.get("customizeSuperId"));
        JsonObject tag = null;
        for (JsonObject t : s.customTags) {
            if (mine(t, me) && type.equals(AppServer.str(t, "customizeType"))
                    && superId.equals(AppServer.str(t, "customizeSuperId")) && name.equals(AppServer.str(t, "name"))) tag = t;
        }
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("id", -nextTagId++);  // the pickers tell a user's own tags (deletable) by an id below 0
            tag.addProperty("name", name);
            tag.addProperty("customizeType", type);
            tag.addProperty("customizeSuperId", superId);
            tag.addProperty("tbUserId", AppServer.str(me, "tbUserId"));
            s.customTags.add(tag);
        }
        JsonObject out = AppServer.ok("添加成功");
        out.addProperty("id", tag.get("id").getAsInt());
        return out;
    }

    private JsonObject deleteCustomize(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String id = AppServer.trim(p.get("customizeId"));
        boolean removed = s.customTags.removeIf(t -> mine(t, me) && id.equals(AppServer.str(t, "id")));
        return removed ? AppServer.ok("删除成功") : AppServer.error("标签不存在");
    }

    /**
     * The suggestions while a tag is typed: the custom tags users made whose name holds the word, of
     * one kind (typeId) and under one tag (superId) when given, each name once.
     */
    private JsonObject searchTag(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String word = AppServer.trim(p.get("searchWord"));
        String type = AppServer.trim(p.get("typeId"));
        String superId = AppServer.trim(p.get("superId"));
        JsonArray list = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject t : s.customTags) {
            if (!AppServer.str(t, "name").contains(word) || names.contains(AppServer.str(t, "name"))) continue;
            if (!type.isEmpty() && !type.equals(AppServer.str(t, "customizeType"))) continue;
            if (!superId.isEmpty() && !superId.equals("0") && !superId.equals(AppServer.str(t, "customizeSuperId"))) continue;
            names.add(AppServer.str(t, "name"));
            list.add(tagItem(t));
        }
        JsonObject out = AppServer.ok("成功");
        out.add("list", AppServer.slice(list, p));
        return out;
    }

    private static boolean mine(JsonObject tag, JsonObject me) {
        return me != null && AppServer.str(tag, "tbUserId").equals(AppServer.str(me, "tbUserId"));
    }

    private static JsonObject tagItem(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("name", AppServer.str(t, "name"));
        return o;
    }

    /**
     * Adds my custom tags of the kinds listed in this tag list path to its answer ("list"): under
     * the tag they were made under (its own "list"; a group, also one of a game's), or as tags of
     * their own when no tag of the list has that id.
     */
    static void addCustomTags(AppServer s, String path, JsonObject out, JsonObject me) {
        JsonArray list = AppServer.array(out, "list");
        for (JsonObject t : s.customTags) {
            if (!mine(t, me) || !path.equals(customList(AppServer.str(t, "customizeType")))) continue;
            JsonObject under = tagWithId(list, AppServer.str(t, "customizeSuperId"));
            if (under == null) {
                list.add(tagItem(t));
            } else {
                if (!under.has("list")) under.add("list", new JsonArray());
                under.getAsJsonArray("list").add(tagItem(t));
            }
        }
    }

    /** The tag with this id in a tag list, or among the options in the tags' own lists (a game's groups). */
    private static JsonObject tagWithId(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject tag = e.getAsJsonObject();
            JsonObject found = AppServer.str(tag, "id").equals(id) ? tag : tagWithId(AppServer.array(tag, "list"), id);
            if (found != null) return found;
        }
        return null;
    }

    private static String customList(String type) {
        for (String[] c : CUSTOM_LISTS) {
            if (c[0].equals(type)) return c[1];
        }
        return "";
    }

    // ------------------------------------------------------------------ posters

    /**
     * The pictures a log's poster can be changed to: its work's picture and posters
     * (picker-data.json), then the posters the logs of the same work were given, each once.
     */
    private JsonObject pictures(Map<String, String> p) {
        JsonObject log = s.logs.get(AppServer.trim(p.get("logId")));
        if (log == null) return AppServer.error("记录不存在");
        String entryId = AppServer.str(log, "logEntry");
        Set<String> pics = new LinkedHashSet<>();
        JsonObject entry = s.entry(entryId);
        if (entry != null && !AppServer.str(entry, "picture").isEmpty()) pics.add(AppServer.str(entry, "picture"));
        for (JsonElement e : AppServer.array(data.getAsJsonObject("posters"), entryId)) pics.add(e.getAsString());
        for (JsonObject other : s.logs.values()) {
            if (!entryId.isEmpty() && entryId.equals(AppServer.str(other, "logEntry"))
                    && !AppServer.str(other, "logCoverPicture").isEmpty()) pics.add(AppServer.str(other, "logCoverPicture"));
        }
        if (entry == null && !AppServer.str(log, "logCoverPicture").isEmpty()) pics.add(AppServer.str(log, "logCoverPicture"));
        JsonArray result = new JsonArray();
        for (String pic : pics) {
            JsonObject o = new JsonObject();
            o.addProperty("picture", pic);
            result.add(o);
        }
        JsonObject out = AppServer.ok("成功");
        out.add("result", result);
        return out;
    }
}
