/*
 * Serves the meeting-room routes over rows kept through Db. A booking is refused when its span
 * overlaps a meeting of the same room that is not cancelled; otherwise it is stored with one
 * attendee row, one to-do and one day entry per attendee. The list, reply, cancel and end routes
 * all take a meeting's status from status, which reads the state field first and falls back to
 * comparing ApiServer.now with the begin and end times, so the same meeting can answer differently
 * depending on when it is called.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/Z_Meet: the meeting rooms, their bookings (meetings) and the attendees' replies.
 * Tables: meetroom (meetroomid, meetroomname, iscomputer, istouying); meeting (meetid, roomid,
 * personid = who booked it, title, meettype 0 一般 / 1 重要 / 2 紧急, begintime and endtime
 * "yyyy-MM-dd HH:mm:ss", issue = the topics joined by ",", bz, dotime = when it was booked, state ""
 * or "3" ended early or "4" cancelled, delreason); meeting_person (meetid, personid, ifcome 0 no
 * reply / 1 coming / 2 not coming, ifread, replybz, replytime).
 * meetstatus as the screens read it: 1 not started, 2 in progress, 3 ended, 4 cancelled (from
 * state, else from the clock). A booking gives each attendee a to-do (todo: smallType 41001,
 * linkID = meetid, state "0" until the reply) and each attendee and the booker a day entry (myday:
 * typeId "1", linkId = meetid).
 */
public class ZMeet {

    /** The rooms. */
    public static JsonObject Z_API_Get_MeetRoomList(Req r) {
        return ApiServer.ok(Db.rows("meetroom"));
    }

    /**
     * dodate "yyyy-MM-dd", meetroomid ("" = every room): that day's meetings not cancelled, earliest
     * first, with begintime and endtime as "HH:mm", an end at midnight or later as "23:59".
     */
    public static JsonObject Z_API_Get_MeetRoomUseListByDay(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : onDay(r.s("dodate"), r.s("meetroomid"))) {
            JsonObject o = Db.row("meetid", Db.str(m, "meetid"), "title", Db.str(m, "title"),
                    "roomname", roomName(m), "personname", personName(Db.str(m, "personid")),
                    "begintime", beginOnDay(m, r.s("dodate")), "endtime", endOnDay(m, r.s("dodate")),
                    "meettype", Db.str(m, "meettype"), "meetstatus", Integer.toString(status(m)));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /** dodate, roomid: the room's free spans of that day as "HH:mm" pairs, the last one ending "23:59". */
    public static JsonObject Z_API_Get_MeetingRoomCanUseTime(Req r) {
        List<JsonObject> day = onDay(r.s("dodate"), r.s("roomid"));
        List<JsonObject> out = new ArrayList<>();
        String from = "00:00";
        for (JsonObject m : day) {
            String begin = beginOnDay(m, r.s("dodate"));
            if (begin.compareTo(from) > 0) {
                out.add(Db.row("begintime", from, "endtime", begin));
            }
            String end = endOnDay(m, r.s("dodate"));
            from = end.compareTo(from) > 0 ? end : from;
        }
        if (from.compareTo("23:59") < 0) {
            out.add(Db.row("begintime", from, "endtime", "23:59"));
        }
        return ApiServer.ok(out);
    }

    /**
     * roomid, title, meetingtype, begintime, endtime ("yyyy-MM-dd H:mm:ss"), personids (ids joined by
     * ","), issue, bz, personcount: books the room for the caller unless the span is taken.
     */
    public static JsonObject Z_API_Add_MeetintRoomUse(Req r) {
        String begin = normal(r.s("begintime")), end = normal(r.s("endtime"));
        if (begin == null || end == null || begin.compareTo(end) >= 0) {
            return ApiServer.fail(1, "会议时间不正确");
        }
        for (JsonObject m : Db.find("meeting", "roomid", r.s("roomid"))) {
            if (status(m) != 4 && begin.compareTo(Db.str(m, "endtime")) < 0 && end.compareTo(Db.str(m, "begintime")) > 0) {
                return ApiServer.fail(1, "该时间段会议室已被预定");
            }
        }
        JsonObject m = Db.insert("meeting", "meetid", Db.row("roomid", r.s("roomid"), "personid", r.uid,
                "title", r.s("title"), "meettype", r.s("meetingtype"), "begintime", begin, "endtime", end,
                "issue", r.s("issue"), "bz", r.s("bz"), "dotime", ApiServer.now(), "state", ""));
        String meetid = Db.str(m, "meetid");
        Db.insert("myday", "daysId", Db.row("personid", r.uid, "title", r.s("title"), "typeId", "1",
                "linkId", meetid, "startDate", begin, "endTime", end, "content", r.s("issue")));
        for (String id : r.s("personids").split(",")) {
            if (id.trim().isEmpty() || Db.first("meeting_person", "meetid", meetid, "personid", id.trim()) != null) {
                continue;
            }
            Db.rows("meeting_person").add(Db.row("meetid", meetid, "personid", id.trim(), "ifcome", "0", "ifread", "0",
                    "replybz", "", "replytime", ""));
            Db.set(ZToDo.add(id.trim(), "41", "41001", meetid, r.s("title")), "classType", "会议");
            if (!id.trim().equals(r.uid)) {
                Db.insert("myday", "daysId", Db.row("personid", id.trim(), "title", r.s("title"), "typeId", "1",
                        "linkId", meetid, "startDate", begin, "endTime", end, "content", r.s("issue")));
            }
        }
        return ApiServer.ok(Collections.singletonList(Db.row("meetid", meetid)));
    }

    /** meettype, yearmonth, keyword, pageindex, pagesize: the meetings the caller booked. */
    public static JsonObject Z_API_Get_MeetingRoomUse_My_Send(Req r) {
        return ApiServer.ok(listed(r, Db.find("meeting", "personid", r.uid)));
    }

    /** As My_Send: the meetings the caller is invited to. */
    public static JsonObject Z_API_Get_MeetingRoomUse_My_Receive(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : Db.find("meeting_person", "personid", r.uid)) {
            JsonObject m = Db.first("meeting", "meetid", Db.str(p, "meetid"));
            if (m != null) {
                mine.add(m);
            }
        }
        return ApiServer.ok(listed(r, mine));
    }

    /** As My_Send: every booking. */
    public static JsonObject Z_API_Get_MeetingRoomUseRecordList(Req r) {
        return ApiServer.ok(listed(r, new ArrayList<>(Db.rows("meeting"))));
    }

    /** useid: the meeting with its attendees' replies; an attendee opening it has read it. */
    public static JsonObject Z_API_Get_MeetRoomUseByID(Req r) {
        JsonObject m = Db.first("meeting", "meetid", r.s("useid"));
        if (m == null) {
            return ApiServer.ok(new JsonArray());
        }
        JsonObject mine = Db.first("meeting_person", "meetid", r.s("useid"), "personid", r.uid);
        if (mine != null) {
            Db.set(mine, "ifread", "1");
        }
        JsonObject o = summary(m, r.uid);
        JsonObject booker = Db.first("person", "personid", Db.str(m, "personid"));
        JsonObject dept = booker == null ? null : Db.first("dept", "deptid", Db.str(booker, "deptid"));
        o.addProperty("deptname", dept == null ? "" : Db.str(dept, "deptname"));
        o.addProperty("imageurl", booker == null ? "" : Db.str(booker, "imageurl"));
        o.addProperty("dotime", Db.str(m, "dotime"));
        o.addProperty("remark", Db.str(m, "bz"));
        o.addProperty("meetingcontext", Db.str(m, "issue"));
        JsonArray persons = new JsonArray();
        for (JsonObject p : Db.find("meeting_person", "meetid", r.s("useid"))) {
            JsonObject person = Db.first("person", "personid", Db.str(p, "personid"));
            persons.add(Db.row("rid", Db.str(p, "personid"), "personid", Db.str(p, "personid"), "ifcome", Db.str(p, "ifcome"),
                    "rpersonname", person == null ? "" : Db.str(person, "personname"),
                    "rimageurl", person == null ? "" : Db.str(person, "imageurl")));
        }
        o.add("meetingpersoninfo", persons);
        return ApiServer.ok(Collections.singletonList(o));
    }

    /** meetid: the attendees with their department, post, read mark and reply. */
    public static JsonObject Z_API_GetMeetPersonList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("meeting_person", "meetid", r.s("meetid"))) {
            JsonObject o = p.deepCopy();
            JsonObject person = Db.first("person", "personid", Db.str(p, "personid"));
            JsonObject dept = person == null ? null : Db.first("dept", "deptid", Db.str(person, "deptid"));
            o.addProperty("personname", person == null ? "" : Db.str(person, "personname"));
            o.addProperty("imageurl", person == null ? "" : Db.str(person, "imageurl"));
            o.addProperty("postname", person == null ? "" : Db.str(person, "postname"));
            o.addProperty("deptname", dept == null ? "" : Db.str(dept, "deptname"));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /** meetid, delreason: the booker cancels a meeting not yet started; the attendees' to-dos close. */
    public static JsonObject Z_API_Del_MeetRoomUseByID(Req r) {
        JsonObject m = Db.first("meeting", "meetid", r.s("meetid"), "personid", r.uid);
        if (m == null || status(m) != 1) {
            return ApiServer.fail(1, "会议开始前才可撤销");
        }
        Db.set(m, "state", "4", "delreason", r.s("delreason"));
        Db.rows("myday").removeAll(Db.find("myday", "typeId", "1", "linkId", r.s("meetid")));
        closeToDos(r.s("meetid"), null);
        return ApiServer.ok(new JsonArray());
    }

    /** meetid: the booker ends a meeting in progress. */
    public static JsonObject Z_API_Over_MeetingRoomUse(Req r) {
        JsonObject m = Db.first("meeting", "meetid", r.s("meetid"), "personid", r.uid);
        if (m == null || status(m) != 2) {
            return ApiServer.fail(1, "会议进行中才可结束");
        }
        Db.set(m, "state", "3");
        closeToDos(r.s("meetid"), null);
        return ApiServer.ok(new JsonArray());
    }

    /** meetid, ifcome (1 coming, 2 not), replybz: the caller's reply; the caller's to-do of it closes. */
    public static JsonObject Z_API_Reply_Meeting(Req r) {
        JsonObject p = Db.first("meeting_person", "meetid", r.s("meetid"), "personid", r.uid);
        JsonObject m = Db.first("meeting", "meetid", r.s("meetid"));
        if (p == null || m == null || status(m) > 2) {
            return ApiServer.fail(1, "不能回复该会议");
        }
        Db.set(p, "ifcome", r.s("ifcome"), "replybz", r.s("replybz"), "replytime", ApiServer.now(), "ifread", "1");
        closeToDos(r.s("meetid"), r.uid);
        return ApiServer.ok(new JsonArray());
    }

    /** 1 not started, 2 in progress, 3 ended, 4 cancelled. */
    static int status(JsonObject m) {
        if ("4".equals(Db.str(m, "state"))) {
            return 4;
        }
        String now = ApiServer.now();
        if ("3".equals(Db.str(m, "state")) || now.compareTo(Db.str(m, "endtime")) >= 0) {
            return 3;
        }
        return now.compareTo(Db.str(m, "begintime")) < 0 ? 1 : 2;
    }

    /** The meetings filtered by meettype ("-1" all), yearmonth, keyword (title or booker), latest first, paged. */
    private static List<JsonObject> listed(Req r, List<JsonObject> meetings) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : meetings) {
            boolean type = r.s("meettype").isEmpty() || "-1".equals(r.s("meettype")) || r.s("meettype").equals(Db.str(m, "meettype"));
            if (type && Db.str(m, "begintime").startsWith(r.s("yearmonth"))
                    && (Db.str(m, "title").contains(r.s("keyword")) || personName(Db.str(m, "personid")).contains(r.s("keyword")))) {
                found.add(m);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ApiServer.page(Db.newestFirst(found, "begintime"), r.s("pageindex"), r.s("pagesize"))) {
            out.add(summary(m, r.uid));
        }
        return out;
    }

    /** A meeting as the lists show it, with the reply counts and whether the caller may reply. */
    private static JsonObject summary(JsonObject m, String me) {
        int come = 0, notCome = 0, noReply = 0;
        List<JsonObject> persons = Db.find("meeting_person", "meetid", Db.str(m, "meetid"));
        for (JsonObject p : persons) {
            String ifcome = Db.str(p, "ifcome");
            come += "1".equals(ifcome) ? 1 : 0;
            notCome += "2".equals(ifcome) ? 1 : 0;
            noReply += "1".equals(ifcome) || "2".equals(ifcome) ? 0 : 1;
        }
        JsonObject mine = Db.first("meeting_person", "meetid", Db.str(m, "meetid"), "personid", me);
        boolean canReply = mine != null && "0".equals(Db.str(mine, "ifcome")) && status(m) <= 2;
        String begin = Db.str(m, "begintime"), end = Db.str(m, "endtime");
        String time = begin.substring(0, 16) + "-" + (end.startsWith(begin.substring(0, 10)) ? end.substring(11, 16) : end.substring(0, 16));
        return Db.row("meetid", Db.str(m, "meetid"), "title", Db.str(m, "title"), "meettime", time,
                "meettype", Db.str(m, "meettype"), "roomname", roomName(m), "personname", personName(Db.str(m, "personid")),
                "imageurl", "", "meetstatus", Integer.toString(status(m)), "personcount", Integer.toString(persons.size()),
                "iscome", Integer.toString(come), "notcome", Integer.toString(notCome), "notreply", Integer.toString(noReply),
                "ifcanreply", canReply ? "1" : "0");
    }

    /** The room's (or every room's, for "") meetings touching the day, cancelled ones left out, earliest first. */
    private static List<JsonObject> onDay(String day, String roomid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.rows("meeting")) {
            if ((roomid.isEmpty() || roomid.equals(Db.str(m, "roomid"))) && status(m) != 4
                    && Db.str(m, "begintime").substring(0, 10).compareTo(day) <= 0 && Db.str(m, "endtime").substring(0, 10).compareTo(day) >= 0) {
                out.add(m);
            }
        }
        Collections.sort(out, (a, b) -> Db.str(a, "begintime").compareTo(Db.str(b, "begintime")));
        return out;
    }

    /** The meeting's start within the day as "HH:mm": "00:00" when it began on an earlier day. */
    private static String beginOnDay(JsonObject m, String day) {
        String begin = Db.str(m, "begintime");
        return begin.startsWith(day) ? begin.substring(11, 16) : "00:00";
    }

    /** The meeting's end within the day as "HH:mm": "23:59" when it ends on a later day. */
    private static String endOnDay(JsonObject m, String day) {
        String end = Db.str(m, "endtime");
        return end.startsWith(day) && end.substring(11, 16).compareTo("23:59") < 0 ? end.substring(11, 16) : "23:59";
    }

    /** The closing of the meeting's open to-dos, of one person or (null) of all. */
    private static void closeToDos(String meetid, String personid) {
        for (JsonObject t : Db.find("todo", "smallType", "41001", "linkID", meetid, "state", "0")) {
            if (personid == null || personid.equals(Db.str(t, "personid"))) {
                Db.set(t, "state", "1");
            }
        }
    }

    /** "yyyy-MM-dd H:mm:ss" (as the booking screen sends it) as "yyyy-MM-dd HH:mm:ss", or null. */
    private static String normal(String time) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd H:mm:ss");
            in.setLenient(false);
            Date d = in.parse(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String roomName(JsonObject m) {
        JsonObject room = Db.first("meetroom", "meetroomid", Db.str(m, "roomid"));
        return room == null ? "" : Db.str(room, "meetroomname");
    }

    private static String personName(String personid) {
        JsonObject person = Db.first("person", "personid", personid);
        return person == null ? "" : Db.str(person, "personname");
    }
}
