// A part of the REST server stand-in (AppServer): the paths of the week poster calendar. It answers
// from the logs the app stored through AppServer's doAdd* paths: the signed-in user's logs of a date
// range (each log's day is its logStartDate, or the day it was made when it has none), their counts
// per kind, and moving a log to another day or place or swapping two logs. The place of a log within
// its day is kept in the log as "weekIndex". The add dialog's publish types (GET jyData/getAddPic) are
// the same list as jyData/getAddPicture in server-data.json.
package com.weltedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class WeekPaths implements AppServer.Area {

    private final AppServer s;

    WeekPaths(AppServer s) {
        this.s = s;
    }

    @Override
    public JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            case "jyLog/getLogListByTime":
                return logListByTime(p, me);
            case "jyLog/changePosition":
                return changePosition(p, me);
            case "jyLog/exchange":
                return exchange(p, me);
            case "jyData/getAddPic":
                return s.fromData("jyData/getAddPicture");
            default:
                return null;
        }
    }

    /**
     * My logs from startTime to endTime (yyyy-MM-dd, both inclusive) under "result", by day and
     * place, with the counts of each kind (number1..6), of posts (articleNumber) and of works
     * (totalNumber).
     */
    private JsonObject logListByTime(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        String start = AppServer.trim(p.get("startTime"));
        String end = AppServer.trim(p.get("endTime"));
        int[] n = new int[9];
        JsonArray result = new JsonArray();
        for (JsonObject log : ordered(me)) {
            String day = AppServer.logDay(log);
            if (day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
            int sort = AppServer.intOf(AppServer.str(log, "logSort"), 0);
            if (sort >= 1 && sort <= 8) n[sort]++;
            result.add(item(log, day));
        }
        JsonObject out = AppServer.ok("成功");
        int total = 0;
        for (int i = 1; i <= 6; i++) {
            out.addProperty("number" + i, n[i]);
            total += n[i];
        }
        out.addProperty("articleNumber", n[8]);
        out.addProperty("totalNumber", total);
        out.add("result", result);
        return out;
    }

    /** One log as the week reads it (ArtWeekDataBean.ResultBean.Result7Bean). */
    private JsonObject item(JsonObject log, String day) {
        JsonObject entry = s.entry(AppServer.str(log, "logEntry"));
        JsonObject o = new JsonObject();
        o.addProperty("logId", Integer.parseInt(AppServer.str(log, "logId")));
        o.addProperty("logSort", AppServer.intOf(AppServer.str(log, "logSort"), 0));
        o.addProperty("entryId", AppServer.str(log, "logEntry"));
        o.addProperty("title", entry != null ? AppServer.str(entry, "title") : AppServer.str(log, "logContent"));
        o.addProperty("englishName", entry != null ? AppServer.str(entry, "englishName") : "");
        o.addProperty("picture", s.picture(log));
        o.addProperty("logStartDate", day);
        o.addProperty("logSetNumber", AppServer.str(log, "logSetNumber"));
        return o;
    }

    /** Moves my log to the day logDate, at the place index (1 the first) of that day. */
    private JsonObject changePosition(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonObject log = mine(me, p.get("logId"));
        String date = AppServer.trim(p.get("logDate"));
        if (log == null) return AppServer.error("记录不存在");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return AppServer.error("日期不正确");
        date = date.substring(0, 10);
        List<JsonObject> dayLogs = new ArrayList<>();
        for (JsonObject other : ordered(me)) {
            if (other != log && AppServer.logDay(other).equals(date)) dayLogs.add(other);
        }
        int at = Math.max(0, Math.min(dayLogs.size(), AppServer.intOf(p.get("index"), dayLogs.size() + 1) - 1));
        dayLogs.add(at, log);
        log.addProperty("logStartDate", date);
        for (int i = 0; i < dayLogs.size(); i++) dayLogs.get(i).addProperty("weekIndex", i + 1);
        return AppServer.ok("移动成功");
    }

    /** Swaps the days and places of two of my logs. */
    private JsonObject exchange(Map<String, String> p, JsonObject me) {
        if (me == null) return AppServer.error("登录过期,请重新登录");
        JsonObject a = mine(me, p.get("logId"));
        JsonObject b = mine(me, p.get("otherLogId"));
        if (a == null || b == null) return AppServer.error("记录不存在");
        number(me);
        String dayA = AppServer.logDay(a);
        String indexA = AppServer.str(a, "weekIndex");
        a.addProperty("logStartDate", AppServer.logDay(b));
        a.addProperty("weekIndex", AppServer.intOf(AppServer.str(b, "weekIndex"), 0));
        b.addProperty("logStartDate", dayA);
        b.addProperty("weekIndex", AppServer.intOf(indexA, 0));
        return AppServer.ok("交换成功");
    }

    /** Gives each of my logs its place within its day as it is ordered now. */
    private void number(JsonObject me) {
        List<JsonObject> mine = ordered(me);
        String day = null;
        int i = 0;
        for (JsonObject log : mine) {
            i = AppServer.logDay(log).equals(day) ? i + 1 : 1;
            day = AppServer.logDay(log);
            log.addProperty("weekIndex", i);
        }
    }

    private JsonObject mine(JsonObject me, String logId) {
        JsonObject log = s.logs.get(AppServer.trim(logId));
        return log != null && AppServer.str(log, "tbUserId").equals(AppServer.str(me, "tbUserId")) ? log : null;
    }

    /** My logs by day, then by place in the day (a log never placed after the placed ones, oldest first). */
    private List<JsonObject> ordered(JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject log : s.logs.values()) {
            if (AppServer.str(log, "tbUserId").equals(AppServer.str(me, "tbUserId"))) mine.add(log);
        }
        mine.sort((a, b) -> {
            int byDay = AppServer.logDay(a).compareTo(AppServer.logDay(b));
            if (byDay != 0) return byDay;
            return Integer.compare(AppServer.intOf(AppServer.str(a, "weekIndex"), Integer.MAX_VALUE),
                    AppServer.intOf(AppServer.str(b, "weekIndex"), Integer.MAX_VALUE));
        });
        return mine;
    }
}
