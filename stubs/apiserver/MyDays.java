package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Routes of /api/MyDays: the caller's day entries (table myday: daysId, personid, title, typeId
 * "0" own entry / "1" a meeting (linkId = meetid), startDate and endTime "yyyy-MM-dd HH:mm:ss",
 * content).
 */
public class MyDays {

    /**
     * date (the day's midnight in epoch milliseconds, as ScheduleActivity and Main2Fragment send it,
     * or "yyyy-MM-dd"): the caller's rows of myday whose startDate falls on that day, earliest first,
     * each with startTime and endTime as "HH:mm".
     */
    public static JsonObject GetMyDays(Req r) {
        String day = r.s("date").matches("\\d{9,}") ? day(Long.parseLong(r.s("date"))) : r.s("date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Db.find("myday", "personid", r.uid)) {
            if (!day.isEmpty() && Db.str(row, "startDate").startsWith(day)) {
                out.add(row);
            }
        }
        List<JsonObject> sorted = Db.newestFirst(out, "startDate");
        Collections.reverse(sorted);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : sorted) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("startTime", Db.str(row, "startDate").substring(11, 16));
            copy.addProperty("endTime", Db.str(row, "endTime").substring(11, 16));
            shown.add(copy);
        }
        return ApiServer.ok(shown);
    }

    /** date "yyyy-MM": one row whose days_num lists the days of that month with entries of the caller ("3,15"). */
    public static JsonObject GetMyDaysByMonth(Req r) {
        TreeSet<Integer> days = new TreeSet<>();
        for (JsonObject row : Db.find("myday", "personid", r.uid)) {
            if (!r.s("date").isEmpty() && Db.str(row, "startDate").startsWith(r.s("date"))) {
                days.add(Integer.parseInt(Db.str(row, "startDate").substring(8, 10)));
            }
        }
        StringBuilder list = new StringBuilder();
        for (Integer d : days) {
            list.append(list.length() == 0 ? "" : ",").append(d);
        }
        return ApiServer.ok(Collections.singletonList(Db.row("days_num", list.toString())));
    }

    /** start, end (epoch milliseconds), title, content: a new own entry of the caller. */
    public static JsonObject AddMyDays(Req r) {
        long start = Long.parseLong(r.s("start")), end = Long.parseLong(r.s("end"));
        if (r.s("title").isEmpty() || start >= end) {
            return ApiServer.fail(1, "日程标题或时间不正确");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Db.insert("myday", "daysId", Db.row("personid", r.uid, "title", r.s("title"), "typeId", "0", "linkId", "",
                "startDate", f.format(new Date(start)), "endTime", f.format(new Date(end)), "content", r.s("content")));
        return ApiServer.ok(new JsonArray());
    }

    /** dayId: deletes the caller's own entry. */
    public static JsonObject DeleteMyDays(Req r) {
        JsonObject row = Db.first("myday", "daysId", r.s("dayId"), "personid", r.uid, "typeId", "0");
        if (row == null) {
            return ApiServer.fail(1, "日程不存在");
        }
        Db.rows("myday").remove(row);
        return ApiServer.ok(new JsonArray());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
