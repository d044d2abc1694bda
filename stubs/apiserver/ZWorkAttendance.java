/*
 * Answers the attendance routes by reading and writing Db tables: SignIn stores a clock-in in
 * attendance_sign and, when it is late or early, an abnormal record in attendance_abnormal. The
 * caller's appeals on those records and on holiday rows are listed for their leader, found through
 * the person's leaderid. AddShenPi sets the state of each decided item and closes its to-do.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/Z_WorkAttendance: clocking in (shifts, places, sign-in, reset), the abnormal
 * attendance list, the four approvals (overtime, retroactive sign-in, leave and time off in lieu,
 * lateness) and irregular shifts. The tables are described in {@link ZAttendance}.
 */
public class ZWorkAttendance {

    /**
     * The caller's shifts for today, each with its four clock points (prefix onStart, onEnd,
     * underStart, underEnd): Id (the abnormal record's id, else the clock-in's), Time (the window),
     * isXState 0 not clocked, 1 in time, 2 late or early, 3 missed; ClockInTime, signaddress, and
     * Appeal 1 when the point's abnormal record is appealed or closed.
     */
    public static JsonObject GetAttendanceShift(Req r) {
        String today = ApiServer.today();
        JsonArray out = new JsonArray();
        for (JsonObject shift : Db.find("attendance_class", "personid", r.uid)) {
            String classid = Db.str(shift, "classid");
            JsonObject o = new JsonObject();
            o.addProperty("classid", classid);
            o.addProperty("classname", Db.str(shift, "classname"));
            for (int part = 1; part <= 4; part++) {
                String p = ZAttendance.PARTS[part - 1];
                String cap = Character.toUpperCase(p.charAt(0)) + p.substring(1);
                JsonObject sign = Db.first("attendance_sign", "personid", r.uid, "date", today, "classid", classid, "part", "" + part);
                JsonObject ab = Db.first("attendance_abnormal", "personid", r.uid, "abnormaldate", today, "classid", classid,
                        "checkin_part", "" + part);
                String type = ab == null ? "" : Db.str(ab, "abnormaltype");
                String abState = ab == null ? "0" : Db.str(ab, "state");
                int state = sign != null ? ("3".equals(type) || "4".equals(type) ? 2 : 1) : ab != null ? 3 : 0;
                o.addProperty(p + "Id", ab != null ? Db.str(ab, "abnormalid") : sign != null ? Db.str(sign, "signid") : "");
                o.addProperty(p + "Time", ZAttendance.window(shift, part));
                o.addProperty("is" + cap + "State", state);
                o.addProperty(p + "ClockInTime", sign == null ? "" : Db.str(sign, "signintime"));
                o.addProperty(p + "Appeal", "0".equals(abState) || "2".equals(abState) ? 0 : 1);
                o.addProperty(p + "signaddress", sign == null ? "" : Db.str(sign, "address"));
            }
            o.addProperty("sort_time", ZAttendance.window(shift, 1).substring(0, 5));
            o.addProperty("is_kq", 1);
            o.addProperty("isFieldClock", Db.str(shift, "isFieldClock"));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /** The places of the caller's company where one may clock in (a store's with is_store 1). */
    public static JsonObject isSignInScope(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject place : Db.find("attendance_place", "companyid", Db.str(r.me(), "companyid"))) {
            out.add(Db.row("latitude", Db.str(place, "latitude"), "longitude", Db.str(place, "longitude"),
                    "is_store", Db.str(place, "is_store"), "storeid", Db.str(place, "storeid")));
        }
        return ApiServer.ok(out);
    }

    /**
     * Clocks the point of shift classid whose window starts at time, now: on site (isFieldSign 0,
     * at the place is_store/storeid) or in the field (1, with address, imageUrl and reason). Clocking
     * in after the start is late, clocking out before it early: an abnormal record to handle.
     */
    public static JsonObject SignIn(Req r) {
        JsonObject shift = Db.first("attendance_class", "classid", r.s("classid"), "personid", r.uid);
        if (shift == null) {
            return ApiServer.fail(1, "班次不存在");
        }
        String today = ApiServer.today();
        int part = 0;
        for (int p = 1; p <= 4 && part == 0; p++) {
            if (!ZAttendance.window(shift, p).isEmpty() && ZAttendance.window(shift, p).startsWith(r.s("time"))
                    && Db.first("attendance_sign", "personid", r.uid, "date", today, "classid", r.s("classid"), "part", "" + p) == null) {
                part = p;
            }
        }
        if (part == 0) {
            return ApiServer.fail(1, "该时间点已打卡");
        }
        String now = ZAttendance.hhmm();
        String start = ZAttendance.window(shift, part).substring(0, 5);
        String address = r.s("address");
        if (address.isEmpty()) {
            JsonObject place = "1".equals(r.s("is_store")) ? Db.first("attendance_place", "storeid", r.s("storeid"))
                    : Db.first("attendance_place", "companyid", Db.str(r.me(), "companyid"), "is_store", "0");
            address = place == null ? "" : Db.str(place, "name");
        }
        JsonObject sign = Db.insert("attendance_sign", "signid", Db.row("personid", r.uid, "classid", r.s("classid"), "date", today,
                "part", "" + part, "signintime", now, "address", address, "isfield", r.s("isFieldSign"), "reason", r.s("reason"),
                "imageurl", r.s("imageUrl"), "longitude", r.s("longitude"), "latitude", r.s("latitude"), "storeid", r.s("storeid")));
        int late = part % 2 == 1 ? ZAttendance.minutes(start, now) : ZAttendance.minutes(now, start);
        if (late > 0) {
            Db.insert("attendance_abnormal", "abnormalid", Db.row("personid", r.uid, "abnormaldate", today,
                    "abnormaltype", part % 2 == 1 ? "3" : "4", "state", "0", "classid", r.s("classid"), "checkin_part", "" + part,
                    "time", start, "signintime", now, "duration", late + "分钟"));
        }
        JsonObject d = Db.row("signState", "true", "IsWork", "1".equals(r.s("isFieldSign")) ? "外勤" : "正常",
                "signInID", Db.str(sign, "signid"), "time", now,
                "worktime", start + "-" + ZAttendance.window(shift, part).substring(Math.max(0, ZAttendance.window(shift, part).length() - 5)));
        JsonArray out = new JsonArray();
        out.add(d);
        return ApiServer.ok(out);
    }

    /**
     * classid, is_all: takes back today's clock-ins of the shift, the last one ("0") or all ("1"),
     * with the late/early records they made.
     */
    public static JsonObject ResetSignTime(Req r) {
        List<JsonObject> signs = Db.find("attendance_sign", "personid", r.uid, "date", ApiServer.today(), "classid", r.s("classid"));
        if (signs.isEmpty()) {
            return ApiServer.fail(1, "当前班次未打卡");
        }
        signs.sort((a, b) -> Db.str(b, "part").compareTo(Db.str(a, "part")));
        for (JsonObject sign : "1".equals(r.s("is_all")) ? signs : signs.subList(0, 1)) {
            Db.rows("attendance_sign").remove(sign);
            for (JsonObject a : Db.find("attendance_abnormal", "personid", r.uid, "abnormaldate", ApiServer.today(),
                    "classid", r.s("classid"), "checkin_part", Db.str(sign, "part"))) {
                Db.rows("attendance_abnormal").remove(a);
            }
        }
        return ApiServer.ok(new JsonArray());
    }

    /**
     * The caller's abnormal attendance not ignored, newest first: type 1 late, 2 early, 3 not
     * signed in, 4 not signed out (status 0 to handle, 1 appealed, 2 rejected, 3 passed), and the
     * appealed days off: 6 asked as leave, 7 as worked (status from the appeal).
     */
    public static JsonObject GetYiChangKaoQinList(Req r) {
        JsonArray out = new JsonArray();
        int[] types = {0, 3, 4, 1, 2};
        for (JsonObject a : Db.newestFirst(Db.find("attendance_abnormal", "personid", r.uid), "abnormaldate")) {
            String state = Db.str(a, "state");
            if ("4".equals(state)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Db.str(a, "abnormalid"));
            o.addProperty("yiChangId", Db.str(a, "abnormalid"));
            o.addProperty("date_kq", Db.str(a, "abnormaldate"));
            o.addProperty("date", Db.str(a, "abnormaldate") + "（" + ZAttendance.week(Db.str(a, "abnormaldate")) + "）");
            o.addProperty("yingQian", Db.str(a, "time"));
            o.addProperty("shiQian", Db.str(a, "signintime"));
            o.addProperty("shichang", Db.str(a, "duration"));
            o.addProperty("type", types[Integer.parseInt(Db.str(a, "abnormaltype"))]);
            o.addProperty("status", state);
            o.addProperty("shenSuReason", Db.str(a, "reason"));
            o.addProperty("shenPi", Db.str(a, "shenpi"));
            o.addProperty("duration", Integer.parseInt(Db.str(a, "checkin_part")) <= 2 ? 2 : 3);
            o.addProperty("classid", Db.str(a, "classid"));
            o.addProperty("attachment_names", Db.str(a, "attachment_names"));
            o.addProperty("attachment_urls", Db.str(a, "attachment_urls"));
            out.add(o);
        }
        for (JsonObject h : Db.newestFirst(Db.find("holiday", "personid", r.uid), "holidaydate")) {
            String appeal = Db.str(h, "appealstate");
            if (appeal.isEmpty() || "4".equals(appeal)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Db.str(h, "holidayid"));
            o.addProperty("yiChangId", Db.str(h, "holidayid"));
            o.addProperty("date_kq", Db.str(h, "holidaydate"));
            o.addProperty("date", Db.str(h, "holidaydate") + "（" + ZAttendance.week(Db.str(h, "holidaydate")) + "）");
            o.addProperty("type", "2".equals(Db.str(h, "appealtype")) ? 6 : 7);
            o.addProperty("qingjiaType", ZAttendance.leaveType(Db.str(h, "qingjiatype")));
            o.addProperty("status", appeal);
            o.addProperty("shenSuReason", Db.str(h, "appealreason"));
            o.addProperty("shenPi", Db.str(h, "shenpi"));
            o.addProperty("duration", Integer.parseInt(Db.str(h, "isallday")) + 1);
            o.addProperty("attachment_names", Db.str(h, "attachment_names"));
            o.addProperty("attachment_urls", Db.str(h, "attachment_urls"));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /**
     * workId, type: the caller lets the record stand (1 late, 2 early: it can't be appealed any
     * more) or drops the appeal of a day off (4, 5).
     */
    public static JsonObject PassYiChang(Req r) {
        if ("4".equals(r.s("type")) || "5".equals(r.s("type"))) {
            JsonObject h = Db.first("holiday", "holidayid", r.s("workId"), "personid", r.uid);
            if (h == null) {
                return ApiServer.fail(1, "记录不存在");
            }
            Db.set(h, "appealstate", "4");
        } else {
            JsonObject a = ZAttendance.abnormal(r, r.s("workId"));
            if (a == null) {
                return ApiServer.fail(1, "记录不存在");
            }
            Db.set(a, "state", "4");
        }
        return ApiServer.ok(new JsonArray());
    }

    /** The caller's staff whose name holds keyword. */
    private static List<String> staff(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : Db.search(Db.find("person", "leaderid", r.uid), r.s("keyword"), "personname")) {
            ids.add(Db.str(p, "personid"));
        }
        return ids;
    }

    /** keyword: the late/early appeals of the caller's staff waiting for approval. */
    public static JsonObject GetWorkLateShenPiList(Req r) {
        String[] kinds = {"", "正当理由", "调休", "请假"};
        JsonArray out = new JsonArray();
        for (String id : staff(r)) {
            for (JsonObject a : Db.find("attendance_abnormal", "personid", id, "state", "1")) {
                String type = Db.str(a, "abnormaltype");
                if (!"3".equals(type) && !"4".equals(type)) {
                    continue;
                }
                JsonObject p = Person.row(id);
                JsonObject o = Db.row("lateId", Db.str(a, "abnormalid"), "name", Db.str(p, "personname"),
                        "headImage", Db.str(p, "imageurl"), "reason", Db.str(a, "reason"), "date", Db.str(a, "abnormaldate"),
                        "banCi", className(a), "longTime", ("3".equals(type) ? "迟到" : "早退") + Db.str(a, "duration"),
                        "type", kinds[Math.max(0, Math.min(3, parse(Db.str(a, "appealtype"))))], "yingQian", Db.str(a, "time"),
                        "shiQian", Db.str(a, "signintime"), "addTime", Db.str(a, "appealtime"),
                        "attachment_names", Db.str(a, "attachment_names"), "attachment_urls", Db.str(a, "attachment_urls"));
                out.add(o);
            }
        }
        return ApiServer.ok(out);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String className(JsonObject row) {
        JsonObject shift = Db.first("attendance_class", "classid", Db.str(row, "classid"));
        return shift == null ? "" : Db.str(shift, "classname");
    }

    private static final String[] HALVES = {"全天", "上段", "下段"};

    /**
     * keyword: the retroactive sign-ins of the caller's staff waiting for approval: missed points
     * appealed as signed by hand (buQianId "a" + abnormalid) and days off appealed as worked
     * ("h" + holidayid).
     */
    public static JsonObject GetBuQianShenPiList(Req r) {
        JsonArray out = new JsonArray();
        for (String id : staff(r)) {
            JsonObject p = Person.row(id);
            for (JsonObject a : Db.find("attendance_abnormal", "personid", id, "state", "1", "appealtype", "1")) {
                String type = Db.str(a, "abnormaltype");
                if ("1".equals(type) || "2".equals(type)) {
                    out.add(Db.row("buQianId", "a" + Db.str(a, "abnormalid"), "reason", Db.str(a, "reason"),
                            "date", Db.str(a, "abnormaldate"), "banCi", className(a), "timeIndex", "",
                            "shenQingTime", Db.str(a, "appealtime"), "personname", Db.str(p, "personname"),
                            "headImage", Db.str(p, "imageurl"), "yingqianTime", Db.str(a, "time"),
                            "buqianTime", Db.str(a, "appealsignintime"), "attachment_names", Db.str(a, "attachment_names"),
                            "attachment_urls", Db.str(a, "attachment_urls")));
                }
            }
            for (JsonObject h : Db.find("holiday", "personid", id, "appealstate", "1")) {
                if ("2".equals(Db.str(h, "appealtype"))) {
                    continue;
                }
                JsonObject shift = Db.first("attendance_class", "classid", Db.str(h, "classes"));
                out.add(Db.row("buQianId", "h" + Db.str(h, "holidayid"), "reason", Db.str(h, "appealreason"),
                        "date", Db.str(h, "holidaydate"), "banCi", shift == null ? "" : Db.str(shift, "classname"),
                        "timeIndex", HALVES[Math.max(0, Math.min(2, parse(Db.str(h, "buqiantime")) - 1))],
                        "shenQingTime", Db.str(h, "appealtime"), "personname", Db.str(p, "personname"),
                        "headImage", Db.str(p, "imageurl"), "attachment_names", Db.str(h, "attachment_names"),
                        "attachment_urls", Db.str(h, "attachment_urls")));
            }
        }
        return ApiServer.ok(out);
    }

    /**
     * keyword: the days off the caller's staff asked for ("h" + holidayid) and the days off in lieu
     * they appealed as leave ("p" + holidayid), waiting for approval.
     */
    public static JsonObject GetFreeWorkShenPiList(Req r) {
        JsonArray out = new JsonArray();
        for (String id : staff(r)) {
            JsonObject p = Person.row(id);
            for (JsonObject h : Db.find("holiday", "personid", id)) {
                boolean asked = "1".equals(Db.str(h, "holidaystatus"));
                boolean appealed = "1".equals(Db.str(h, "appealstate")) && "2".equals(Db.str(h, "appealtype"));
                if (!asked && !appealed) {
                    continue;
                }
                out.add(Db.row("freeWorkId", (asked ? "h" : "p") + Db.str(h, "holidayid"), "name", Db.str(p, "personname"),
                        "headImage", Db.str(p, "imageurl"), "reason", Db.str(h, asked ? "reason" : "appealreason"),
                        "date", Db.str(h, "holidaydate"), "timeIndex", HALVES[Math.max(0, Math.min(2, parse(Db.str(h, "isallday"))))],
                        "type", asked && "1".equals(Db.str(h, "holidaytype")) ? "调休" : "请假（"
                                + (asked ? Db.str(h, "leavetype") : ZAttendance.leaveType(Db.str(h, "qingjiatype"))) + "）",
                        "shenQingTime", Db.str(h, asked ? "applytime" : "appealtime"),
                        "attachment_names", Db.str(h, "attachment_names"), "attachment_urls", Db.str(h, "attachment_urls")));
            }
        }
        return ApiServer.ok(out);
    }

    /** keyword: the overtime of the caller's staff waiting for approval. */
    public static JsonObject GetAddWorkShenPiList(Req r) {
        JsonArray out = new JsonArray();
        for (String id : staff(r)) {
            JsonObject p = Person.row(id);
            for (JsonObject o : Db.find("attendance_overtime", "personid", id, "state", "1")) {
                out.add(Db.row("addWorkId", Db.str(o, "overtimeid"), "name", Db.str(p, "personname"), "headImage",
                        Db.str(p, "imageurl"), "reason", Db.str(o, "reason"), "date", Db.str(o, "date"), "longTime",
                        Db.str(o, "longtime"), "yingQianTime", Db.str(o, "yingqiantime"), "shiQianTime", Db.str(o, "shiqiantime")));
            }
        }
        return ApiServer.ok(out);
    }

    /**
     * type (1 overtime, 2 retroactive sign-in, 3 leave and time off in lieu, 4 lateness), workId
     * (one id or several joined by commas), isPass (1 pass, 0 reject), context (the remark): the
     * caller decides on the items of their staff; each leaves its approval list and the to-do. A
     * rejected abnormal record's appeal tells its person by system message 42003, a refused day off by 42004.
     */
    public static JsonObject AddShenPi(Req r) {
        boolean pass = "1".equals(r.s("isPass"));
        String type = r.s("type");
        String[] todoTypes = {"", "10502", "10505", "10504", "10506"};
        for (String id : r.s("workId").split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            JsonObject row = item(type, id);
            if (row == null || !r.uid.equals(Db.str(Person.row(Db.str(row, "personid")), "leaderid"))) {
                return ApiServer.fail(1, "审批项不存在");
            }
            Db.set(row, "approverid", r.uid, "shenpi", r.s("context"), "approvetime", ApiServer.now());
            if ("1".equals(type)) {
                Db.set(row, "state", pass ? "3" : "2");
            } else if (id.startsWith("a") || "4".equals(type)) {
                Db.set(row, "state", pass ? "3" : "2");
                if (!pass) {
                    ZAttendance.tell(Db.str(row, "personid"), 42003, Db.str(row, "abnormalid"),
                            "您" + Db.str(row, "abnormaldate") + "的考勤异常申诉已驳回");
                }
            } else if (id.startsWith("p") || "2".equals(type)) {
                Db.set(row, "appealstate", pass ? "3" : "2");
                if (pass && id.startsWith("p")) {
                    Db.set(row, "holidaytype", "2", "leavetype", ZAttendance.leaveType(Db.str(row, "qingjiatype")));
                }
            } else {
                Db.set(row, "holidaystatus", pass ? "2" : "3");
                if (!pass) {
                    ZAttendance.tell(Db.str(row, "personid"), 42004, Db.str(row, "holidayid"),
                            "您" + Db.str(row, "holidaydate") + "的请假申请已驳回");
                }
                JsonObject a = Db.first("attendance_abnormal", "abnormalid", Db.str(row, "abnormalid"));
                if (a != null) {
                    Db.set(a, "state", pass ? "3" : "2", "shenpi", r.s("context"));
                }
            }
            ZAttendance.todoDone(r, todoTypes[parse(type)], id);
        }
        return ApiServer.ok(new JsonArray());
    }

    /** The row an approval item id names: abnormal ("a" + id, or a plain id for lateness), holiday ("h"/"p"), overtime. */
    private static JsonObject item(String type, String id) {
        if ("1".equals(type)) {
            return Db.first("attendance_overtime", "overtimeid", id);
        } else if ("4".equals(type)) {
            return Db.first("attendance_abnormal", "abnormalid", id);
        } else if (id.startsWith("a")) {
            return Db.first("attendance_abnormal", "abnormalid", id.substring(1));
        }
        return Db.first("holiday", "holidayid", id.substring(1));
    }

    /** The irregular shifts of the caller's company. */
    public static JsonObject GetImproperWorkList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject w : Db.find("attendance_improper_class", "companyid", Db.str(r.me(), "companyid"))) {
            out.add(Db.row("workId", Db.str(w, "workid"), "workname", Db.str(w, "workname")));
        }
        return ApiServer.ok(out);
    }

    /** date, banciId, reason: the caller worked the irregular shift banciId on date. */
    public static JsonObject BuQianImproperWork(Req r) {
        JsonObject w = Db.first("attendance_improper_class", "workid", r.s("banciId"));
        if (w == null || r.s("date").isEmpty()) {
            return ApiServer.fail(1, "请选择班次和日期");
        }
        Db.insert("attendance_improper", "improperid", Db.row("personid", r.uid, "date", r.s("date").substring(0, Math.min(10, r.s("date").length())),
                "workid", r.s("banciId"), "reason", r.s("reason"), "addtime", ApiServer.now()));
        return ApiServer.ok(new JsonArray());
    }

    /** month ("yyyy-MM"): the caller's irregular shifts of the month, newest first, with that day's clock-ins. */
    public static JsonObject GetFeiZhengChangWorkList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject w : Db.newestFirst(ZAttendance.inMonth(Db.find("attendance_improper", "personid", r.uid), "date",
                ZAttendance.month(r.s("month"))), "date")) {
            String date = Db.str(w, "date");
            List<String> times = new ArrayList<>();
            for (JsonObject s : Db.find("attendance_sign", "personid", r.uid, "date", date)) {
                times.add(Db.str(s, "signintime"));
            }
            JsonObject work = Db.first("attendance_improper_class", "workid", Db.str(w, "workid"));
            out.add(Db.row("date", date + "（" + ZAttendance.week(date) + "）", "name", work == null ? "" : Db.str(work, "workname"),
                    "signInTime", times.size() == 2 || times.size() == 4 ? String.join(",", times) : "", "abnormalIndex", "",
                    "num", "0"));
        }
        return ApiServer.ok(out);
    }
}
