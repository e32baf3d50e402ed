// A part of the REST server stand-in (AppServer): the category pages of series, shows, sport, books
// and games and their schedules. The tag lists of these pages and the releases of each
// schedule come from category-data.json beside this file; a tag's number, and the counters a page
// asks by status or year, are the number of stored logs the tag's own list (LogListPaths)
// holds. The movie schedule is served here too. Schedule items are marked with the "want" marks the
// signed-in user made (isLike) and with that user's log of the work (useLike ...).
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

class CategoryPaths implements AppServer.Area {

    /** The schedule paths of the six kinds, by type 1..6; each has a ByDay form, the releases between two days. */
    static final String[] SCHEDULES = {"jyScheduleMovie/getMovieList", "jyScheduleSeries/getSeriesList", "jyScheduleShow/getShowList",
            "jyScheduleMatch/getMatchList", "jyScheduleBook/getBookList", "jyScheduleGame/getGameList"};

    /**
     * The tag lists of category-data.json, the path that lists a tag's logs (what a tap on the
     * tag opens), and what that path asks by: the tag's tagId, or its name (team, else tagName) as team.
     */
    private static final String[][] TAG_LISTS = {
            {"jyTagCalendar/getPlatformList", "jyTagCalendar/getPlatformList2", "tagId"},
            {"jyTagCalendar/getLocationList21", "jyTagCalendar/getLocationList22", "tagId"},
            {"jyTagCalendar/getListByShow", "jyTagCalendar/getListByShow1", "tagId"},
            {"jyTagCalendar/getListByShow2", "jyTagCalendar/getListByShow3", "tagId"},
            {"jyTagCalendar/getListByMatch", "jyTagCalendar/getListByMatch1", "tagId"},
            {"jyTagCalendar/getListByMatch2", "jyTagCalendar/getListByMatch21", "team"},
            {"jyTagCalendar/getListByMatch3", "jyTagCalendar/getListByMatch21", "team"},
            {"jyTagCalendar/getListByMatch4", "jyTagCalendar/getListByMatch41", "tagId"},
            {"jyTagCalendar/getListByMatch5", "jyTagCalendar/getListByMatch21", "team"},
            {"jyTagCalendar/getBookList3", "jyTagCalendar/getBookList31", "tagId"},
            {"jyTagCalendar/getBookList4", "jyTagCalendar/getBookList41", "tagId"},
            {"jyTagCalendar/getBookList5", "jyTagCalendar/getBookList51", "tagId"},
            {"jyTagCalendar/getGameList2", "jyTagCalendar/getGameList21", "tagId"},
            {"jyTagCalendar/getGameList3", "jyTagCalendar/getGameList31", "tagId"}};

    /** Counters of a category page, and the path that lists the logs they count, asked with the same fields. */
    private static final String[][] COUNTS = {
            {"jyTagCalendar/getSeriesList", "jyTagCalendar/getSeriesList2"},
            {"jyTagCalendar/getBookList", "jyTagCalendar/getBookList1"},
            {"jyTagCalendar/getBookList2", "jyTagCalendar/getBookList21"},
            {"jyTagCalendar/getGameList", "jyTagCalendar/getGameList1"},
            {"jyTagCalendar/getNumberByYear2", "jyTagCalendar/getNumberByYear21"}};

    private final AppServer s;
    private final JsonObject tags;
    private final JsonObject schedules;

    CategoryPaths(AppServer s) {
        this.s = s;
        JsonObject data = AppServer.loadData("category-data.json");
        tags = data.getAsJsonObject("tags");
        schedules = data.getAsJsonObject("schedules");
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        for (String schedule : SCHEDULES) {
            if (path.equals(schedule)) return schedule(p, me, false);
            if (path.equals(schedule + "ByDay")) return schedule(p, me, true);
        }
        for (String[] t : TAG_LISTS) {
            if (path.equals(t[0])) return tags(t);
        }
        for (String[] c : COUNTS) {
            if (path.equals(c[0])) return number(count(c[1], new HashMap<>(p)));
        }
        if (path.equals("jyTagCalendar/getGameList4")) {  // the game platforms, by their status2 type
            return number(countByStatus2(6, AppServer.trim(p.get("type"))));
        }
        return null;
    }

    // ------------------------------------------------------------------ schedules

    /**
     * The releases of the schedule scheduleId, grouped by day as the plan list beans read them,
     * paged by pageNum/pageSize (days), of one year when it is given; byDay, those between
     * startTime and endTime. yearList holds the years the schedule has. The ones I want have
     * isLike "1"; each has its work's grade (logScore) and, as the work's page has them, my log of
     * it (useLike, logId, pushTime, currentScore: ContentPaths.myLog).
     */
    private JsonObject schedule(Map<String, String> p, JsonObject me, boolean byDay) {
        String from = day(p.get("startTime"));
        String to = day(p.get("endTime"));
        String year = AppServer.trim(p.get("year"));
        JsonArray days = new JsonArray();
        JsonArray years = new JsonArray();
        for (JsonElement d : AppServer.array(schedules, AppServer.trim(p.get("scheduleId")))) {
            String time = AppServer.str(d.getAsJsonObject(), "time");
            JsonPrimitive y = new JsonPrimitive(time.length() < 4 ? time : time.substring(0, 4));
            if (!years.contains(y)) years.add(y);
            if (byDay && (!from.isEmpty() && time.compareTo(from) < 0 || !to.isEmpty() && time.compareTo(to) > 0)) continue;
            if (!year.isEmpty() && !time.startsWith(year)) continue;
            JsonObject day = d.deepCopy().getAsJsonObject();
            for (JsonElement e : AppServer.array(day, "list")) {
                JsonObject item = e.getAsJsonObject();
                String work = AppServer.firstOf(item, "movieId", "seriesId", "showId", "matchId", "bookId", "gameId");
                item.addProperty("logScore", ContentPaths.grade(s, work));
                for (Map.Entry<String, JsonElement> f : ContentPaths.myLog(s, me == null ? "" : AppServer.str(me, "tbUserId"), work).entrySet()) {
                    item.add(f.getKey(), f.getValue());
                }
            }
            days.add(day);
        }
        JsonObject out = AppServer.ok("成功");
        out.add("list", byDay ? days : AppServer.slice(days, p));
        out.add("yearList", years);
        if (me != null) s.markLikes(out, s.likesOf(AppServer.str(me, "tbUserId")));
        return out;
    }

    private static String day(String time) {
        String t = AppServer.trim(time);
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    // ------------------------------------------------------------------ tags and counters

    /** A tag list of category-data.json; each tag's number is how many logs its own list holds. */
    private JsonObject tags(String[] tagList) {
        JsonObject out = AppServer.ok("成功");
        for (Map.Entry<String, JsonElement> e : tags.getAsJsonObject(tagList[0]).entrySet()) {
            JsonElement value = e.getValue().deepCopy();
            JsonArray list = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (value.isJsonObject()) list.add(value);  // a single tag (getListByMatch, getListByMatch2)
            for (JsonElement tag : list) {
                JsonObject t = tag.getAsJsonObject();
                Map<String, String> ask = new HashMap<>();
                ask.put(tagList[2], tagList[2].equals("team") ? AppServer.firstOf(t, "team", "tagName") : AppServer.str(t, "tagId"));
                t.addProperty("number", count(tagList[1], ask));
            }
            out.add(e.getKey(), value);
        }
        return out;
    }

    /** How many logs the list path answers for these fields (its totalNumber). */
    private int count(String listPath, Map<String, String> ask) {
        ask.remove("pageNum");
        ask.remove("pageSize");
        return AppServer.intOf(AppServer.str(s.route(listPath, ask, null), "totalNumber"), 0);
    }

    /** How many logs of this sort have this logStatus2. */
    private int countByStatus2(int sort, String status2) {
        int n = 0;
        for (JsonObject log : s.logs.values()) {
            if (sort == AppServer.intOf(AppServer.str(log, "logSort"), 0) && status2.equals(AppServer.str(log, "logStatus2"))) n++;
        }
        return n;
    }

    private static JsonObject number(int n) {
        JsonObject out = AppServer.ok("成功");
        out.addProperty("number", n);
        return out;
    }
}
