package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Routes of /api/Attendance (the older attendance API the appeal details read, as AttendanceModel
 * and ExaminEntity rows: codes of their own, times in epoch milliseconds, and the appeals made again
 * from them: each goes to the leader's approval as the first appeal went). Tables in
 * {@link ZAttendance}.
 */
public class Attendance {

    private static final String[] APPEAL_KINDS = {"", "补签", "调休", "请假"};

    /** "yyyy-MM-dd[ HH:mm:ss]" as epoch milliseconds ("0" when empty). */
    static String millis(String time) {
        try {
            String f = time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return Long.toString(new SimpleDateFormat(f).parse(time).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    /** The row when the caller made it or leads the one who did, else null. */
    private static JsonObject visible(Req r, JsonObject row) {
        String owner = row == null ? "" : Db.str(row, "personid");
        return row != null && (r.uid.equals(owner) || r.uid.equals(Db.str(Person.row(owner), "leaderid"))) ? row : null;
    }

    /**
     * abnormalid: the abnormal record with its appeal: abnormaltype "0" late, "1" early, "2" not
     * signed in, "3" not signed out; nowstatus "1" waiting, "2" passed, "3" rejected.
     */
    public static JsonObject API_Get_Attendance_AbnormalByID(Req r) {
        JsonObject a = visible(r, Db.first("attendance_abnormal", "abnormalid", r.s("abnormalid")));
        JsonArray out = new JsonArray();
        if (a != null) {
            String[] types = {"", "2", "3", "0", "1"};
            String state = Db.str(a, "state");
            String now = "3".equals(state) ? "2" : "2".equals(state) ? "3" : "1";
            JsonObject p = Person.row(Db.str(a, "personid"));
            JsonObject leader = Person.row(Db.str(a, "approverid"));
            int kind = Math.max(0, Math.min(3, parse(Db.str(a, "appealtype"))));
            out.add(Db.row("abid", Db.str(a, "abnormalid"), "personid", Db.str(a, "personid"), "personname", Db.str(p, "personname"),
                    "rpersonimg", Db.str(p, "imageurl"), "reasontypename", APPEAL_KINDS[kind], "abnormaldate", Db.str(a, "abnormaldate"),
                    "reasondatenew", millis(Db.str(a, "appealtime")), "reason", Db.str(a, "reason"), "targettime", Db.str(a, "time"),
                    "realtime", Db.str(a, "signintime"), "abnormaltype", types[parse(Db.str(a, "abnormaltype"))], "nowstatus", now,
                    "nowstatusname", "2".equals(now) ? "通过" : "3".equals(now) ? "驳回" : "待审批",
                    "examinepersonname", Db.str(leader, "personname"), "examineremark", Db.str(a, "shenpi"),
                    "examinedatenew", millis(Db.str(a, "approvetime"))));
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

    /**
     * holidayid: the day off asked for, as an ExaminEntity: nowstatus "1" waiting, "2" granted,
     * "3" refused, with who decided, when and why.
     */
    public static JsonObject API_Get_Attendance_PersonHolidayByID(Req r) {
        JsonObject h = visible(r, Db.first("holiday", "holidayid", r.s("holidayid")));
        JsonArray out = new JsonArray();
        if (h != null) {
            JsonObject p = Person.row(Db.str(h, "personid"));
            JsonObject leader = Person.row(Db.str(h, "approverid"));
            String[] halves = {"全天", "上段", "下段"};
            out.add(Db.row("holidayid", Db.str(h, "holidayid"), "fid", Db.str(h, "holidayid"), "personid", Db.str(h, "personid"),
                    "personname", Db.str(p, "personname"), "imageurl", Db.str(p, "imageurl"), "reason", Db.str(h, "reason"),
                    "reasondate", millis(Db.str(h, "applytime")), "holidaydate", millis(Db.str(h, "holidaydate")),
                    "targettime", halves[Math.max(0, Math.min(2, parse(Db.str(h, "isallday"))))],
                    "typename", "1".equals(Db.str(h, "holidaytype")) ? "调休" : "请假（" + Db.str(h, "leavetype") + "）",
                    "nowstatus", Db.str(h, "holidaystatus"), "examinepersonname", Db.str(leader, "personname"),
                    "examineremark", Db.str(h, "shenpi"), "examinedate", millis(Db.str(h, "approvetime"))));
        }
        return ApiServer.ok(out);
    }

    /** holidayid, nowstatus ("2" grant, "3" refuse), examineremark: the leader decides on the day off asked for. */
    public static JsonObject API_Add_Attendance_PersonHolidayExamine(Req r) {
        JsonObject h = Db.first("holiday", "holidayid", r.s("holidayid"), "holidaystatus", "1");
        if (h == null || !r.uid.equals(Db.str(Person.row(Db.str(h, "personid")), "leaderid"))) {
            return ApiServer.fail(1, "审批项不存在");
        }
        Db.set(h, "holidaystatus", r.s("nowstatus"), "approverid", r.uid, "shenpi", r.s("examineremark"), "approvetime", ApiServer.now());
        ZAttendance.todoDone(r, "10504", "h" + r.s("holidayid"));
        if ("3".equals(r.s("nowstatus"))) {
            ZAttendance.tell(Db.str(h, "personid"), 42004, Db.str(h, "holidayid"),
                    "您" + Db.str(h, "holidaydate") + "的请假申请已驳回");
        }
        return ApiServer.ok(new JsonArray());
    }

    /** The holiday types (holidaytypeid, holidaytypename), 调休 first. */
    public static JsonObject API_Get_Attendance_Holidaytype(Req r) {
        return ApiServer.ok(Db.rows("holiday_type"));
    }

    /** The caller's shifts: classid, classname and the hours of their halves (firstset, secondset; "" for none). */
    public static JsonObject API_Get_Attendance_ArrangeClassList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject shift : Db.find("attendance_class", "personid", r.uid)) {
            out.add(Db.row("classid", Db.str(shift, "classid"), "classname", Db.str(shift, "classname"),
                    "firstset", hours(shift, 1), "secondset", hours(shift, 3)));
        }
        return ApiServer.ok(out);
    }

    /** "HH:mm-HH:mm" from clock point part to the next ("" when the shift has no such point). */
    private static String hours(JsonObject shift, int part) {
        String from = ZAttendance.window(shift, part);
        return from.isEmpty() ? "" : from.substring(0, 5) + "-" + ZAttendance.window(shift, part + 1).substring(0, 5);
    }

    /** The caller's abnormal record abnormalid appealed again as appealType (reason, now), or null. */
    private static JsonObject appealAgain(Req r, String appealType) {
        JsonObject a = ZAttendance.abnormal(r, r.s("abnormalid"));
        if (a != null) {
            ZAttendance.appeal(a, r, "state");
            Db.set(a, "appealtype", appealType);
        }
        return a;
    }

    /** abnormalid, reason: a late (early) record appealed again; to the lateness approval. */
    public static JsonObject API_Add_Attendance_AbnormalAppealReason(Req r) {
        JsonObject a = appealAgain(r, "1");
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        ZAttendance.todo(r, "10506", Db.str(a, "abnormalid"), "的迟到/早退申诉");
        return ApiServer.ok(new JsonArray());
    }

    /** abnormalid, buqiantime, reason: a missed point appealed again as signed by hand; to the retroactive sign-in approval. */
    public static JsonObject API_Add_Attendance_AbnormalAppeal(Req r) {
        JsonObject a = appealAgain(r, "1");
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        Db.set(a, "appealsignintime", r.s("buqiantime"));
        ZAttendance.todo(r, "10505", "a" + Db.str(a, "abnormalid"), "的补签申诉");
        return ApiServer.ok(new JsonArray());
    }

    /**
     * abnormalid, holidaytype ("0" time off in lieu, else the leave), daycount ("1" the whole day,
     * else the point's half), reason: a missed point appealed again as a day off; to the leave approval.
     */
    public static JsonObject API_Add_Attendance_AbnormalAppealHoliday(Req r) {
        boolean tiaoxiu = "0".equals(r.s("holidaytype"));
        JsonObject a = appealAgain(r, tiaoxiu ? "2" : "3");
        if (a == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        ZAttendance.dayOff(r, a, tiaoxiu, ZAttendance.leaveType(r.s("holidaytype")), "1".equals(r.s("daycount")));
        return ApiServer.ok(new JsonArray());
    }

    /** The halves shang and xia ("1" each that is meant) as isallday: "0" both, "1" the first, "2" the second. */
    private static String halves(Req r) {
        return "1".equals(r.s("xia")) ? "1".equals(r.s("shang")) ? "0" : "2" : "1";
    }

    /**
     * personholidayid, holidaytype, shang/xia, reason: the refused day off asked for again as leave of
     * that type for those halves; to the leave approval. The abnormal record it came from is appealed again (1) with this reason.
     */
    public static JsonObject API_Add_Attendance_PersonHolidayAppealHoliday(Req r) {
        JsonObject h = Db.first("holiday", "holidayid", r.s("personholidayid"), "personid", r.uid);
        if (h == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        Db.set(h, "holidaystatus", "1", "holidaytype", "2", "leavetype", ZAttendance.leaveType(r.s("holidaytype")),
                "isallday", halves(r), "reason", r.s("reason"), "applytime", ApiServer.now());
        JsonObject a = Db.first("attendance_abnormal", "abnormalid", Db.str(h, "abnormalid"));
        if (a != null) {
            Db.set(a, "state", "1", "reason", r.s("reason"));
        }
        ZAttendance.todo(r, "10504", "h" + Db.str(h, "holidayid"), "的请假申请");
        return ApiServer.ok(new JsonArray());
    }

    /**
     * personholidayid, classid, shang/xia ("1" the halves worked), reason: the day off was worked; to
     * the retroactive sign-in approval.
     */
    public static JsonObject API_Add_Attendance_PersonHolidayAppeal(Req r) {
        return worked(r, "1", Integer.toString(Integer.parseInt(halves(r)) + 1));
    }

    /**
     * personholidayid, classid, holidaytype, shang/xia (the kind of each half: "0" leave, "1"
     * worked), reason: one half worked, leave for the other; to the retroactive sign-in approval.
     */
    public static JsonObject API_Add_Attendance_PersonHolidayAppealANDHoliday(Req r) {
        return worked(r, "3", "1".equals(r.s("shang")) ? "2" : "3");
    }

    /** The caller's day off appealed as worked (buqianTime 1 whole day, 2 first half, 3 second), as LeaveTheDetailAppeal does. */
    private static JsonObject worked(Req r, String appealType, String buqianTime) {
        JsonObject h = Db.first("holiday", "holidayid", r.s("personholidayid"), "personid", r.uid);
        if (h == null) {
            return ApiServer.fail(1, "记录不存在");
        }
        Db.set(h, "appealstate", "1", "appealtype", appealType, "appealreason", r.s("reason"), "classes", r.s("classid"),
                "buqiantime", buqianTime, "qingjiatype", r.s("holidaytype"), "appealtime", ApiServer.now());
        ZAttendance.todo(r, "10505", "h" + Db.str(h, "holidayid"), "的休假补签申诉");
        return ApiServer.ok(new JsonArray());
    }
}
