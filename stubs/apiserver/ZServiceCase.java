/*
 * Keeps service cases as Db rows. A report stores the case and a 50001 to-do for its approver.
 * SPServiceCase accepts only that approver while the case waits; it closes the to-do, writes a
 * 50002 message and may add a service_case row. The list routes share row() and list(), which
 * search title and case_bz and page by newest newsId first.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/Z_ServiceCase: the service cases (服务案例) staff report, over the table fuwuanli
 * (newsId, title, caseTime "yyyy-MM-dd", caseBz, creatorid, casemanager = the person responsible,
 * typeid 1..5 = the form of praise, culture = the company values named, comma-separated, createTime,
 * spid = the approver, state "0" waiting / "1" approved, isshare, dobz = the approver's remark).
 * A report waits for the approval of the reporter's direct manager (the reporter himself when he has
 * none), who gets a to-do of smallType 50001 (todo row, linkID = newsId) that the approval closes.
 * The approval tells the reporter (system_message of msgindex 50002, mainid = newsId); a case approved
 * with isshare "1" is shared: it joins service_case (the news tab's service cases).
 */
public class ZServiceCase {

    private static final String[] TYPES = {"口头表扬", "店长亲眼目睹", "书面表扬", "赠送礼品", "锦旗"};

    /** title, casetime, casemanager, casebz, typeid, culture: reports a case for approval. */
    public static JsonObject AddServiceCase(Req r) {
        if (r.s("title").isEmpty() || Db.first("person", "personid", r.s("casemanager")) == null) {
            return ApiServer.fail(1, "请填写事件标题和责任人");
        }
        String sp = Db.str(r.me(), "leaderid").isEmpty() ? r.uid : Db.str(r.me(), "leaderid");
        JsonObject c = Db.insert("fuwuanli", "newsId", Db.row("title", r.s("title"), "caseTime", r.s("casetime"),
                "caseBz", r.s("casebz"), "creatorid", r.uid, "casemanager", r.s("casemanager"), "typeid", r.s("typeid"),
                "culture", r.s("culture"), "createTime", ApiServer.now(), "spid", sp, "state", "0", "isshare", "0", "dobz", ""));
        Db.set(ZToDo.add(sp, "50", "50001", Db.str(c, "newsId"), Person.name(r.uid) + "上报了服务案例“" + r.s("title") + "”，请审批"),
                "classType", "服务案例");
        return ApiServer.ok(new JsonArray());
    }

    /** pageindex, pagesize, keyword (title, text): the cases the caller reported, is responsible for or approves. */
    public static JsonObject GetServiceCaseManager(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.rows("fuwuanli")) {
            if (r.uid.equals(Db.str(c, "creatorid")) || r.uid.equals(Db.str(c, "casemanager")) || r.uid.equals(Db.str(c, "spid"))) {
                out.add(row(c));
            }
        }
        return list(r, out);
    }

    /** pageindex, pagesize, keyword: the cases waiting for the caller's approval. */
    public static JsonObject GetServiceCaseWaitSP(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.find("fuwuanli", "spid", r.uid, "state", "0")) {
            out.add(row(c));
        }
        return list(r, out);
    }

    /** newsId: the case in full. */
    public static JsonObject GetServiceCaseByNewID(Req r) {
        JsonObject c = Db.first("fuwuanli", "newsId", r.s("newsId"));
        if (c == null) {
            return ApiServer.fail(1, "服务案例不存在");
        }
        JsonObject creator = Person.row(Db.str(c, "creatorid"));
        JsonArray data = new JsonArray();
        data.add(Db.row("newsId", Db.str(c, "newsId"), "Title", Db.str(c, "title"), "caseTime", Db.str(c, "caseTime"),
                "caseBz", Db.str(c, "caseBz"), "creator", Person.name(Db.str(c, "creatorid")), "creatorImg", Db.str(creator, "imageurl"),
                "createTime", Db.str(c, "createTime"), "caseManager", Person.name(Db.str(c, "casemanager")), "culture", Db.str(c, "culture"),
                "typename", type(c), "storename", store(Db.str(c, "casemanager"))));
        return ApiServer.ok(data);
    }

    /** caseid: a shared case as the news tab shows it. */
    public static JsonObject GetServiceCase(Req r) {
        JsonObject c = Db.first("fuwuanli", "newsId", r.s("caseid"));
        if (c == null) {
            return ApiServer.fail(1, "服务案例不存在");
        }
        JsonObject manager = Person.row(Db.str(c, "casemanager"));
        JsonObject creator = Person.row(Db.str(c, "creatorid"));
        String store = store(Db.str(c, "casemanager"));
        JsonArray data = new JsonArray();
        data.add(Db.row("title", Db.str(c, "title"), "time", Db.str(c, "caseTime"), "name", Db.str(manager, "personname"),
                "department", store.isEmpty() ? ZNews.deptname(manager) : store, "content", Db.str(c, "caseBz"),
                "headportrait", Db.str(creator, "imageurl"), "reportperson", Db.str(creator, "personname"),
                "reporttime", Db.str(c, "createTime"), "corporateculture", Db.str(c, "culture")));
        return ApiServer.ok(data);
    }

    /** newid, isshare ("1" share it), dobz (remark), casebz (the text as the approver leaves it): approves the case. */
    public static JsonObject SPServiceCase(Req r) {
        JsonObject c = Db.first("fuwuanli", "newsId", r.s("newid"), "state", "0", "spid", r.uid);
        if (c == null) {
            return ApiServer.fail(1, "该案例已审批或无权审批");
        }
        Db.set(c, "state", "1", "isshare", "1".equals(r.s("isshare")) ? "1" : "0", "dobz", r.s("dobz"), "caseBz", r.s("casebz"));
        ZToDo.close("linkID", r.s("newid"), "smallType", "50001");
        JsonObject message = Db.row("personid", Db.str(c, "creatorid"), "mainid", r.s("newid"), "linkid", "",
                "title", "服务案例“" + Db.str(c, "title") + "”已审批", "time", ApiServer.now(), "is_read", "0");
        message.addProperty("messagetype", 50);
        message.addProperty("msgindex", 50002);
        message.addProperty("is_new", 1);
        Db.insert("system_message", "messageid", message);
        if ("1".equals(r.s("isshare")) && Db.first("service_case", "id", r.s("newid")) == null) {
            JsonObject shared = Db.row("id", r.s("newid"), "title", Db.str(c, "title"), "createtime", ApiServer.now(),
                    "personname", Person.name(Db.str(c, "casemanager")), "storename", store(Db.str(c, "casemanager")), "url", "",
                    "companyid", Db.str(r.me(), "companyid"));
            shared.addProperty("fk_flow", 0);
            Db.insert("service_case", "id", shared);
        }
        return ApiServer.ok(new JsonArray());
    }

    private static JsonObject list(Req r, List<JsonObject> rows) {
        rows = Db.search(rows, r.s("keyword"), "title", "case_bz");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "newsId"), r.s("pageindex"), r.s("pagesize")));
    }

    /** A case as the lists show it. */
    private static JsonObject row(JsonObject c) {
        return Db.row("newsId", Db.str(c, "newsId"), "title", Db.str(c, "title"), "case_bz", Db.str(c, "caseBz"),
                "typename", type(c), "personName", Person.name(Db.str(c, "casemanager")), "time", Db.str(c, "caseTime"));
    }

    private static String type(JsonObject c) {
        try {
            return TYPES[Integer.parseInt(Db.str(c, "typeid")) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The name of the person's store ("" for none). */
    private static String store(String personid) {
        JsonObject s = Db.first("store", "storeid", Db.str(Person.row(personid), "storeid"));
        return s == null ? "" : Db.str(s, "storename");
    }
}
