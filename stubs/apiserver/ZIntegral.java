package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of /api/Z_Integral: points (积分) a manager gives or takes from his staff.
 * <ul>
 * <li>integral_type: the reasons to pick (typeId, reasonTitle, fraction as "+2" or "-5").</li>
 * <li>integral_record: the points given (recordId, personid who gets them, fromid who gives them,
 *     fraction "+2"/"-5", reason, detail, date the event day and createTime, both ms). A person's
 *     points are the sum of his records; the points mall (IntegralMall) spends from them.</li>
 * </ul>
 */
public class ZIntegral {

    /** keyword (name or number), pageindex, pagesize: the caller's staff (all levels below) with their points, as GetIntegralPersonList2. */
    public static JsonObject GetIntegralList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Db.rows("person")) {
            if (below(Db.str(p, "personid"), r.uid) && (Db.str(p, "personname").contains(r.s("keyword"))
                    || Db.str(p, "personid").contains(r.s("keyword")))) {
                found.add(p);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ApiServer.page(found, r.s("pageindex"), r.s("pagesize"))) {
            JsonObject dept = Db.first("dept", "deptid", Db.str(p, "deptid"));
            out.add(Db.row("personid", Db.str(p, "personid"), "personName", Db.str(p, "personname"),
                    "personNumber", Db.str(p, "personid"), "postname", Db.str(p, "postname"),
                    "deptname", dept == null ? "" : Db.str(dept, "deptname"),
                    "accumulatePoint", Integer.toString(total(Db.str(p, "personid"))), "imageUrl", Db.str(p, "imageurl")));
        }
        return ApiServer.ok(out);
    }

    /** reason ("" any): the fractions of the reasons, each once, as GetScore2. */
    public static JsonObject GetScore(Req r) {
        Set<String> fractions = new LinkedHashSet<>();
        for (JsonObject t : Db.rows("integral_type")) {
            if (r.s("reason").isEmpty() || r.s("reason").equals(Db.str(t, "reasonTitle"))) {
                fractions.add(Db.str(t, "fraction"));
            }
        }
        JsonArray out = new JsonArray();
        for (String f : fractions) {
            out.add(Db.row("fraction", f));
        }
        return ApiServer.ok(out);
    }

    /** fraction ("" any): the reasons of that fraction, as GetIntegralTypeAll2. */
    public static JsonObject GetIntegralTypeAll(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.rows("integral_type")) {
            if (r.s("fraction").isEmpty() || r.s("fraction").equals(Db.str(t, "fraction"))) {
                out.add(t);
            }
        }
        return ApiServer.ok(out);
    }

    /** personid, fraction, reason, date (ms), detail: the caller gives the points to one of his staff. */
    public static JsonObject AddIntegral(Req r) {
        return AddIntegralBatch(r);
    }

    /** personid (comma-separated), fraction, reason, date (ms), detail: the caller gives the points to each of his staff. */
    public static JsonObject AddIntegralBatch(Req r) {
        String[] ids = r.s("personid").split(",");
        for (String id : ids) {
            if (!below(id.trim(), r.uid)) {
                return ApiServer.fail(1, "只能给下属加减积分");
            }
        }
        for (String id : ids) {
            Db.insert("integral_record", "recordId", Db.row("personid", id.trim(), "fromid", r.uid, "fraction", r.s("fraction"),
                    "reason", r.s("reason"), "detail", r.s("detail"), "date", r.s("date"), "createTime", ApiServer.millis()));
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * yearmonth (yyyy): the caller's points of that year (by event day), newest first, with their
     * sum, as GetMyIntegralForMian2 (addnum the points, context the reason, dotime its day, remark
     * the detail, personName the giver).
     */
    public static JsonObject GetMyIntegralForMian(Req r) {
        int sum = 0;
        JsonArray records = new JsonArray();
        List<JsonObject> mine = Db.find("integral_record", "personid", r.uid);
        Collections.sort(mine, (a, b) -> Long.compare(ZWorkPlan.ms(Db.str(b, "createTime")), ZWorkPlan.ms(Db.str(a, "createTime"))));
        for (JsonObject rec : mine) {
            if (!day(Db.str(rec, "date")).startsWith(r.s("yearmonth"))) {
                continue;
            }
            JsonObject from = Db.first("person", "personid", Db.str(rec, "fromid"));
            JsonObject o = Db.row("remark", Db.str(rec, "detail"), "personIcon", from == null ? "" : Db.str(from, "imageurl"),
                    "personName", from == null ? "" : Db.str(from, "personname"),
                    "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ZWorkPlan.ms(Db.str(rec, "createTime")))),
                    "context", Db.str(rec, "reason"), "dotime", day(Db.str(rec, "date")));
            o.addProperty("addnum", Integer.parseInt(Db.str(rec, "fraction")));
            sum += Integer.parseInt(Db.str(rec, "fraction"));
            records.add(o);
        }
        JsonObject d = Db.row("total_fraction", Integer.toString(sum));
        d.add("intgralRecordList", records);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** The sum of the person's points. */
    static int total(String personid) {
        int sum = 0;
        for (JsonObject rec : Db.find("integral_record", "personid", personid)) {
            sum += Integer.parseInt(Db.str(rec, "fraction"));
        }
        return sum;
    }

    /** True when the person is below the manager (his staff at any level). */
    private static boolean below(String personid, String manager) {
        JsonObject p = Db.first("person", "personid", personid);
        String leader = p == null ? "" : Db.str(p, "leaderid");
        return !leader.isEmpty() && (leader.equals(manager) || below(leader, manager));
    }

    private static String day(String ms) {
        return ms.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ZWorkPlan.ms(ms)));
    }
}
