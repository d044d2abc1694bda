package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Routes of /api/Z_Attendance (my attendance: month summary, calendar, day records, details of
 * lateness, missed clock points and days off, with their appeals), and the attendance helpers the
 * other attendance controllers share.
 *
 * <p>Tables (seed-attendance.json): attendance_class (a person's shifts: classid, personid,
 * classname, four clock windows onStartTime/onEndTime/underStartTime/underEndTime as "HH:mm:HH:mm"
 * or "", isFieldClock), attendance_sign (clock-ins: personid, classid, date, part 1-4, signintime
 * "HH:mm", address, isfield...), attendance_abnormal (abnormalid, personid, abnormaldate,
 * abnormaltype "1" not signed in, "2" not signed out, "3" late, "4" early; state "0" to handle, "1"
 * appealed, "2" rejected, "3" passed, "4" ignored; classid, checkin_part, time, signintime, duration,
 * and the appeal: appealtype, reason, appealsignintime, tiaoxiutime, qingjiatype, attachment_names,
 * attachment_urls, appealtime, approverid, shenpi, approvetime), holiday (holidayid, personid,
 * holidaydate, holidaytype "1" 调休 / "2" 请假, leavetype, isallday "0" whole day / "1" first half /
 * "2" second half, holidaystatus "1" asked, "2" granted, "3" refused, the appeal of a day off in
 * appealtype/appealstate/appealreason..., abnormalid when it came from an abnormal's appeal),
 * holiday_type (holidaytypeid, holidaytypename: "0" 调休, then the kinds of leave), attendance_overtime,
 * attendance_balance (days of leave left), attendance_place (where one may clock in),
 * attendance_improper_class and attendance_improper (irregular shifts). An appeal goes to
 * the person's leaderid, who also gets a to-do row (table todo: todoID, personid, state "0",
 * smallType 10502 overtime / 10504 leave / 10505 retroactive sign-in / 10506 lateness, linkID,
 * bz, createTime in milliseconds, is_new); an approval sets the to-do's state to "1", and a rejection
 * tells the person with a system message (see {@link #tell}).
 */
public class ZAttendance {

    static final String[] PARTS = {"onStart", "onEnd", "underStart", "underEnd"};
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The window of clock point part (1-4) of the shift: "HH:mm:HH:mm" or "". */
    static String window(JsonObject shift, int part) {
        return Db.str(shift, PARTS[part - 1] + "Time");
    }

    /** "yyyy-M" or "yyyy-MM" (any day after it ignored) as "yyyy-MM". */
    static String month(String date) {
        String[] p = date.split("-");
        return p.length < 2 ? date : p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    static String week(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return "";
        }
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    static String hhmm() {
        return ApiServer.now().substring(11, 16);
    }

    /** Minutes from a to b ("HH:mm"). */
    static int minutes(String a, String b) {
        return toMin(b) - toMin(a);
    }

    private static int toMin(String t) {
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5));
    }

    static List<JsonObject> inMonth(List<JsonObject> rows, String field, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (Db.str(row, field).startsWith(month)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The abnormal row of the caller with the given id, or null. */
    static JsonObject abnormal(Req r, String id) {
        return Db.first("attendance_abnormal", "abnormalid", id, "personid", r.uid);
    }

    /** Sets an open to-do for the caller's leader about the item linkID (bz: who asks for what). */
    static void todo(Req r, String smallType, String linkID, String title) {
        String leader = Db.str(r.me(), "leaderid");
        if (leader.isEmpty()) {
            return;
        }
        ZToDo.close("smallType", smallType, "linkID", linkID, "state", "0");
        ZToDo.add(leader, "105", smallType, linkID, Db.str(r.me(), "personname") + title);
    }

    /** Closes the caller's to-dos about linkID. */
    static void todoDone(Req r, String smallType, String linkID) {
        ZToDo.close("personid", r.uid, "smallType", smallType, "linkID", linkID);
    }

    /** Keeps the appeal's fields on the row and marks it appealed. */
    static void appeal(JsonObject row, Req r, String state) {
        Db.set(row, state, "1", "appealtype", r.s("appealType"), "reason", r.s("reason"), "tiaoxiutime", r.s("tiaoxiuTime"),
                "qingjiatype", r.s("qingjiaType"), "attachment_names", r.s("rowfilepathname"),
                "attachment_urls", r.s("rowfilepath"), "appealtime", ApiServer.now());
    }

    /**
     * date ("yyyy-M"): the caller's month in figures: days with clock-ins, days off granted,
     * lateness, leaving early and missed clock points, and the days of leave left.
     */
    public static JsonObject MyAttendance(Req r) {
        String month = month(r.s("date"));
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject s : inMonth(Db.find("attendance_sign", "personid", r.uid), "date", month)) {
            days.add(Db.str(s, "date"));
        }
        List<JsonObject> abnormal = inMonth(Db.find("attendance_abnormal", "personid", r.uid), "abnormaldate", month);
        int[] n = new int[5];
        for (JsonObject a : abnormal) {
            n[Integer.parseInt(Db.str(a, "abnormaltype"))]++;
        }
        JsonObject balance = Db.first("attendance_balance", "personid", r.uid);
        balance = balance == null ? new JsonObject() : balance;
        JsonObject d = new JsonObject();
        d.addProperty("attendanceDays", Integer.toString(days.size()));
        d.addProperty("restDays", Integer.toString(inMonth(Db.find("holiday", "personid", r.uid, "holidaystatus", "2"), "holidaydate", month).size()));
        d.addProperty("beLateNum", Integer.toString(n[3]));
        d.addProperty("leaveEarlyNum", Integer.toString(n[4]));
        d.addProperty("notSignInNum", Integer.toString(n[1]));
        d.addProperty("notSignOutNum", Integer.toString(n[2]));
        d.addProperty("residueCunxiu", Db.str(balance, "cunxiu"));
        d.addProperty("residueAnnualLeave", Db.str(balance, "annualleave"));
        d.addProperty("residueLegalHoliday", Db.str(balance, "legalholiday"));
        d.addProperty("allRestDays", Db.str(r.me(), "restdays"));
        d.addProperty("legalHoliday", Db.str(balance, "legalholidaymonth"));
        JsonArray out = new JsonArray();
        out.add(d);
        return ApiServer.ok(out);
    }

    /**
     * date ("yyyy-MM"): a state for each day of the month with records: 6 a day off, 2 with an
     * abnormal record still open, 1 clocked in.
     */
    public static JsonObject getAttendanceStateByMonth(Req r) {
        String month = month(r.s("date"));
        TreeMap<Integer, Integer> states = new TreeMap<>();
        for (JsonObject s : inMonth(Db.find("attendance_sign", "personid", r.uid), "date", month)) {
            states.put(day(Db.str(s, "date")), 1);
        }
        for (JsonObject a : inMonth(Db.find("attendance_abnormal", "personid", r.uid), "abnormaldate", month)) {
            if (!"3".equals(Db.str(a, "state")) && !"4".equals(Db.str(a, "state"))) {
                states.put(day(Db.str(a, "abnormaldate")), 2);
            }
        }
        for (JsonObject h : inMonth(Db.find("holiday", "personid", r.uid, "holidaystatus", "2"), "holidaydate", month)) {
            states.put(day(Db.str(h, "holidaydate")), 6);
        }
        JsonArray out = new JsonArray();
        for (Integer day : states.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("day", day);
            o.addProperty("state", states.get(day));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    private static int day(String date) {
        return Integer.parseInt(date.substring(8, 10));
    }

    /**
     * day ("yyyy-MM-dd"): the caller's clock points of that day, shift by shift: state 1 normal
     * (signInTime empty when not clocked yet), 2 late, 3 early, 4 missed; type = the point (1-4);
     * appealState 1 may appeal, 2 appealed, 3 rejected, 4 closed.
     */
    public static JsonObject getMyAttendanceByDay(Req r) {
        String date = r.s("day");
        JsonArray out = new JsonArray();
        List<JsonObject> signs = Db.find("attendance_sign", "personid", r.uid, "date", date);
        List<JsonObject> abnormal = Db.find("attendance_abnormal", "personid", r.uid, "abnormaldate", date);
        for (JsonObject shift : Db.find("attendance_class", "personid", r.uid)) {
            String classid = Db.str(shift, "classid");
            for (int part = 1; part <= 4; part++) {
                if (window(shift, part).isEmpty()) {
                    continue;
                }
                JsonObject sign = Db.first("attendance_sign", "personid", r.uid, "date", date, "classid", classid, "part", "" + part);
                JsonObject ab = Db.first("attendance_abnormal", "personid", r.uid, "abnormaldate", date, "classid", classid,
                        "checkin_part", "" + part);
                String type = ab == null ? "" : Db.str(ab, "abnormaltype");
                String state = ab == null ? "0" : Db.str(ab, "state");
                JsonObject o = new JsonObject();
                o.addProperty("state", "3".equals(type) ? 2 : "4".equals(type) ? 3 : "1".equals(type) || "2".equals(type) ? 4 : 1);
                o.addProperty("type", part);
                o.addProperty("checkin_part", part);
                o.addProperty("classes", Db.str(shift, "classname"));
                o.addProperty("classid", classid);
                o.addProperty("date", date);
                o.addProperty("time", window(shift, part).substring(0, 5));
                o.addProperty("signInTime", sign == null ? "" : Db.str(sign, "signintime"));
                o.addProperty("clockInNum", signs.size());
                o.addProperty("abnormalNum", abnormal.size());
                o.addProperty("lateId", ab == null ? "" : Db.str(ab, "abnormalid"));
                o.addProperty("duration", ab == null ? "" : Db.str(ab, "duration"));
                o.addProperty("appealState", "1".equals(state) ? 2 : "2".equals(state) ? 3 : "0".equals(state) ? 1 : 4);
                o.addProperty("appealReason", ab == null ? "" : Db.str(ab, "reason"));
                o.addProperty("rejectedReason", ab == null ? "" : Db.str(ab, "shenpi"));
                boolean open = ("2".equals(o.get("state").getAsString()) || "3".equals(o.get("state").getAsString()))
                        && ("0".equals(state) || "2".equals(state));
                o.addProperty("isDispose", open ? 1 : 0);
                o.addProperty("isNeglect", open ? 1 : 0);
                out.add(o);
            }
        }
        return ApiServer.ok(out);
    }

    /**
     * date ("yyyy-M"): each day of the month the caller clocked in or missed: the clock-in times in
     * point order, which of them were abnormal, and the shift.
     */
    public static JsonObject MyAttendanceDetail(Req r) {
        String month = month(r.s("date"));
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject s : inMonth(Db.find("attendance_sign", "personid", r.uid), "date", month)) {
            days.add(Db.str(s, "date"));
        }
        for (JsonObject a : inMonth(Db.find("attendance_abnormal", "personid", r.uid), "abnormaldate", month)) {
            days.add(Db.str(a, "abnormaldate"));
        }
        JsonArray out = new JsonArray();
        for (String date : days.descendingSet()) {
            for (JsonObject shift : Db.find("attendance_class", "personid", r.uid)) {
                String classid = Db.str(shift, "classid");
                List<String> times = new ArrayList<>();
                List<String> bad = new ArrayList<>();
                for (int part = 1; part <= 4; part++) {
                    if (window(shift, part).isEmpty()) {
                        continue;
                    }
                    JsonObject sign = Db.first("attendance_sign", "personid", r.uid, "date", date, "classid", classid, "part", "" + part);
                    times.add(sign == null ? "未签" : Db.str(sign, "signintime"));
                    if (Db.first("attendance_abnormal", "personid", r.uid, "abnormaldate", date, "classid", classid,
                            "checkin_part", "" + part) != null) {
                        bad.add("" + (times.size()));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.addProperty("week", week(date));
                o.addProperty("abnormalNum", bad.size());
                o.addProperty("isAllDay", 1);
                o.addProperty("signInTime", String.join(",", times));
                o.addProperty("abnormalIndex", String.join(",", bad));
                o.addProperty("attendaceDetail", Db.str(shift, "classname") + " " + window(shift, 1).substring(0, 5) + "-"
                        + window(shift, times.size()).substring(0, 5));
                out.add(o);
            }
        }
        return ApiServer.ok(out);
    }

    /**
     * type (1 late, 2 early), date ("yyyy-M"): the caller's late (early) records of the month not
     * ignored; appealState 1 none, 2 appealed, 3 rejected, 4 passed, 5 accepted as it is.
     */
    public static JsonObject LateForDetail(Req r) {
        String type = "1".equals(r.s("type")) ? "3" : "4";
        JsonArray out = new JsonArray();
        for (JsonObject a : inMonth(Db.find("attendance_abnormal", "personid", r.uid, "abnormaltype", type), "abnormaldate", month(r.s("date")))) {
            JsonObject o = detail(a);
            o.addProperty("signInTime", Db.str(a, "signintime"));
            o.addProperty("duration", Db.str(a, "duration"));
            o.addProperty("appealState", "4".equals(Db.str(a, "state")) ? 5 : o.get("appealState").getAsInt());
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /** The row fields LateForDetail and notSignInDetail share. */
    private static JsonObject detail(JsonObject a) {
        String state = Db.str(a, "state");
        JsonObject o = new JsonObject();
        o.addProperty("id", Db.str(a, "abnormalid"));
        o.addProperty("date", Db.str(a, "abnormaldate"));
        o.addProperty("week", week(Db.str(a, "abnormaldate")));
        o.addProperty("time", Db.str(a, "time"));
        o.addProperty("classid", Db.str(a, "classid"));
        o.addProperty("checkin_part", Db.str(a, "checkin_part"));
        o.addProperty("isDispose", "0".equals(state) || "2".equals(state) ? 1 : 0);
        o.addProperty("appealState", "1".equals(state) ? 2 : "2".equals(state) ? 3 : "3".equals(state) ? 4 : 1);
        o.addProperty("appealReason", Db.str(a, "reason"));
        o.addProperty("rejectedReason", Db.str(a, "shenpi"));
        o.addProperty("attachment_names", Db.str(a, "attachment_names"));
        o.addProperty("attachment_urls", Db.str(a, "attachment_urls"));
        return o;
    }

    /** type, id: the caller accepts the late (early) record as it is; it can't be appealed any more. */
    public static JsonObject LateForDetailNeglect(Req r) {
        JsonObject a = abnormal(r, r.s("id"));
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        Db.set(a, "state", "4");
        return ApiServer.ok(new JsonArray());
    }

    /**
     * The appeal of a late (early) record: appealType 1 a good reason, 2 time off in lieu
     * (tiaoxiuTime 1 half a day, 2 a day), 3 leave (qingjiaType); goes to the lateness approval.
     */
    public static JsonObject LateForDetailDispose(Req r) {
        JsonObject a = abnormal(r, r.s("id"));
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        appeal(a, r, "state");
        todo(r, "10506", Db.str(a, "abnormalid"), "的迟到/早退申诉");
        return ApiServer.ok(new JsonArray());
    }

    /** type (1 not signed in, 2 not signed out), date ("yyyy-M"): the caller's missed points of the month. */
    public static JsonObject notSignInDetail(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : inMonth(Db.find("attendance_abnormal", "personid", r.uid, "abnormaltype", r.s("type")), "abnormaldate", month(r.s("date")))) {
            out.add(detail(a));
        }
        return ApiServer.ok(out);
    }

    /**
     * The appeal of a missed point: appealType 1 signed late by hand (signInTime), which goes to
     * the retroactive sign-in approval; 2 time off in lieu or 3 leave, which ask for a day off
     * (a holiday row) in the leave approval.
     */
    public static JsonObject notSignInDetailAppeal(Req r) {
        JsonObject a = abnormal(r, r.s("id"));
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        appeal(a, r, "state");
        Db.set(a, "appealsignintime", r.s("signInTime"));
        if ("1".equals(r.s("appealType"))) {
            todo(r, "10505", "a" + Db.str(a, "abnormalid"), "的补签申诉");
        } else {
            dayOff(r, a, "2".equals(r.s("appealType")), leaveType(r.s("qingjiaType")), "2".equals(r.s("tiaoxiuTime")));
        }
        return ApiServer.ok(new JsonArray());
    }

    /**
     * Asks for the day off of the abnormal record a (time off in lieu, or leave of the given kind),
     * the whole day or the half of its clock point: a holiday row for the leave approval.
     */
    static void dayOff(Req r, JsonObject a, boolean tiaoxiu, String leaveType, boolean wholeDay) {
        JsonObject h = Db.insert("holiday", "holidayid", Db.row("personid", r.uid, "holidaydate", Db.str(a, "abnormaldate"),
                "holidaytype", tiaoxiu ? "1" : "2", "leavetype", tiaoxiu ? "" : leaveType,
                "isallday", wholeDay ? "0" : Integer.parseInt(Db.str(a, "checkin_part")) <= 2 ? "1" : "2",
                "holidaystatus", "1", "reason", r.s("reason"), "applytime", ApiServer.now(), "abnormalid", Db.str(a, "abnormalid"),
                "attachment_names", r.s("rowfilepathname"), "attachment_urls", r.s("rowfilepath")));
        todo(r, "10504", "h" + Db.str(h, "holidayid"), tiaoxiu ? "的调休申请" : "的请假申请");
    }

    /** The name of the holiday type id ("" for none). */
    static String leaveType(String id) {
        JsonObject t = Db.first("holiday_type", "holidaytypeid", id);
        return t == null ? "" : Db.str(t, "holidaytypename");
    }

    /** Tells the person with an unread system message msgindex (messagetype 42, attendance) about mainid. */
    static void tell(String personid, int msgindex, String mainid, String title) {
        JsonObject m = Db.row("personid", personid, "mainid", mainid, "linkid", "", "title", title, "time", ApiServer.now(),
                "is_read", "0");
        m.addProperty("messagetype", 42);
        m.addProperty("msgindex", msgindex);
        m.addProperty("is_new", 1);
        Db.insert("system_message", "messageid", m);
    }

    /**
     * date ("yyyy-M"): the caller's days off granted in the month (type 1 in lieu, 2 leave); one
     * not yet appealed may be appealed (isAppeal 1), an appealed one says how it stands.
     */
    public static JsonObject LeaveTheDetail(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : inMonth(Db.find("holiday", "personid", r.uid, "holidaystatus", "2"), "holidaydate", month(r.s("date")))) {
            String appeal = Db.str(h, "appealstate");
            JsonObject o = new JsonObject();
            o.addProperty("id", Db.str(h, "holidayid"));
            o.addProperty("date", Db.str(h, "holidaydate"));
            o.addProperty("week", week(Db.str(h, "holidaydate")));
            o.addProperty("isAllDay", Db.str(h, "isallday"));
            o.addProperty("isAppeal", appeal.isEmpty() || "2".equals(appeal) ? 1 : 0);
            o.addProperty("explain", "1".equals(appeal) ? "申诉中：" + Db.str(h, "appealreason")
                    : "2".equals(appeal) ? "驳回：" + Db.str(h, "shenpi") : "3".equals(appeal) ? "申诉通过" : "");
            o.addProperty("type", Db.str(h, "holidaytype"));
            o.addProperty("leaveType", Db.str(h, "leavetype"));
            o.addProperty("attachment_names", Db.str(h, "attachment_names"));
            o.addProperty("attachment_urls", Db.str(h, "attachment_urls"));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /**
     * The appeal of a day off (id): appealType 1 worked that day but didn't clock in (classes the
     * shift, buqianTime 1 whole day, 2 first half, 3 second half) or 3 that and leave for the rest,
     * both to the retroactive sign-in approval; 2 leave instead of time off in lieu (qingjiaType),
     * to the leave approval.
     */
    public static JsonObject LeaveTheDetailAppeal(Req r) {
        JsonObject h = Db.first("holiday", "holidayid", r.s("id"), "personid", r.uid);
        if (h == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        Db.set(h, "appealstate", "1", "appealtype", r.s("appealType"), "appealreason", r.s("reason"), "classes", r.s("classes"),
                "buqiantime", r.s("buqianTime"), "qingjiatype", r.s("qingjiaType"), "appealtime", ApiServer.now(),
                "attachment_names", r.s("rowfilepathname"), "attachment_urls", r.s("rowfilepath"));
        if ("2".equals(r.s("appealType"))) {
            todo(r, "10504", "p" + r.s("id"), "的休假申诉");
        } else {
            todo(r, "10505", "h" + r.s("id"), "的休假补签申诉");
        }
        return ApiServer.ok(new JsonArray());
    }

    /** The caller's shifts to sign for by hand (isAllDay 1: a shift of one block, without halves). */
    public static JsonObject getClasses(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject shift : Db.find("attendance_class", "personid", r.uid)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Db.str(shift, "classid"));
            o.addProperty("name", Db.str(shift, "classname"));
            o.addProperty("isAllDay", window(shift, 3).isEmpty() ? 1 : 0);
            out.add(o);
        }
        return ApiServer.ok(out);
    }
}
