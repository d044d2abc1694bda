package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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

    /**
     * title (in the title or the person's name), rewardType ("0" any, "1" rewards, "2"
     * punishments), date (yyyy-MM of the event, "" any), pageindex, pagesize: 奖惩查询, the records of
     * the caller and everyone below him, newest event first, as GetRewardAndPunishByAll2.
     */
    public static JsonObject GetRewardAndPunishByAll(Req r) {
        List<String> people = below(r.uid);
        people.add(r.uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(filter(r, people), r.s("pageindex"), r.s("pagesize"))) {
            out.add(shown(row));
        }
        return ApiServer.ok(out);
    }

    /** prizeOrPunishId: one record of 奖惩查询 as GetRewardAndPunishByAllDetails2 (none when unknown). */
    public static JsonObject GetRewardAndPunishByAllDetails(Req r) {
        JsonObject row = Db.first("reward_punish", "prizeOrPunishId", r.s("prizeOrPunishId"));
        return ApiServer.ok(row == null ? new ArrayList<JsonObject>() : Collections.singletonList(shown(row)));
    }

    /** title, rewardType, date, pageindex, pagesize as in GetRewardAndPunishByAll: 我的奖惩, the caller's own records. */
    public static JsonObject GetRewardAndPunishByMine2(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(filter(r, Collections.singletonList(r.uid)), r.s("pageindex"), r.s("pagesize"))) {
            out.add(shown(row));
        }
        return ApiServer.ok(out);
    }

    /** prizeOrPunishId: one record as GetRewardAndPunishByID2 (date the event day; none when unknown). */
    public static JsonObject GetRewardAndPunishByID2(Req r) {
        JsonObject row = Db.first("reward_punish", "prizeOrPunishId", r.s("prizeOrPunishId"));
        if (row == null) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject o = shown(row);
        o.addProperty("date", Db.str(o, "eventDate"));
        return ApiServer.ok(Collections.singletonList(o));
    }

    /** The records of the people matching the request's title, rewardType and date, newest event first. */
    private static List<JsonObject> filter(Req r, List<String> people) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Db.rows("reward_punish")) {
            JsonObject person = Db.first("person", "personid", Db.str(row, "personId"));
            String type = r.s("rewardType");
            if (people.contains(Db.str(row, "personId"))
                    && (type.isEmpty() || "0".equals(type) || type.equals(Db.str(row, "prizeOrPunish")))
                    && day(Db.str(row, "eventDate")).startsWith(r.s("date"))
                    && (Db.str(row, "title").contains(r.s("title")) || person != null && Db.str(person, "personname").contains(r.s("title")))) {
                found.add(row);
            }
        }
        return Db.newestFirst(found, "eventDate");
    }

    /**
     * The record as the 奖惩查询 and 我的奖惩 screens read it: rewardType 0 reward, 1 punishment, a
     * punishment's performanceValue with its minus sign, eventDate and judgeTime as days.
     */
    private static JsonObject shown(JsonObject row) {
        JsonObject o = rp(row);
        JsonObject person = Db.first("person", "personid", Db.str(row, "personId"));
        boolean punish = "2".equals(Db.str(row, "prizeOrPunish"));
        o.addProperty("rewardType", punish ? 1 : 0);
        o.addProperty("performanceValue", (punish ? "-" : "") + Db.str(row, "performanceValue"));
        o.addProperty("postName", person == null ? "" : Db.str(person, "postname"));
        o.addProperty("eventDate", day(Db.str(row, "eventDate")));
        o.addProperty("judgeTime", day(Db.str(row, "judgeTime")));
        return o;
    }

    /** Everyone below the person (his direct reports, theirs, ...). */
    private static List<String> below(String personid) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "leaderid", personid)) {
            out.add(Db.str(p, "personid"));
            out.addAll(below(Db.str(p, "personid")));
        }
        return out;
    }

    /** A time in ms as yyyy-MM-dd ("" when empty). */
    private static String day(String ms) {
        return ms.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ZWorkPlan.ms(ms)));
    }
}
