// A part of the REST server stand-in (AppServer): the lists of logs. The work search of the add-log
// screen, the day list and its search, the logs of a tag or category, my movies
// page by page (the all-movies screen and the year summary) and a user's logs from the
// ranking are answered from the stored logs, filtered by the request's fields; the tag lists
// these screens pick filters from come from loglist-data.json beside this file, with the signed-in
// user's own tags (kept by PickerPaths) added.
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class LogListPaths implements AppServer.Area {

    /**
     * Filter fields of the list requests that carry picked tag ids, and the stored log's field
     * that holds the ids the app sent for that tag when it saved the log (a game's place, picked
     * on its 平台 row, is sent as logLocation).
     */
    private static final String[][] ID_FILTERS = {
            {"id", "typeId"}, {"versionId", "typeIdList"}, {"vesionId2", "typeIdList"}, {"addressId", "typeId1"},
            {"platformId", "typeId1"}, {"produceId", "logLocation"}, {"typeId", "typeIdList2"}};

    /**
     * A tag's logs asked by its tagId: the path, the sort of the logs, and the tag list (of
     * server-data.json or category-data.json) the category page showed the tag from, which gives
     * the tag's name.
     */
    private static final String[][] BY_TAG_ID = {
            {"jyTagCalendar/getLocationList2", "1", "jyTagCalendar/getLocationList"},
            {"jyTagCalendar/getYearList2", "1", "jyTagCalendar/getYearList"},
            {"jyTagCalendar/getLocationList22", "2", "jyTagCalendar/getLocationList21"},
            {"jyTagCalendar/getPlatformList2", "2", "jyTagCalendar/getPlatformList"},
            {"jyTagCalendar/getListByShow1", "3", "jyTagCalendar/getListByShow"},
            {"jyTagCalendar/getListByShow3", "3", "jyTagCalendar/getListByShow2"},
            {"jyTagCalendar/getListByMatch1", "4", "jyTagCalendar/getListByMatch"},
            {"jyTagCalendar/getListByMatch41", "4", "jyTagCalendar/getListByMatch4"},
            {"jyTagCalendar/getBookList31", "5", "jyTagCalendar/getBookList3"},
            {"jyTagCalendar/getBookList41", "5", "jyTagCalendar/getBookList4"},
            {"jyTagCalendar/getBookList51", "5", "jyTagCalendar/getBookList5"},
            {"jyTagCalendar/getGameList21", "6", "jyTagCalendar/getGameList2"},
            {"jyTagCalendar/getGameList31", "6", "jyTagCalendar/getGameList3"}};

    /** The fields of a stored log that hold tag ids: form, place, versions, labels. */
    private static final String[] TAG_FIELDS = {"typeId", "typeId1", "typeIdList", "typeIdList2"};

    /** The fields of a row that hold a tag by its name: the work's years, area, platform and teams, the log's city and tags. */
    private static final String[] NAME_FIELDS = {"yearName", "produce", "releaseYear", "premiereYear", "particularYear",
            "bookYear", "gameYear", "matchDate", "areaName", "platform", "team", "team2", "logCity", "logTag"};

    /** Status filters: the log's own field when it has one, else logShua (where the app sends it). */
    private static final String[] STATUS_FILTERS = {"logShua", "logStatus", "logStatus2"};

    private final AppServer s;
    private final JsonObject data;
    /** The tag lists of the category pages other than the movie page (category-data.json). */
    private final JsonObject categoryTags;
    /** Tag id -> tag name, over every tag list of loglist-data.json (the ids are unique there). */
    private final Map<String, String> tagNames = new LinkedHashMap<>();

    LogListPaths(AppServer s) {
        this.s = s;
        data = AppServer.loadData("loglist-data.json");
        categoryTags = AppServer.loadData("category-data.json").getAsJsonObject("tags");
        for (Map.Entry<String, JsonElement> path : data.getAsJsonObject("paths").entrySet()) {
            for (Map.Entry<String, JsonElement> list : path.getValue().getAsJsonObject().entrySet()) {
                addNames(list.getValue());
            }
        }
    }

    /** Keeps the id and name of each tag of a tag list, and of the options in its own list (a group's). */
    private void addNames(JsonElement tags) {
        for (JsonElement tag : tags.isJsonArray() ? tags.getAsJsonArray() : new JsonArray()) {
            JsonObject t = tag.getAsJsonObject();
            if (t.has("id")) tagNames.put(AppServer.str(t, "id"), AppServer.str(t, "name"));
            if (t.has("list")) addNames(t.get("list"));
        }
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            // ---- the work a log is about
            case "jyLog/getEntryList":
                return entryList(p, me);
            case "jyLog/getEntryList2":
                return entryOne(p, me);
            // ---- the day list
            case "jyLog/getLogListByDay0":
                return dayList(p, me, 0);
            case "jyLog/getArticleListByDay":
                return dayList(p, me, 8);
            case "jyLog/searchLogByDay":
                return search(p, me);
            // ---- a tag's logs, by what the category screen counted the tag with
            case "jyTagVersion/getLogList":
                return entityList(p, AppServer.intOf(p.get("typeId"), 0), AppServer.trim(p.get("typeName")), null);
            case "jyTagVersion/getNumberByType3":
                return entityList(p, 1, AppServer.trim(p.get("tagName")), null);
            case "jyTagCalendar/getNumberByYear21":
                return entityList(p, AppServer.intOf(p.get("type"), 0), AppServer.trim(p.get("yearName")), null);
            case "jyTagCalendar/getListByMatch21":
                return entityList(p, 4, AppServer.trim(p.get("team")), null);
            case "jyTagCalendar/getSeriesList2":
                return entityList(p, 2, "", AppServer.trim(p.get("status")));
            case "jyTagCalendar/getBookList1":
            case "jyTagCalendar/getBookList21":
                return entityList(p, 5, "", AppServer.trim(p.get("status")));
            case "jyTagCalendar/getGameList1":
                return entityList(p, 6, "", AppServer.trim(p.get("status")));
            // ---- the movie page's tags
            case "jyTagVersion/getNumberByType2":
                return movieTags();
            // ---- my movies, page by page (the all-movies screen, the year summary)
            case "jyLog/getTenListByPage":
                return tenList(p, me);
            // ---- a user's logs
            case "tbUser/getListByUser":
                return userList(p, me);
            default:
                break;
        }
        for (String[] t : BY_TAG_ID) {
            if (path.equals(t[0])) return entityList(p, AppServer.intOf(t[1], 0), tagName(t[2], AppServer.trim(p.get("tagId"))), null);
        }
        if (path.matches("jyLog/getLogList[2-6]?ByDay2?")) {
            return dayList(p, me, sortOf(path));
        }
        if (path.matches("jyLog/getLogList[2-6]?")) {  // the category grid of the tag/category list
            return gridList(p, sortOf(path));
        }
        String key = AppServer.dataKey(data, path, p);
        if (key == null) return null;
        JsonObject out = s.fromData(data, key);
        PickerPaths.addCustomTags(s, path, out, me);  // the user's own tags (jyTagCustomize, PickerPaths)
        return out;
    }

    /** The sort of a list path: getLogList/getLogListByDay 1 (movies), getLogListNByDay N. */
    private static int sortOf(String path) {
        char c = path.length() > "jyLog/getLogList".length() ? path.charAt("jyLog/getLogList".length()) : '1';
        return c >= '2' && c <= '6' ? c - '0' : 1;
    }

    // ------------------------------------------------------------------ the works

    /**
     * The works of the catalogue of one type whose title, director or author holds the search word
     * (or the one work entryId names), in the fields the add-log screen reads; logShua is how many
     * times I logged it already.
     */
    private JsonObject entryList(Map<String, String> p, JsonObject me) {
        String type = AppServer.trim(p.get("type"));
        String word = AppServer.trim(p.get("searchWord"));
        String entryId = AppServer.trim(p.get("entryId"));
        JsonArray list = new JsonArray();
        for (JsonObject e : works()) {
            if (!type.isEmpty() && !type.equals(AppServer.str(e, "type"))) continue;
            if (!entryId.isEmpty() ? !entryId.equals(AppServer.str(e, "logEntry"))
                    : !(AppServer.str(e, "title").contains(word) || AppServer.str(e, "director").contains(word)
                    || AppServer.str(e, "author").contains(word))) continue;
            list.add(work(e, me));
        }
        JsonObject out = AppServer.ok("成功");
        out.add("result", AppServer.slice(list, p));
        return out;
    }

    private JsonObject entryOne(Map<String, String> p, JsonObject me) {
        JsonObject e = s.entry(AppServer.trim(p.get("logEntry")));
        if (e == null) return AppServer.error("词条不存在");
        JsonObject out = AppServer.ok("成功");
        out.add("result", work(e, me));
        return out;
    }

    /** The catalogue: server-data.json's entries and the ones users added. */
    private List<JsonObject> works() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : AppServer.array(s.data, "entries")) all.add(e.getAsJsonObject());
        all.addAll(s.newEntries);
        return all;
    }

    private JsonObject work(JsonObject e, JsonObject me) {
        JsonObject o = e.deepCopy();
        o.addProperty("coverPicture", AppServer.firstOf(e, "coverPicture", "picture"));
        o.addProperty("yearName", AppServer.firstOf(e, "yearName", "gameYear", "produce", "releaseYear"));  // a game's produce: its maker
        o.addProperty("director", AppServer.firstOf(e, "director", "author"));  // a book's: its author
        for (String k : new String[]{"lineup", "guest"}) {
            o.addProperty(k, AppServer.str(e, k));
        }
        o.addProperty("areaName", AppServer.area(e));
        o.addProperty("tagTypeName", AppServer.str(e, "gameTagTypeName"));  // a game's 类型
        Set<String> types = new LinkedHashSet<>();  // the types its page shows (a series' are its tag, a game's its 类型 first)
        for (String k : new String[]{"gameTagTypeName", "tagName", "tag", "extendName"}) {
            for (String name : AppServer.str(e, k).split(",")) {
                if (!name.trim().isEmpty()) types.add(name.trim());
            }
        }
        o.addProperty("typeIdListName", String.join(",", types));
        o.addProperty("typeIdList", String.join(",", idsOf("jyTagType/getTagList2?type=" + AppServer.str(e, "type"), types)));
        int mine = 0;
        for (JsonObject log : s.logs.values()) {
            if (me != null && AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))
                    && AppServer.str(e, "logEntry").equals(AppServer.str(log, "logEntry"))) mine++;
        }
        o.addProperty("logShua", String.valueOf(mine));
        return o;
    }

    // ------------------------------------------------------------------ the day list

    /**
     * My logs of one sort (0: all), filtered by the picked tags, grouped by the day they happened
     * on, as SampleGroupBean reads them (page, totalNumber). With a logId (the ...ByDay2 paths)
     * only my logs of the same work as that log; without one, a kind's list (1..6) tells in
     * sortNumber how many more logs of the same work I have, which that path lists.
     */
    private JsonObject dayList(Map<String, String> p, JsonObject me, int sort) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String sameAs = AppServer.trim(p.get("logId"));
        JsonObject of = s.logs.get(sameAs);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (!AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))) continue;
            if (sort != 0 && sort != AppServer.intOf(AppServer.str(log, "logSort"), 0)) continue;
            if (!sameAs.isEmpty() && (of == null || !AppServer.str(of, "logEntry").equals(AppServer.str(log, "logEntry")))) continue;
            JsonObject item = item(log, me);
            if (sort >= 1 && sort <= 6 && sameAs.isEmpty()) item.addProperty("sortNumber", String.valueOf(sameWork(log) - 1));
            if (matches(item, p)) rows.add(item);
        }
        return grouped(rows, p, "page");
    }

    /** How many logs the owner of this log has of the same sort and work (the log itself counted). */
    private int sameWork(JsonObject log) {
        int n = 0;
        for (JsonObject other : s.logs.values()) {
            if (AppServer.str(log, "tbUserId").equals(AppServer.str(other, "tbUserId"))
                    && AppServer.str(log, "logSort").equals(AppServer.str(other, "logSort"))
                    && AppServer.str(log, "logEntry").equals(AppServer.str(other, "logEntry"))) n++;
        }
        return n;
    }

    /** The search of my logs (by title, comment or text) of one sort when type names one. */
    private JsonObject search(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String word = AppServer.trim(p.get("searchWord"));
        int sort = AppServer.intOf(p.get("type"), 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (!AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))) continue;
            if (sort != 0 && sort != AppServer.intOf(AppServer.str(log, "logSort"), 0)) continue;
            JsonObject item = item(log, me);
            if (AppServer.str(item, "title").contains(word) || AppServer.str(item, "logComment").contains(word)
                    || AppServer.str(item, "logContent").contains(word)) rows.add(item);
        }
        return grouped(rows, p, "page");
    }

    // ------------------------------------------------------------------ a tag's or category's logs

    /** Everyone's logs of one sort (0: any) that name the tag's text and, when given, have this status. */
    private JsonObject entityList(Map<String, String> p, int sort, String text, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (sort != 0 && sort != AppServer.intOf(AppServer.str(log, "logSort"), 0)) continue;
            JsonObject item = item(log, null);
            if (!text.isEmpty() && !names(item, text)) continue;
            if (status != null && !status.equals(AppServer.firstOf(log, "logStatus", "logStatus2", "logShua"))) continue;
            rows.add(item);
        }
        return grouped(rows, p, "result");
    }

    /** The name of the tag with this tagId in the payload of a tag list path ("" when none has it). */
    private String tagName(String listPath, String tagId) {
        JsonObject movieTags = s.data.getAsJsonObject("paths");
        JsonObject payload = (movieTags.has(listPath) ? movieTags : categoryTags).getAsJsonObject(listPath);
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
            JsonElement value = e.getValue();
            JsonArray list = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (value.isJsonObject()) list.add(value);
            for (JsonElement tag : list) {
                if (tag.isJsonObject() && tagId.equals(AppServer.str(tag.getAsJsonObject(), "tagId"))) {
                    return AppServer.firstOf(tag.getAsJsonObject(), "tagName", "team");
                }
            }
        }
        return "";
    }

    /** The category grid: everyone's logs of one sort filtered by the picked tags. */
    private JsonObject gridList(Map<String, String> p, int sort) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (sort != AppServer.intOf(AppServer.str(log, "logSort"), 0)) continue;
            JsonObject item = item(log, null);
            if (matches(item, p)) rows.add(item);
        }
        return grouped(rows, p, "result");
    }

    /**
     * The movie page's chosen tags (server-data.json) under result, then the cities (result2) and
     * the years of the works (result3) of the stored movie logs, each with its count of logs.
     */
    private JsonObject movieTags() {
        JsonObject out = s.fromData("jyTagVersion/getNumberByType2");
        Set<String> cities = new TreeSet<>();
        Set<String> years = new TreeSet<>(Collections.reverseOrder());
        for (JsonObject log : s.logs.values()) {
            if (AppServer.intOf(AppServer.str(log, "logSort"), 0) != 1) continue;
            JsonObject item = item(log, null);
            if (!AppServer.str(item, "logCity").isEmpty()) cities.add(AppServer.str(item, "logCity"));
            String year = AppServer.firstOf(item, "releaseYear", "premiereYear", "yearName", "produce");
            if (year.matches("\\d{4}.*")) years.add(year.substring(0, 4));
        }
        out.add("result2", counted(cities, "city"));
        out.add("result3", counted(years, "yearName"));
        return out;
    }

    private JsonArray counted(Set<String> names, String key) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject o = new JsonObject();
            o.addProperty(key, name);
            o.addProperty("number", s.logsNaming(name, "1"));
            list.add(o);
        }
        return list;
    }

    // ------------------------------------------------------------------ my movies, page by page

    /**
     * My movie logs filtered by the picked tags, sorted by sortType and paged, in one list under
     * page as TenMovieBean reads it; version names the versions the log was saved with.
     */
    private JsonObject tenList(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (!AppServer.str(me, "tbUserId").equals(AppServer.str(log, "tbUserId"))) continue;
            if (AppServer.intOf(AppServer.str(log, "logSort"), 0) != 1) continue;
            JsonObject item = item(log, me);
            if (!matches(item, p)) continue;
            item.addProperty("type", String.valueOf(item.get("logSort")));
            item.addProperty("creationTime", AppServer.str(log, "logCreationTime"));
            rows.add(item);
        }
        JsonArray all = new JsonArray();
        for (JsonObject r : sorted(rows, p)) all.add(r);
        JsonObject out = AppServer.ok("成功");
        out.add("page", AppServer.slice(all, p));
        out.addProperty("totalNumber", String.valueOf(rows.size()));
        return out;
    }

    // ------------------------------------------------------------------ a user's logs

    /**
     * One user's logs (mine when userId is empty), of one sort when type names one, of the week
     * timeType names (AppServer.inWeek), else all; the user under userDetail.
     */
    private JsonObject userList(Map<String, String> p, JsonObject me) {
        String userId = AppServer.firstOf(p, "userId");
        if (userId.isEmpty() && me != null) userId = AppServer.str(me, "tbUserId");
        JsonObject user = s.users.get(userId);
        if (user == null) return AppServer.error("用户不存在");
        int sort = AppServer.intOf(p.get("type"), 0);
        int timeType = AppServer.intOf(p.get("timeType"), 3);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (!userId.equals(AppServer.str(log, "tbUserId"))) continue;
            if (sort != 0 && sort != AppServer.intOf(AppServer.str(log, "logSort"), 0)) continue;
            if (!AppServer.inWeek(log, timeType)) continue;
            rows.add(item(log, null));
        }
        JsonObject out = grouped(rows, p, "result");
        JsonObject detail = new JsonObject();
        detail.addProperty("userId", userId);
        detail.addProperty("userName", AppServer.str(user, "nickname"));
        detail.addProperty("userPicture", AppServer.str(user, "headPic"));
        out.add("userDetail", detail);
        return out;
    }

    // ------------------------------------------------------------------ rows, filters, groups

    /**
     * A log as the list rows read it: the feed item (log, owner, work, praise, tag names) plus its
     * own names: each field a row reads, empty when the log and its work have none (a series' 播出
     * and a game's 出品 name the place the log was saved with, else the work's platform or maker).
     */
    private JsonObject item(JsonObject log, JsonObject me) {
        JsonObject item = s.feedItem(log, me);
        item.addProperty("logSort", AppServer.intOf(AppServer.str(log, "logSort"), 8));
        item.addProperty("nickName", AppServer.str(item, "userName"));
        item.addProperty("entryId", AppServer.str(log, "logEntry"));
        JsonObject entry = s.entry(AppServer.str(log, "logEntry"));
        if (entry != null) item.addProperty("title", AppServer.str(entry, "title"));
        item.addProperty("picture", AppServer.str(item, "logCoverPicture"));
        JsonObject platform = s.pickers.venue(AppServer.str(log, "typeId1"));  // a series' 播出
        JsonObject produce = s.pickers.venue(AppServer.str(log, "logLocation"));  // a game's 平台
        item.addProperty("logPlatform", platform == null ? AppServer.str(item, "platform") : AppServer.str(platform, "name"));
        item.addProperty("logProduce", produce == null ? AppServer.str(item, "produce2") : AppServer.str(produce, "name"));
        item.addProperty("logDirector", AppServer.str(item, "director"));
        item.addProperty("logLineup", AppServer.str(item, "lineup"));
        item.addProperty("logGuest", AppServer.str(item, "guest"));
        item.addProperty("yearName", AppServer.firstOf(item, "yearName", "releaseYear", "premiereYear", "particularYear", "bookYear", "gameYear"));
        return item;
    }

    /**
     * Puts in a log's answer the names of the tags it was saved with where the app reads names:
     * form, versions, place (a venue of the picker), hall or stand, companions, labels (a 说说 sends
     * its labels' ids as logTag).
     */
    void name(JsonObject item, JsonObject log) {
        item.addProperty("type", tagNamesOf(log, "typeId"));
        item.addProperty("logShape", AppServer.firstOf(item, "logShape", "type"));  // the form, sent as typeId
        item.addProperty("version", tagNamesOf(log, "typeIdList"));
        item.addProperty("logVersion", AppServer.firstOf(item, "logVersion", "version"));
        JsonObject venue = s.pickers.venue(AppServer.firstOf(log, "typeId1", "logLocation"));  // a game's place: logLocation
        String place = AppServer.firstOf(item, "logLocation", "logAddress");
        item.addProperty("logAddress", place.isEmpty() || venue != null && place.equals(AppServer.str(venue, "id"))
                ? venue == null ? "" : AppServer.str(venue, "name") : place);
        item.addProperty("logLocation", AppServer.str(item, "logAddress"));
        String hall = (tagNamesOf(log, "typeId2").replace(',', ' ') + " " + AppServer.str(log, "logArea")).trim();  // then the stand's own text
        item.addProperty("logCinemaHall", AppServer.str(item, "logCinemaHall").isEmpty() ? hall : AppServer.str(item, "logCinemaHall"));
        item.addProperty("logWithName", PickerPaths.withNames(s, log));
        item.addProperty("withUserName", AppServer.str(item, "logWithName"));
        String labels = tagNamesOf(log, AppServer.str(log, "logTag").isEmpty() ? "typeIdList2" : "logTag");
        if (!labels.isEmpty()) item.addProperty("logTag", labels);
    }

    /** The names of the tags (of the lists, or a user's own) whose ids a field of the log holds, joined by commas. */
    private String tagNamesOf(JsonObject log, String field) {
        List<String> names = new ArrayList<>();
        for (String id : AppServer.str(log, field).split(",")) {
            if (tagNames.containsKey(id.trim())) names.add(tagNames.get(id.trim()));
            for (JsonObject t : s.customTags) {  // a user's own tag (PickerPaths)
                if (!id.trim().isEmpty() && id.trim().equals(AppServer.str(t, "id"))) names.add(AppServer.str(t, "name"));
            }
        }
        return String.join(",", names);
    }

    /** Whether a row has every tag picked in the request (a field left empty or "0" picks nothing). */
    private boolean matches(JsonObject item, Map<String, String> p) {
        JsonObject log = s.logs.get(AppServer.str(item, "logId"));
        for (String[] f : ID_FILTERS) {
            String want = f[1].equals("typeIdList2") ? withChips(picked(p, f[0])) : picked(p, f[0]);
            if (!want.isEmpty() && !shares(want, AppServer.str(log, f[1]))) return false;
        }
        for (String f : STATUS_FILTERS) {
            String want = picked(p, f);
            if (!want.isEmpty() && !shares(want, AppServer.firstOf(item, f, "logShua"))) return false;
        }
        String dates = picked(p, "logDate");  // watch years: ids of jyTagCalendar/getTagList's list
        if (!dates.isEmpty() && !anyName(namesOf("jyTagCalendar/getTagList", "list", dates),
                n -> AppServer.str(item, "logStartDate").startsWith(n))) return false;
        String years = AppServer.firstOf(p, "logYear", "logYear2");  // work years: its list2
        if (!years.isEmpty() && !years.equals("0") && !anyName(namesOf("jyTagCalendar/getTagList", "list2", years),
                n -> AppServer.firstOf(item, "yearName", "produce", "releaseYear").equals(n))) return false;
        String areas = picked(p, "areaId");
        return areas.isEmpty() || anyName(namesOf("jyTagCalendar/getTagList2", "list", areas), n -> names(item, n));
    }

    private static String picked(Map<String, String> p, String field) {
        String v = AppServer.trim(p.get(field));
        return v.equals("0") ? "" : v;
    }

    /** Whether two comma lists of ids have one in common. */
    private static boolean shares(String a, String b) {
        List<String> bs = Arrays.asList(b.split(","));
        for (String x : a.split(",")) {
            if (bs.contains(x.trim())) return true;
        }
        return false;
    }

    private static boolean anyName(List<String> names, java.util.function.Predicate<String> test) {
        for (String n : names) {
            if (test.test(n)) return true;
        }
        return false;
    }

    /** The names of the tags with these ids in a tag list of loglist-data.json, or in its groups' lists. */
    List<String> namesOf(String path, String listKey, String ids) {
        List<String> out = new ArrayList<>();
        JsonObject payload = data.getAsJsonObject("paths").getAsJsonObject(path);
        addNamed(AppServer.array(payload, listKey), Arrays.asList(ids.split(",")), out);
        return out;
    }

    /** The names of the tags with these ids in one group (by its place) of a tag list of loglist-data.json. */
    List<String> namesIn(String path, int group, String ids) {
        List<String> out = new ArrayList<>();
        JsonArray groups = AppServer.array(data.getAsJsonObject("paths").getAsJsonObject(path), "list");
        addNamed(AppServer.array(groups.get(group).getAsJsonObject(), "list"), Arrays.asList(ids.split(",")), out);
        return out;
    }

    /**
     * These picked 标签 ids, each with the chips under it where it is a group of a kind's chips
     * (jyTagType/getTagList2): the filters show a game's tabs and their groups, and pick a group.
     */
    private String withChips(String ids) {
        List<String> out = new ArrayList<>(Arrays.asList(ids.split(",")));
        for (Map.Entry<String, JsonElement> path : data.getAsJsonObject("paths").entrySet()) {
            if (path.getKey().startsWith("jyTagType/getTagList2")) addChips(AppServer.array(path.getValue().getAsJsonObject(), "list"), out, false);
        }
        return String.join(",", out);
    }

    private static void addChips(JsonArray tags, List<String> out, boolean picked) {
        for (JsonElement e : tags) {
            JsonObject tag = e.getAsJsonObject();
            if (picked && !tag.has("list")) out.add(AppServer.str(tag, "id"));
            addChips(AppServer.array(tag, "list"), out, picked || tag.has("list") && out.contains(AppServer.str(tag, "id")));
        }
    }

    /** The ids of the options (the tags without a list) with these names in a tag list of loglist-data.json, in the names' order. */
    private List<String> idsOf(String path, Set<String> names) {
        List<String> out = new ArrayList<>();
        for (String name : names) addId(AppServer.array(data.getAsJsonObject("paths").getAsJsonObject(path), "list"), name, out);
        return out;
    }

    private static void addId(JsonArray tags, String name, List<String> out) {
        for (JsonElement e : tags) {
            JsonObject tag = e.getAsJsonObject();
            if (!tag.has("list") && name.equals(AppServer.str(tag, "name"))) out.add(AppServer.str(tag, "id"));
            addId(AppServer.array(tag, "list"), name, out);
        }
    }

    private static void addNamed(JsonArray tags, List<String> wanted, List<String> out) {
        for (JsonElement e : tags) {
            if (wanted.contains(AppServer.str(e.getAsJsonObject(), "id"))) out.add(AppServer.str(e.getAsJsonObject(), "name"));
            addNamed(AppServer.array(e.getAsJsonObject(), "list"), wanted, out);
        }
    }

    /**
     * Whether the row has this tag: one of its name fields is this name (a year, also as the
     * start of a date), or one of the tags the log was saved with has this name.
     */
    private boolean names(JsonObject item, String text) {
        for (String field : NAME_FIELDS) {
            for (String name : AppServer.str(item, field).split(",")) {
                if (name.trim().equals(text) || name.trim().startsWith(text + "-")) return true;
            }
        }
        for (String field : TAG_FIELDS) {
            for (String id : AppServer.str(item, field).split(",")) {
                if (text.equals(tagNames.get(id.trim()))) return true;
            }
        }
        JsonObject venue = s.pickers.venue(AppServer.str(item, "typeId1"));  // the place, a venue of the picker
        return venue != null && text.equals(AppServer.str(venue, "name"));
    }

    /**
     * The rows, sorted by sortType (1 oldest first, 2 newest first, 3/4 by stars, 5/6 by score),
     * paged, and grouped by the day of the log (logStartDate, else the day it was made) under key
     * as {time, list}; totalNumber is the count of all rows.
     */
    private static JsonObject grouped(List<JsonObject> rows, Map<String, String> p, String key) {
        JsonArray all = new JsonArray();
        for (JsonObject r : sorted(rows, p)) all.add(r);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : AppServer.slice(all, p)) {
            days.computeIfAbsent(AppServer.logDay(e.getAsJsonObject()), d -> new JsonArray()).add(e);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("time", d.getKey());
            g.add("list", d.getValue());
            groups.add(g);
        }
        JsonObject out = AppServer.ok("成功");
        out.add(key, groups);
        out.addProperty("totalNumber", String.valueOf(rows.size()));
        return out;
    }

    /** The rows sorted by sortType: 1 oldest first, 2 newest first, 3/4 by stars, 5/6 by score. */
    private static List<JsonObject> sorted(List<JsonObject> rows, Map<String, String> p) {
        int sortType = AppServer.intOf(p.get("sortType"), 2);
        String field = sortType == 3 || sortType == 4 ? "logStar" : sortType == 5 || sortType == 6 ? "logScore" : null;
        rows.sort((a, b) -> field != null ? Double.compare(num(a, field), num(b, field))
                : AppServer.logDay(a).compareTo(AppServer.logDay(b)) != 0 ? AppServer.logDay(a).compareTo(AppServer.logDay(b))
                : Integer.compare(AppServer.intOf(AppServer.str(a, "logId"), 0), AppServer.intOf(AppServer.str(b, "logId"), 0)));
        if (sortType % 2 == 0) java.util.Collections.reverse(rows);
        return rows;
    }

    private static double num(JsonObject row, String field) {
        try {
            return Double.parseDouble(AppServer.str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
