package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Routes of /api/Z_ToDo. */
public class ZToDo {

    /**
     * typeid ("-1" all, "1".."5" one badge; all counts are sent either way): the home screen's
     * counts and its function grid. Counts are of the caller's rows: todo with state "0" (to-dos),
     * paging_receiver with is_read "0" (pages), attendance_abnormal with state "0" (abnormal
     * attendance), system_message with is_read "0", mail_receiver with is_read "0"; this month's
     * attendance_abnormal of abnormaltype "1" (not signed in) and "2" (not signed out); the
     * person's restdays and this month's holiday rows with holidaystatus "2" (days off due and taken).
     * function: the caller's home_function rows by sort.
     */
    public static JsonObject GetToDoNum(Req r) {
        String me = r.uid;
        String month = ApiServer.today().substring(0, 7);
        JsonObject d = new JsonObject();
        d.addProperty("daibanNum", Db.find("todo", "personid", me, "state", "0").size());
        d.addProperty("xunhuNum", Db.find("paging_receiver", "personid", me, "is_read", "0").size());
        d.addProperty("yichangchuqinNum", Db.find("attendance_abnormal", "personid", me, "state", "0").size());
        d.addProperty("xiaoxiNum", Db.find("system_message", "personid", me, "is_read", "0").size());
        d.addProperty("mailboxNum", Db.find("mail_receiver", "personid", me, "is_read", "0").size());
        d.addProperty("weiqiandaoNum", inMonth(Db.find("attendance_abnormal", "personid", me, "abnormaltype", "1"), "abnormaldate", month));
        d.addProperty("weiqiantuiNum", inMonth(Db.find("attendance_abnormal", "personid", me, "abnormaltype", "2"), "abnormaldate", month));
        d.addProperty("yingxiunum", Db.str(r.me(), "restdays"));
        d.addProperty("yixiuNum", Integer.toString(inMonth(Db.find("holiday", "personid", me, "holidaystatus", "2"), "holidaydate", month)));
        JsonObject company = Db.first("company", "companyid", Db.str(r.me(), "companyid"));
        d.addProperty("appTitle", company == null ? "" : Db.str(company, "apptitle"));
        List<JsonObject> functions = Db.find("home_function", "personid", me);
        Collections.sort(functions, (a, b) -> Integer.parseInt(Db.str(a, "sort")) - Integer.parseInt(Db.str(b, "sort")));
        JsonArray grid = new JsonArray();
        for (JsonObject f : functions) {
            grid.add(Db.row("type", Db.str(f, "type"), "name", Db.str(f, "name")));
        }
        d.add("function", grid);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /**
     * keyword, typeid ("-1" all, else a bigType): the caller's open to-dos (todo rows with state
     * "0") whose bz holds the keyword, newest createTime (milliseconds) first. A row: todoID,
     * personid, state, bigType, smallType (the screen it opens), linkID (what it opens), bz (the
     * text), createTime, is_new, personId and PerformanceDate (for performance to-dos).
     */
    public static JsonObject GetToDoByMine(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Db.search(Db.find("todo", "personid", r.uid, "state", "0"), r.s("keyword"), "bz")) {
            if ("-1".equals(r.s("typeid")) || r.s("typeid").isEmpty() || r.s("typeid").equals(Db.str(row, "bigType"))) {
                out.add(row);
            }
        }
        return ApiServer.ok(Db.newestFirst(out, "createTime"));
    }

    /** The kinds (bigType, typeName from todo_type) of the caller's open to-dos. */
    public static JsonObject GetALLTypeList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject type : Db.rows("todo_type")) {
            if (!Db.find("todo", "personid", r.uid, "state", "0", "bigType", Db.str(type, "bigType")).isEmpty()) {
                out.add(type);
            }
        }
        return ApiServer.ok(out);
    }

    /** Adds an open to-do for personid (other parts' routes call this when a step waits on someone). */
    public static JsonObject add(String personid, String bigType, String smallType, String linkID, String bz) {
        return Db.insert("todo", "todoID", Db.row("personid", personid, "state", "0", "bigType", bigType,
                "smallType", smallType, "linkID", linkID, "bz", bz, "createTime", ApiServer.millis(), "is_new", "1"));
    }

    /** Closes (state "1") the to-dos whose fields hold these values: close("linkID", id, "smallType", "37001"). */
    public static void close(String... fieldValues) {
        for (JsonObject t : Db.find("todo", fieldValues)) {
            Db.set(t, "state", "1");
        }
    }

    private static int inMonth(List<JsonObject> rows, String dateField, String month) {
        int n = 0;
        for (JsonObject row : rows) {
            n += Db.str(row, dateField).startsWith(month) ? 1 : 0;
        }
        return n;
    }
}
