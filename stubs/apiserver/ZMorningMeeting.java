package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_MorningMeeting: the morning meeting (晨会) of a company, its contents in their
 * order and each person's remark of the day. Replies use lower-case keys ({"code","msg","data"}).
 * Tables: morning_type (id, companyid, typename, sort, show_state 1 shown / 2 hidden / 3 always
 * shown, category 1 a BI report at url / 2 the expiry warning / 3 the own remark, url);
 * morning_remark (id, personid, date "yyyy-MM-dd", remark).
 */
public class ZMorningMeeting {

    /** date "yyyy-MM-dd": the contents shown, in order, with the caller's remark of that day. */
    public static JsonObject GetMorningMeetingList(Req r) {
        JsonObject remark = Db.first("morning_remark", "personid", r.uid, "date", r.s("date"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : types(r)) {
            if (!"2".equals(Db.str(t, "show_state"))) {
                JsonObject o = Db.row("typename", Db.str(t, "typename"), "url", Db.str(t, "url"),
                        "remark", remark == null ? "" : Db.str(remark, "remark"));
                o.addProperty("category", Integer.parseInt(Db.str(t, "category")));
                out.add(o);
            }
        }
        return ApiServer.okLower(out);
    }

    /** All the contents of the caller's company, in order. */
    public static JsonObject GetTypeList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : types(r)) {
            JsonObject o = Db.row("id", Db.str(t, "id"), "typename", Db.str(t, "typename"), "sort", Db.str(t, "sort"));
            o.addProperty("show_state", Integer.parseInt(Db.str(t, "show_state")));
            out.add(o);
        }
        return ApiServer.okLower(out);
    }

    /** typeid, show_state (1 shown, 2 hidden): a content switched on or off; one always shown stays. */
    public static JsonObject UpdateType(Req r) {
        JsonObject t = Db.first("morning_type", "id", r.s("typeid"));
        if (t == null || "3".equals(Db.str(t, "show_state")) || !r.s("show_state").matches("[12]")) {
            return ApiServer.failLower(1, "该内容不能修改");
        }
        Db.set(t, "show_state", r.s("show_state"));
        return ApiServer.okLower("");
    }

    /** data [{id, sort}] (an array, or its JSON text): the contents' new places. */
    public static JsonObject UpdateSort(Req r) {
        JsonElement data = r.body.get("data");
        JsonArray sorts = data != null && data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()).getAsJsonArray()
                : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        for (JsonElement e : sorts) {
            JsonObject t = Db.first("morning_type", "id", Db.str(e.getAsJsonObject(), "id"));
            if (t != null) {
                Db.set(t, "sort", Db.str(e.getAsJsonObject(), "sort"));
            }
        }
        return ApiServer.okLower("");
    }

    /** remark: the caller's remark of today. */
    public static JsonObject addRemark(Req r) {
        JsonObject remark = Db.first("morning_remark", "personid", r.uid, "date", ApiServer.today());
        if (remark == null) {
            remark = Db.insert("morning_remark", "id", Db.row("personid", r.uid, "date", ApiServer.today()));
        }
        Db.set(remark, "remark", r.s("remark"));
        return ApiServer.okLower("");
    }

    private static List<JsonObject> types(Req r) {
        List<JsonObject> types = Db.find("morning_type", "companyid", Db.str(r.me(), "companyid"));
        Collections.sort(types, (a, b) -> Integer.parseInt(Db.str(a, "sort")) - Integer.parseInt(Db.str(b, "sort")));
        return types;
    }
}
