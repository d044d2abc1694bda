package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_Track: work tracking (工作追踪). An inspector tracks a problem found with a
 * person (the responsible person, 责任人), optionally with the person's manager jointly (连带主管);
 * the person replies, agreeing (the points are deducted) or not (the tracker then approves: deduct
 * or not); the tracker may withdraw a track.
 * Tables: track_item (cobjid, name, fraction = the scores to choose from joined by ","); track
 * (trackid, createid = the tracker, personid = the responsible person, isRelated "1"/"0",
 * joint_personid = the person's manager when related, cobjid, typename, event_date, event_remark,
 * personfraction = the score, createtime, traceFrom "工作追踪", attachment_names, attachment_urls,
 * status "1" awaiting the reply, "2" disagreed (awaiting approval), "3" deducted, "4" not deducted;
 * is_reply -1 none, 0 disagree, 1 agree; reply_info, replyTime; handleResult -1 none, 1 deduct, 0
 * not; pass_info, pass_infoTime, pass_personid; cancel "1" withdrawn, cancelremark, cancelid,
 * canceltime). Names, departments and icons are read from the person rows when answering.
 * To-dos (todo, bigType 11, linkID = trackid): 11021 the reply (the responsible person), 11022 the
 * approval (the tracker); a reply, an approval or a withdrawal closes them.
 */
public class ZTrack {

    /**
     * StoreID (a department's or store's id; "" none), keyword: the people of that department or
     * store; with neither, the departments and stores of the caller's company; with a keyword, the
     * people and the departments and stores whose names hold it. is_dept 0 marks a person.
     */
    public static JsonObject GetTrackingResponsibility(Req r) {
        String company = Db.str(r.me(), "companyid");
        String key = r.s("keyword");
        List<JsonObject> out = new ArrayList<>();
        if (r.s("StoreID").isEmpty()) {
            for (JsonObject d : Db.find("dept", "companyid", company)) {
                if (Db.str(d, "deptname").contains(key)) {
                    out.add(unit(Db.str(d, "deptid"), Db.str(d, "deptname")));
                }
            }
            for (JsonObject s : Db.find("store", "companyid", company)) {
                if (Db.str(s, "storename").contains(key)) {
                    out.add(unit(Db.str(s, "storeid"), Db.str(s, "storename")));
                }
            }
        }
        if (!r.s("StoreID").isEmpty() || !key.isEmpty()) {
            for (JsonObject p : Db.find("person", "companyid", company, "status", "1")) {
                boolean inUnit = r.s("StoreID").isEmpty() || r.s("StoreID").equals(Db.str(p, "storeid"))
                        || r.s("StoreID").equals(Db.str(p, "deptid"));
                if (inUnit && (Db.str(p, "personname") + unitName(p)).contains(key)) {
                    out.add(Db.row("is_dept", "0", "PersonID", Db.str(p, "personid"), "Name", Db.str(p, "personname"),
                            "ImageUrl", Db.str(p, "imageurl"), "Position", Db.str(p, "postname"),
                            "Company", companyName(p), "DepartmentName", unitName(p), "Departmentid",
                            Db.str(p, "storeid").isEmpty() ? Db.str(p, "deptid") : Db.str(p, "storeid"),
                            "Director", Db.str(Person.row(Db.str(p, "leaderid")), "personname")));
                }
            }
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** personid, keyword, pageindex, pagesize: the check items whose names hold the keyword. */
    public static JsonObject GetTrackingMergeItem(Req r) {
        return ApiServer.ok(ApiServer.page(Db.search(Db.rows("track_item"), r.s("keyword"), "name"), r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * traceObjId, isRelated, checkObjId, event_date, reason, score, url, name (attachments joined by
     * ","): a new track by the caller, awaiting the person's reply (with the person's to-do).
     */
    public static JsonObject addTrack(Req r) {
        JsonObject item = Db.first("track_item", "cobjid", r.s("checkObjId"));
        JsonObject p = Person.row(r.s("traceObjId"));
        if (p.entrySet().isEmpty()) {
            return ApiServer.fail(1, "请选择责任人");
        } else if (item == null) {
            return ApiServer.fail(1, "请选择检查项目");
        } else if (r.s("score").isEmpty()) {
            return ApiServer.fail(1, "请选择分值");
        } else if (r.s("event_date").isEmpty()) {
            return ApiServer.fail(1, "请选择事件日期");
        } else if (r.s("reason").isEmpty()) {
            return ApiServer.fail(1, "请填写详细说明");
        }
        boolean related = "1".equals(r.s("isRelated")) && !Db.str(p, "leaderid").isEmpty();
        JsonObject t = Db.insert("track", "trackid", Db.row("createid", r.uid, "personid", r.s("traceObjId"),
                "isRelated", related ? "1" : "0", "joint_personid", related ? Db.str(p, "leaderid") : "",
                "joint_personfraction", related ? r.s("score") : "", "cobjid", r.s("checkObjId"),
                "typename", Db.str(item, "name"), "event_date", r.s("event_date"), "event_remark", r.s("reason"),
                "personfraction", r.s("score"), "createtime", ApiServer.now(), "traceFrom", "工作追踪",
                "attachment_names", trim(r.s("name")), "attachment_urls", trim(r.s("url")),
                "status", "1", "is_reply", "-1", "handleResult", "-1", "cancel", "0"));
        todo(r.s("traceObjId"), "11021", t, Db.str(r.me(), "personname") + "对您发起了工作追踪「" + Db.str(item, "name") + "」，请及时回复");
        return ApiServer.ok(Collections.singletonList(Db.row("trackid", Db.str(t, "trackid"))));
    }

    /**
     * listState (1 the caller's tracks not withdrawn, 2 those awaiting the caller's reply, 3 those
     * awaiting the caller's approval, 4 all the caller's tracks, 5 those where the caller is the
     * manager jointly, 6 those on the caller), keyword (the item, the person or, for 5 and 6, the
     * tracker), reviewStatus (-1 awaiting approval, 1 deducted, 0 not), ReplyState (-1 none, 1 agreed,
     * 0 disagreed), LiandaiState (1 related, 0 not), EventTime and reviewTime ("yyyy-MM" of the event and
     * of the approval), pageindex, pagesize: the tracks, newest first.
     */
    public static JsonObject GetTrackList(Req r) {
        String me = r.uid;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.newestFirst(new ArrayList<>(Db.rows("track")), "createtime")) {
            String state = r.s("listState");
            boolean open = !"1".equals(Db.str(t, "cancel"));
            boolean mine = me.equals(Db.str(t, "createid"));
            boolean in = "1".equals(state) ? mine && open
                    : "2".equals(state) ? me.equals(Db.str(t, "personid")) && open && "1".equals(Db.str(t, "status"))
                    : "3".equals(state) ? mine && open && "2".equals(Db.str(t, "status"))
                    : "4".equals(state) ? mine
                    : "5".equals(state) ? me.equals(Db.str(t, "joint_personid"))
                    : "6".equals(state) && me.equals(Db.str(t, "personid"));
            String who = "5".equals(state) || "6".equals(state) ? Db.str(t, "createid") : Db.str(t, "personid");
            String review = r.s("reviewStatus");
            in &= (Db.str(t, "typename") + Db.str(Person.row(who), "personname")).contains(r.s("keyword"))
                    && (review.isEmpty() || ("-1".equals(review) ? "2".equals(Db.str(t, "status")) : review.equals(Db.str(t, "handleResult"))))
                    && (r.s("ReplyState").isEmpty() || r.s("ReplyState").equals(Db.str(t, "is_reply")))
                    && (r.s("LiandaiState").isEmpty() || r.s("LiandaiState").equals(Db.str(t, "isRelated")))
                    && Db.str(t, "event_date").startsWith(r.s("EventTime"))
                    && (r.s("reviewTime").isEmpty() || Db.str(t, "pass_infoTime").startsWith(r.s("reviewTime")));
            if (in) {
                out.add(shown(t));
            }
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** traceId: the track with the names of the people in it. */
    public static JsonObject GetTrackDetails(Req r) {
        JsonObject t = Db.first("track", "trackid", r.s("traceId"));
        return t == null ? ApiServer.fail(1, "追踪不存在") : ApiServer.ok(Collections.singletonList(shown(t)));
    }

    /**
     * traceId, reply (1 agree: the points are deducted; 0 disagree: the tracker is to approve),
     * replyMsg: the responsible person's reply.
     */
    public static JsonObject ReplyTrack(Req r) {
        JsonObject t = Db.first("track", "trackid", r.s("traceId"));
        if (t == null || !r.uid.equals(Db.str(t, "personid")) || !"1".equals(Db.str(t, "status")) || "1".equals(Db.str(t, "cancel"))) {
            return ApiServer.fail(1, "该追踪无需回复");
        }
        boolean agree = "1".equals(r.s("reply"));
        Db.set(t, "is_reply", agree ? "1" : "0", "reply_info", r.s("replyMsg"), "replyTime", ApiServer.now(),
                "status", agree ? "3" : "2", "handleResult", agree ? "1" : "-1");
        done(t, "11021");
        if (!agree) {
            todo(Db.str(t, "createid"), "11022", t, Db.str(r.me(), "personname") + "不同意工作追踪「" + Db.str(t, "typename") + "」，请审批");
        }
        return ApiServer.ok(new ArrayList<>());
    }

    /** traceId, result (1 deduct, 0 not), replyMsg: the tracker's approval of a disagreement. */
    public static JsonObject ReviewTrack(Req r) {
        JsonObject t = Db.first("track", "trackid", r.s("traceId"));
        if (t == null || !r.uid.equals(Db.str(t, "createid")) || !"2".equals(Db.str(t, "status")) || "1".equals(Db.str(t, "cancel"))) {
            return ApiServer.fail(1, "该追踪无需审批");
        }
        boolean deduct = "1".equals(r.s("result"));
        Db.set(t, "handleResult", deduct ? "1" : "0", "status", deduct ? "3" : "4", "pass_info", r.s("replyMsg"),
                "pass_infoTime", ApiServer.now(), "pass_personid", r.uid);
        done(t, "11022");
        return ApiServer.ok(new ArrayList<>());
    }

    /** traceId, deleReason: the tracker withdraws the track; its open to-dos close. */
    public static JsonObject DeleteTrack(Req r) {
        JsonObject t = Db.first("track", "trackid", r.s("traceId"));
        if (t == null || !r.uid.equals(Db.str(t, "createid")) || "1".equals(Db.str(t, "cancel"))) {
            return ApiServer.fail(1, "该追踪不能撤回");
        }
        Db.set(t, "cancel", "1", "cancelremark", r.s("deleReason"), "cancelid", r.uid, "canceltime", ApiServer.now());
        done(t, "11021", "11022");
        return ApiServer.ok(new ArrayList<>());
    }

    /** The track as the screens read it: its fields with the people's names, departments and icons. */
    private static JsonObject shown(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject p = Person.row(Db.str(t, "personid"));
        JsonObject c = Person.row(Db.str(t, "createid"));
        JsonObject j = Person.row(Db.str(t, "joint_personid"));
        JsonObject store = Db.first("store", "storeid", Db.str(p, "storeid"));
        Db.set(o, "personname", Db.str(p, "personname"), "personIcon", Db.str(p, "imageurl"),
                "persondeptname", deptName(p), "personstorename", store == null ? "" : Db.str(store, "storename"),
                "createname", Db.str(c, "personname"), "createIcon", Db.str(c, "imageurl"), "createdeptname", deptName(c),
                "joint_personname", Db.str(j, "personname"), "jointIcon", Db.str(j, "imageurl"), "jointdeptname", deptName(j),
                "joint_personstorename", "", "pass_personname", Db.str(Person.row(Db.str(t, "pass_personid")), "personname"),
                "cancelname", Db.str(Person.row(Db.str(t, "cancelid")), "personname"));
        return o;
    }

    private static void todo(String personid, String smallType, JsonObject t, String bz) {
        Db.set(ZToDo.add(personid, "11", smallType, Db.str(t, "trackid"), bz), "personId", personid);
    }

    private static void done(JsonObject t, String... smallTypes) {
        for (String type : smallTypes) {
            ZToDo.close("linkID", Db.str(t, "trackid"), "smallType", type, "state", "0");
        }
    }

    private static JsonObject unit(String id, String name) {
        return Db.row("is_dept", "1", "Departmentid", id, "DepartmentName", name);
    }

    private static String deptName(JsonObject p) {
        JsonObject d = Db.first("dept", "deptid", Db.str(p, "deptid"));
        return d == null ? "" : Db.str(d, "deptname");
    }

    /** The store's name for store staff, else the department's. */
    private static String unitName(JsonObject p) {
        JsonObject s = Db.first("store", "storeid", Db.str(p, "storeid"));
        return s == null ? deptName(p) : Db.str(s, "storename");
    }

    private static String companyName(JsonObject p) {
        JsonObject c = Db.first("company", "companyid", Db.str(p, "companyid"));
        return c == null ? "" : Db.str(c, "companyname");
    }

    private static String trim(String joined) {
        return joined.endsWith(",") ? joined.substring(0, joined.length() - 1) : joined;
    }
}
