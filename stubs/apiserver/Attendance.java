package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Routes of /api/Attendance (the older attendance API the appeal details read, as AttendanceModel
 * and ExaminEntity rows: codes of their own, times in epoch milliseconds). Tables in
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
        return ApiServer.ok(new JsonArray());
    }
}
