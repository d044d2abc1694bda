package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/Complaint: cooperations (协作) filed against a person, a department or a store, and
 * their steps. Z_Cooperation shows and moves the same rows.
 * <p>Table cooperation: complaintid, companyid, typeid, typename, type ("0" 服务, "1" 日常), range
 * ("3" a person, "1" a department, "2" a store), personid (who filed it), createtime and event_date
 * (epoch milliseconds), details, reply_personid (who answers: the person named, else the manager of
 * the department or store), reply_deptid, reply_storeid, supervisor_reply_personid (the answerer's
 * leader), status, reply_opinion and supervisor_reply_opinion ("0" none, "1" agree, "2" disagree)
 * with their _content and _date, result_reply_personid, ifok ("0" none, "1" established, "2" not,
 * "3" established by itself), result_reply_content, result_reply_date, attachmentnames,
 * attachmenturls. Table complaint_type: typeid, companyid, name, complainType, complainRange, score.
 * <p>Status: 1 待回复, 2 待评定, 3 待处理, 4 已处理 (not established), 5 处理且扣分 (established),
 * 6 自动成立. An agreeing answer, or any answer to a 日常 cooperation, goes to processing; a
 * disagreeing answer to a 服务 cooperation goes to the answerer's leader first. Each step closes
 * its to-dos (todo, bigType 18, linkID = complaintid) and opens the next: 18013 the answer,
 * 18015 the rating (the leader), 18016 the processing (the company's managers without a leader).
 */
public class Complaint {
    static final String DEAL_MENU = "38d6bd0e1cad4f09aed08923c8050fa2";
    static final String QUERY_MENU = "25a7a326067842c6a05b09b1dcf9501e";
    static final String[] OPINIONS = {"未回复", "同意", "不同意"};
    static final String[] IFOKS = {"未处理", "成立", "不成立", "自动成立"};

    /**
     * state ("0" all, else a status), complainType ("-1" all), comListType ("1" filed by the
     * caller, "2" to be answered by the caller, "3" answered by the caller's subordinates, "-1" all
     * of these, or the whole company's with menukey 协作查询), keyword, pageindex, pagesize.
     */
    public static JsonObject GetComplaintList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(r.me(), r.s("keyword"))) {
            String list = r.s("comListType");
            boolean mine = "1".equals(list) && is(row, "personid", r.uid)
                    || "2".equals(list) && is(row, "reply_personid", r.uid)
                    || "3".equals(list) && is(person(Db.str(row, "reply_personid")), "leaderid", r.uid)
                    || "-1".equals(list) && (QUERY_MENU.equals(r.s("menukey")) || is(row, "personid", r.uid)
                    || is(row, "reply_personid", r.uid) || is(row, "supervisor_reply_personid", r.uid));
            if (mine && ("0".equals(r.s("state")) || is(row, "status", r.s("state")))
                    && ("-1".equals(r.s("complainType")) || is(row, "type", r.s("complainType")))) {
                found.add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(Db.newestFirst(found, "createtime"), r.s("pageindex"), r.s("pagesize"))) {
            out.add(model(row));
        }
        return ApiServer.ok(out);
    }

    /** complainId: the cooperation with its steps. */
    public static JsonObject GetComplaintByID(Req r) {
        JsonObject row = Db.first("cooperation", "complaintid", r.s("complainId"));
        if (row == null) {
            return ApiServer.fail(1, "协作不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(model(row));
        return ApiServer.ok(out);
    }

    /** companyid, complainType, complainRange: the cooperation reasons (typeid, name) of that kind. */
    public static JsonObject GetComplaintTypeAll(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.find("complaint_type", "companyid", r.s("companyid"), "complainType", r.s("complainType"),
                "complainRange", r.s("complainRange"))) {
            out.add(Db.row("typeid", Db.str(t, "typeid"), "name", Db.str(t, "name")));
        }
        return ApiServer.ok(out);
    }

    /**
     * companyid, typeid, event_date (ms), by_personid or by_deptid or by_storeid, complainIntro,
     * attachmentUrls, attachmentNames: files a cooperation for the answer of the person named or of
     * the department's or store's manager.
     */
    public static JsonObject AddComplaint(Req r) {
        JsonObject type = Db.first("complaint_type", "typeid", r.s("typeid"));
        if (type == null) {
            return ApiServer.fail(1, "请选择名称");
        }
        String range = Db.str(type, "complainRange");
        String answerer = r.s("by_personid");
        String deptid = "";
        String storeid = "";
        if (!r.s("by_deptid").isEmpty()) {
            JsonObject dept = Db.first("dept", "deptid", r.s("by_deptid"));
            deptid = r.s("by_deptid");
            answerer = dept == null ? "" : Db.str(dept, "managerid");
        } else if (!r.s("by_storeid").isEmpty()) {
            JsonObject store = Db.first("store", "storeid", r.s("by_storeid"));
            storeid = r.s("by_storeid");
            answerer = store == null ? "" : Db.str(store, "managerid");
        }
        JsonObject who = person(answerer);
        if (who == null) {
            return ApiServer.fail(1, "请选择对象");
        }
        JsonObject row = Db.insert("cooperation", "complaintid", Db.row("companyid", r.s("companyid"),
                "typeid", r.s("typeid"), "typename", Db.str(type, "name"), "type", Db.str(type, "complainType"),
                "range", range, "personid", r.uid, "createtime", ApiServer.millis(), "event_date", r.s("event_date"),
                "details", r.s("complainIntro"), "reply_personid", answerer,
                "reply_deptid", deptid.isEmpty() ? Db.str(who, "deptid") : deptid,
                "reply_storeid", storeid.isEmpty() ? Db.str(who, "storeid") : storeid,
                "supervisor_reply_personid", Db.str(who, "leaderid"), "status", "1", "reply_opinion", "0",
                "supervisor_reply_opinion", "0", "ifok", "0", "attachmentnames", r.s("attachmentNames"),
                "attachmenturls", r.s("attachmentUrls")));
        toDo(row, Db.str(row, "reply_personid"), "18013",
                Db.str(r.me(), "personname") + "发起的协作《" + Db.str(row, "typename") + "》待您回复");
        return ApiServer.ok(new ArrayList<>());
    }

    /**
     * complainId, handleType ("1" the answer, "2" the leader's rating, "3" the processing),
     * opinion ("1" agree / established, "2" not), opinionMsg.
     */
    public static JsonObject AddComplaintReply(Req r) {
        String refused = answer(Db.first("cooperation", "complaintid", r.s("complainId")), r.s("handleType"),
                r.s("opinion"), r.s("opinionMsg"), r.me());
        return refused == null ? ApiServer.ok(new ArrayList<>()) : ApiServer.fail(1, refused);
    }

    /** Takes one step of the cooperation for the caller; returns why it is refused, or null. */
    static String answer(JsonObject row, String step, String opinion, String content, JsonObject me) {
        if (row == null) {
            return "协作不存在";
        }
        if (!"1".equals(opinion) && !"2".equals(opinion)) {
            return "请选择意见";
        }
        String now = ApiServer.millis();
        String uid = Db.str(me, "personid");
        if ("1".equals(step) && is(row, "status", "1") && is(row, "reply_personid", uid)) {
            Db.set(row, "reply_opinion", opinion, "reply_content", content, "reply_date", now);
            done(row, "18013");
            JsonObject leader = person(Db.str(row, "supervisor_reply_personid"));
            if ("2".equals(opinion) && is(row, "type", "0") && leader != null) {
                Db.set(row, "status", "2");
                toDo(row, Db.str(leader, "personid"), "18015",
                        Db.str(me, "personname") + "不同意协作《" + Db.str(row, "typename") + "》，待您评定");
            } else {
                process(row);
            }
        } else if ("2".equals(step) && is(row, "status", "2") && is(row, "supervisor_reply_personid", uid)) {
            Db.set(row, "supervisor_reply_opinion", opinion, "supervisor_reply_content", content,
                    "supervisor_reply_date", now);
            done(row, "18015");
            process(row);
        } else if ("3".equals(step) && is(row, "status", "3") && holds(me, DEAL_MENU)) {
            Db.set(row, "ifok", opinion, "result_reply_personid", uid, "result_reply_content", content,
                    "result_reply_date", now, "status", "1".equals(opinion) ? "5" : "4");
            done(row, "18016");
        } else {
            return "当前协作不在您处理的环节";
        }
        return null;
    }

    /** Hands the cooperation to processing: a to-do for each of the company's managers without a leader. */
    private static void process(JsonObject row) {
        Db.set(row, "status", "3");
        for (JsonObject p : Db.find("person", "companyid", Db.str(row, "companyid"), "ismanager", "1", "leaderid", "",
                "status", "1")) {
            toDo(row, Db.str(p, "personid"), "18016", "协作《" + Db.str(row, "typename") + "》待处理");
        }
    }

    private static void toDo(JsonObject row, String personid, String smallType, String bz) {
        ZToDo.add(personid, "18", smallType, Db.str(row, "complaintid"), bz);
    }

    /** Closes the open to-dos of that kind for the cooperation. */
    private static void done(JsonObject row, String smallType) {
        ZToDo.close("linkID", Db.str(row, "complaintid"), "smallType", smallType, "state", "0");
    }

    /** The cooperations of the caller's company whose reason, description or people hold the keyword. */
    static List<JsonObject> rows(JsonObject me, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Db.find("cooperation", "companyid", Db.str(me, "companyid"))) {
            String text = Db.str(row, "typename") + " " + Db.str(row, "details") + " " + Person.name(Db.str(row, "personid"))
                    + " " + Person.name(Db.str(row, "reply_personid"));
            if (text.contains(keyword)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row in the shape of the app's ComplaintModel. */
    static JsonObject model(JsonObject row) {
        JsonObject m = row.deepCopy();
        String by = Db.str(row, "personid");
        JsonObject creator = person(by);
        m.addProperty("complainId", Db.str(row, "complaintid"));
        m.addProperty("personname", Person.name(by));
        m.addProperty("personIcon", Db.str(creator, "imageurl"));
        m.addProperty("createId", by);
        m.addProperty("createIcon", Db.str(creator, "imageurl"));
        m.addProperty("intro", Db.str(row, "details"));
        m.addProperty("reply_personname", Person.name(Db.str(row, "reply_personid")));
        m.addProperty("reply_opinionstr", OPINIONS[num(row, "reply_opinion")]);
        m.addProperty("reply_time", Db.str(row, "reply_date"));
        m.addProperty("supervisor_reply_personname", Person.name(Db.str(row, "supervisor_reply_personid")));
        m.addProperty("supervisor_reply_opinionstr", OPINIONS[num(row, "supervisor_reply_opinion")]);
        m.addProperty("supervisor_reply_time", Db.str(row, "supervisor_reply_date"));
        m.addProperty("result_reply_personname", Person.name(Db.str(row, "result_reply_personid")));
        m.addProperty("ifokstr", IFOKS[num(row, "ifok")]);
        m.addProperty("result_reply_time", Db.str(row, "result_reply_date"));
        m.addProperty("okcount", count(row, "1", "3"));
        m.addProperty("score_num", count(row, "1"));
        return m;
    }

    /** The answerer's cooperations of the row's year whose processing gave one of the ifok values. */
    static int count(JsonObject row, String... ifoks) {
        String year = date(Db.str(row, "createtime"), "yyyy");
        int n = 0;
        for (JsonObject c : Db.find("cooperation", "reply_personid", Db.str(row, "reply_personid"))) {
            for (String ifok : ifoks) {
                n += is(c, "ifok", ifok) && date(Db.str(c, "createtime"), "yyyy").equals(year) ? 1 : 0;
            }
        }
        return n;
    }

    /** Epoch milliseconds as text in the pattern ("" for none). */
    static String date(String millis, String pattern) {
        return millis.isEmpty() ? "" : new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }

    /** Whether the person may open the menu (managers every menu, others those not for managers only). */
    static boolean holds(JsonObject person, String menukey) {
        JsonObject menu = Db.first("menu", "menukey", menukey);
        return person != null && menu != null && (is(person, "ismanager", "1") || !is(menu, "manager", "1"));
    }

    static JsonObject person(String personid) {
        return Db.first("person", "personid", personid);
    }

    static int num(JsonObject row, String field) {
        return Db.str(row, field).isEmpty() ? 0 : Integer.parseInt(Db.str(row, field));
    }

    static boolean is(JsonObject row, String field, String value) {
        return row != null && Db.str(row, field).equals(value);
    }
}
