package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/RewardAndPunish: rewards and punishments a manager gives on his own account (自主奖惩),
 * table reward_punish: prizeOrPunishId, personId (who gets it), personFromId (the manager),
 * prizeOrPunish (1 reward, 2 punishment), performanceValue, title, content, eventDate, createTime and
 * judgeTime (epoch ms).
 */
public class RewardAndPunish {

    /**
     * personId, prizeOrPunish, performanceValue, title, content, eventDate (ms): the caller gives a
     * reward or punishment.
     */
    public static JsonObject AddRewardAndPunish(Req r) {
        if (Db.first("person", "personid", r.s("personId")) == null) {
            return ApiServer.fail(1, "请选择责任人");
        }
        Db.insert("reward_punish", "prizeOrPunishId", Db.row("personId", r.s("personId"), "personFromId", r.uid,
                "prizeOrPunish", r.s("prizeOrPunish"), "performanceValue", r.s("performanceValue"), "title", r.s("title"),
                "content", r.s("content"), "eventDate", r.s("eventDate"), "createTime", ApiServer.millis(),
                "judgeTime", ApiServer.millis()));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * scope (0 the caller's and his direct reports', 1 the caller's, 2 his direct reports'),
     * prizeOrPunish, keyword (title or person), pageindex, pagesize: RPModel rows, newest event first.
     */
    public static JsonObject GetRewardAndPunishByMine(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Db.find("reward_punish", "prizeOrPunish", r.s("prizeOrPunish"))) {
            JsonObject person = Db.first("person", "personid", Db.str(row, "personId"));
            boolean mine = Db.str(row, "personId").equals(r.uid);
            boolean report = person != null && Db.str(person, "leaderid").equals(r.uid);
            if (("1".equals(r.s("scope")) ? mine : "2".equals(r.s("scope")) ? report : mine || report)
                    && (Db.str(row, "title").contains(r.s("keyword")) || person != null && Db.str(person, "personname").contains(r.s("keyword")))) {
                found.add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(Db.newestFirst(found, "eventDate"), r.s("pageindex"), r.s("pagesize"))) {
            out.add(rp(row));
        }
        return ApiServer.ok(out);
    }

    /** prizeOrPunishId: the record as RPModel (one row, none when unknown). */
    public static JsonObject GetRewardAndPunishByID(Req r) {
        JsonObject row = Db.first("reward_punish", "prizeOrPunishId", r.s("prizeOrPunishId"));
        return ApiServer.ok(row == null ? new ArrayList<JsonObject>() : Collections.singletonList(rp(row)));
    }

    /** The row with the names, pictures and places of the person and the manager. */
    static JsonObject rp(JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject person = Db.first("person", "personid", Db.str(row, "personId"));
        JsonObject from = Db.first("person", "personid", Db.str(row, "personFromId"));
        JsonObject company = person == null ? null : Db.first("company", "companyid", Db.str(person, "companyid"));
        JsonObject dept = person == null ? null : Db.first("dept", "deptid", Db.str(person, "deptid"));
        JsonObject store = person == null ? null : Db.first("store", "storeid", Db.str(person, "storeid"));
        o.addProperty("personName", person == null ? "" : Db.str(person, "personname"));
        o.addProperty("personImageUrl", person == null ? "" : Db.str(person, "imageurl"));
        o.addProperty("personFromName", from == null ? "" : Db.str(from, "personname"));
        o.addProperty("personFromImageUrl", from == null ? "" : Db.str(from, "imageurl"));
        o.addProperty("companyName", company == null ? "" : Db.str(company, "companyname"));
        o.addProperty("deptName", dept == null ? "" : Db.str(dept, "deptname"));
        o.addProperty("shop", store == null ? "-" : Db.str(store, "storename"));
        return o;
    }
}
