/*
 * Reads and marks the caller's system_message rows in Db. ReadRemind and NoWithRemind both go
 * through read(), which sets is_read to "1" and is_new to 0.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of /api/Z_Remind: system messages over the table system_message (messageid, personid,
 * messagetype and msgindex as numbers, mainid, linkid, title, time "yyyy-MM-dd HH:mm:ss", is_read,
 * is_new) and the type names of remind_type (typeid, typename).
 */
public class ZRemind {

    /**
     * typeid ("-1" all, else a messagetype), is_read ("0", "1", "-1" or none: all), keyword,
     * pageindex, pagesize: the caller's system messages as GetRemindNoReadList2 rows, newest first.
     */
    public static JsonObject GetRemindList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : mine(r, r.s("is_read"))) {
            if ("-1".equals(r.s("typeid")) || r.s("typeid").isEmpty() || r.s("typeid").equals(Db.str(m, "messagetype"))) {
                out.add(m);
            }
        }
        out = Db.search(out, r.s("keyword"), "title");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** isread: the types (typeId, typeName) of the caller's messages in that read state. */
    public static JsonObject GetRemindType(Req r) {
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject m : mine(r, r.s("isread"))) {
            types.add(Db.str(m, "messagetype"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String t : types) {
            JsonObject type = Db.first("remind_type", "typeid", t);
            out.add(Db.row("typeId", t, "typeName", type == null ? "其他" : Db.str(type, "typename")));
        }
        return ApiServer.ok(out);
    }

    /** messageid: the caller has read the message. */
    public static JsonObject ReadRemind(Req r) {
        return read(r);
    }

    /** messageid: the caller ignores the message; it leaves the unread ones as if read. */
    public static JsonObject NoWithRemind(Req r) {
        return read(r);
    }

    private static JsonObject read(Req r) {
        JsonObject m = Db.first("system_message", "messageid", r.s("messageid"), "personid", r.uid);
        if (m == null) {
            return ApiServer.fail(1, "消息不存在");
        }
        Db.set(m, "is_read", "1");
        m.addProperty("is_new", 0);
        return ApiServer.ok(new ArrayList<>());
    }

    private static List<JsonObject> mine(Req r, String read) {
        return "0".equals(read) || "1".equals(read) ? Db.find("system_message", "personid", r.uid, "is_read", read)
                : Db.find("system_message", "personid", r.uid);
    }
}
