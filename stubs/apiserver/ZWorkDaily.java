/*
 * Keeps each person's daily reports as worklog rows whose items hold the hour slots, and works out
 * every share from those slots through shares each time a route answers. Saving and submitting
 * both go through keep, and submitting also closes the report's to-do.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/Z_WorkDaily: the daily work reports (工作日报). The replies use lower-case keys
 * ({"code","msg","data"}), as the app's beans read them.
 * Table worklog: id, personid, createdate "yyyy-MM-dd", is_submit "是" submitted / "否" saved only,
 * submittime, items = the hour slots [{time "08:00-09:00", list [{content, cost (minutes),
 * efficiency "2" high / "1" middle / "0" low}]}]. A report's shares are computed from its items: blank
 * = the slots' minutes not written down, high/middle/low = the minutes of each efficiency among those
 * written down, overtime = the minutes written in slots before 08:00 or from 18:00.
 * A generated report gives its writer a to-do (todo: bigType 14, smallType 14101, linkID = the
 * report's id) that its submission closes.
 */
public class ZWorkDaily {

    /** Today's report: 2 submitted, 1 saved but not submitted, 0 none yet. */
    public static JsonObject GetWorkDaily_State(Req r) {
        return ApiServer.okLower(state(today(r.uid)));
    }

    /** Called at signing out: makes today's report (with its to-do) when there is none; answers its state. */
    public static JsonObject generateWordlog(Req r) {
        JsonObject log = today(r.uid);
        if (log == null) {
            log = Db.insert("worklog", "id", Db.row("personid", r.uid, "createdate", ApiServer.today(), "is_submit", "否"));
            log.add("items", defaultSlots());
            Db.set(ZToDo.add(r.uid, "14", "14101", Db.str(log, "id"), "请填写今日工作日报"), "personId", r.uid);
        }
        return ApiServer.okLower(state(log));
    }

    /** The slots of today's report to fill in: those saved, else 08:00-18:00 with no entries. */
    public static JsonObject wordlogAddInfo(Req r) {
        JsonObject log = today(r.uid);
        return ApiServer.okLower(log == null || !log.has("items") ? defaultSlots() : log.get("items"));
    }

    /** The posted slots (a JSON array) become today's report, not yet submitted. */
    public static JsonObject wordlogAddSave(Req r) {
        JsonObject log = today(r.uid);
        if (log != null && "是".equals(Db.str(log, "is_submit"))) {
            return ApiServer.failLower(1, "今日日报已提交");
        }
        keep(r, log, "否");
        return ApiServer.okLower("");
    }

    /** The posted slots become today's submitted report; answers the day's shares as a text. */
    public static JsonObject wordlogAddUpdate(Req r) {
        JsonObject log = today(r.uid);
        if (log != null && "是".equals(Db.str(log, "is_submit"))) {
            return ApiServer.failLower(1, "今日日报已提交");
        }
        if (!r.raw.isJsonArray() || r.raw.getAsJsonArray().size() == 0) {
            return ApiServer.failLower(1, "您未填写任何日报");
        }
        log = keep(r, log, "是");
        Db.set(log, "submittime", ApiServer.now());
        ZToDo.close("personid", r.uid, "smallType", "14101", "state", "0");
        double[] s = shares(log);
        return ApiServer.okLower("日报提交成功！空白时间占比" + num(s[0]) + "％，低效占比" + num(s[3]) + "％，加班时长" + num(s[4]) + "分钟");
    }

    /** id (empty: the caller's report of today): the report with its shares and slots. */
    public static JsonObject wordlogDetailInfo(Req r) {
        JsonObject log = r.s("id").isEmpty() ? today(r.uid) : Db.first("worklog", "id", r.s("id"));
        if (log == null) {
            return ApiServer.failLower(1, "日报不存在");
        }
        double[] s = shares(log);
        JsonObject d = Db.row("workDay", Db.str(log, "createdate"), "empty", num(s[0]), "low", num(s[3]), "additional", num(s[4]));
        d.add("itemlist", log.has("items") ? log.get("items") : new JsonArray());
        return ApiServer.okLower(d);
    }

    /** page, limit, month "yyyy-MM": the caller's reports of the month, newest first. */
    public static JsonObject GetWorkDaily_MyList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : Db.newestFirst(Db.find("worklog", "personid", r.uid), "createdate")) {
            if (Db.str(log, "createdate").startsWith(r.s("month"))) {
                double[] s = shares(log);
                JsonObject o = row(log, s);
                o.addProperty("personid", r.uid);
                o.addProperty("overtime", (int) s[4]);
                out.add(o);
            }
        }
        return ApiServer.okLower(ApiServer.page(out, r.s("page"), r.s("limit")));
    }

    /**
     * page, limit, begintime, endtime ("" = this month up to today), keyword (name, department or
     * store): each person of the caller's company with the averages of the submitted reports in the
     * range, the days of the range (up to today) without one and the overtime in all.
     */
    public static JsonObject GetWorkDaily_Summary(Req r) {
        LocalDate end = r.s("endtime").isEmpty() ? LocalDate.now() : LocalDate.parse(r.s("endtime"));
        LocalDate begin = r.s("begintime").isEmpty() ? LocalDate.now().withDayOfMonth(1) : LocalDate.parse(r.s("begintime"));
        if (end.isAfter(LocalDate.now())) {
            end = LocalDate.now();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "companyid", Db.str(r.me(), "companyid"), "status", "1")) {
            JsonObject dept = Db.first("dept", "deptid", Db.str(p, "deptid"));
            JsonObject store = Db.first("store", "storeid", Db.str(p, "storeid"));
            String deptname = (dept == null ? "" : Db.str(dept, "deptname")) + (store == null ? "" : Db.str(store, "storename"));
            if (!(Db.str(p, "personname") + deptname).contains(r.s("keyword"))) {
                continue;
            }
            double[] sum = new double[5];
            int days = 0;
            for (JsonObject log : Db.find("worklog", "personid", Db.str(p, "personid"), "is_submit", "是")) {
                LocalDate d = LocalDate.parse(Db.str(log, "createdate"));
                if (!d.isBefore(begin) && !d.isAfter(end)) {
                    double[] s = shares(log);
                    for (int i = 0; i < 5; i++) {
                        sum[i] += s[i];
                    }
                    days++;
                }
            }
            long range = end.isBefore(begin) ? 0 : end.toEpochDay() - begin.toEpochDay() + 1;
            JsonObject company = Db.first("company", "companyid", Db.str(p, "companyid"));
            out.add(Db.row("personid", Db.str(p, "personid"), "personname", Db.str(p, "personname"),
                    "imageUrl", Db.str(p, "imageurl"), "company", company == null ? "" : Db.str(company, "companyname"),
                    "deptname", deptname, "blanktime", num(days == 0 ? 0 : sum[0] / days), "unday", Long.toString(range - days),
                    "high", num(days == 0 ? 0 : sum[1] / days), "middle", num(days == 0 ? 0 : sum[2] / days),
                    "low", num(days == 0 ? 0 : sum[3] / days), "overtime", num(sum[4])));
        }
        return ApiServer.okLower(ApiServer.page(out, r.s("page"), r.s("limit")));
    }

    /** page, limit, personid, begintime, endtime ("" = no bound): the person's reports, newest first. */
    public static JsonObject WorklogDetailedList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : Db.newestFirst(Db.find("worklog", "personid", r.s("personid")), "createdate")) {
            String day = Db.str(log, "createdate");
            if ((r.s("begintime").isEmpty() || day.compareTo(r.s("begintime")) >= 0)
                    && (r.s("endtime").isEmpty() || day.compareTo(r.s("endtime")) <= 0)) {
                out.add(row(log, shares(log)));
            }
        }
        return ApiServer.okLower(ApiServer.page(out, r.s("page"), r.s("limit")));
    }

    private static JsonObject today(String personid) {
        return Db.first("worklog", "personid", personid, "createdate", ApiServer.today());
    }

    private static int state(JsonObject log) {
        return log == null ? 0 : "是".equals(Db.str(log, "is_submit")) ? 2 : 1;
    }

    /** Keeps the posted slots as today's report (made when missing) with is_submit; returns it. */
    private static JsonObject keep(Req r, JsonObject log, String submit) {
        if (log == null) {
            log = Db.insert("worklog", "id", Db.row("personid", r.uid, "createdate", ApiServer.today()));
        }
        log.add("items", r.raw.isJsonArray() ? r.raw : new JsonArray());
        return Db.set(log, "is_submit", submit);
    }

    private static JsonArray defaultSlots() {
        JsonArray slots = new JsonArray();
        for (int h = 8; h < 18; h++) {
            JsonObject slot = Db.row("time", String.format("%02d:00-%02d:00", h, h + 1));
            slot.add("list", new JsonArray());
            slots.add(slot);
        }
        return slots;
    }

    /** A list row of the report: id, day, submitted and its shares. */
    private static JsonObject row(JsonObject log, double[] s) {
        JsonObject o = Db.row("id", Db.str(log, "id"), "createdate", Db.str(log, "createdate"), "is_submit", Db.str(log, "is_submit"));
        o.addProperty("blanktime", s[0]);
        o.addProperty("high", s[1]);
        o.addProperty("middle", s[2]);
        o.addProperty("low", s[3]);
        return o;
    }

    /** Percent blank, high, middle, low and the overtime minutes of the report. */
    private static double[] shares(JsonObject log) {
        double window = 0, worked = 0, overtime = 0;
        double[] byEff = new double[3];
        JsonArray items = log.has("items") ? log.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject slot = e.getAsJsonObject();
            window += 60;
            int hour = hour(Db.str(slot, "time"));
            JsonArray list = slot.has("list") && slot.get("list").isJsonArray() ? slot.getAsJsonArray("list") : new JsonArray();
            for (JsonElement entry : list) {
                double cost = minutes(Db.str(entry.getAsJsonObject(), "cost"));
                worked += cost;
                overtime += hour < 8 || hour >= 18 ? cost : 0;
                String eff = Db.str(entry.getAsJsonObject(), "efficiency");
                if (eff.matches("[012]")) {
                    byEff[2 - Integer.parseInt(eff)] += cost;
                }
            }
        }
        double blank = window == 0 ? 100 : Math.max(0, window - worked) * 100 / window;
        return new double[]{round(blank), pct(byEff[0], worked), pct(byEff[1], worked), pct(byEff[2], worked), overtime};
    }

    private static double pct(double part, double whole) {
        return whole == 0 ? 0 : round(part * 100 / whole);
    }

    private static double round(double d) {
        return Math.round(d * 10) / 10.0;
    }

    private static int hour(String time) {
        try {
            return Integer.parseInt(time.substring(0, 2));
        } catch (RuntimeException e) {
            return 8;
        }
    }

    private static double minutes(String cost) {
        try {
            return Math.max(0, Double.parseDouble(cost.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The number without trailing zeros: 25.0 gives "25", 12.5 "12.5". */
    private static String num(double d) {
        return new BigDecimal(Double.toString(round(d))).stripTrailingZeros().toPlainString();
    }
}
