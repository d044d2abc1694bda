package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/Z_Free: the disclaimers (免责) of all sources in one list.
 * <ul>
 * <li>free: the requests kept here (free_id, free_type "0" 日常, "3" 月度检查, "4" 检查复检; personid who
 *     asks, managerid who approves (the asker's leaderid), add_remark, add_reason, add_time ms,
 *     attachment_urls (the uploaded keys; answered as the server's addresses), attachment_names,
 *     status "0" pending, "1" passed, "2" rejected, pass_remark, pass_time ms). A part whose screens
 *     ask a 月度检查 or 检查复检 disclaimer adds its row here.</li>
 * <li>The lists and GetFreeByID also give the task disclaimers (ZTask's task_relief, free_type 1,
 *     free_id "task" and the reliefId, linkid the taskId, approved by the task's giver) and the plan
 *     disclaimers (ZWorkPlan's workplan_relief, free_type 2, free_id "plan" and the planReliefId,
 *     linkid the planId, approved by the planner's leader); they are answered in their own screens.</li>
 * <li>todo rows: 36001 a 日常 disclaimer to approve (the approver; done by the approval), 14008 the
 *     asker's notice of the answer (done once he opens it); 25003 a notice that opens the disclaimer
 *     read-only (done once opened). linkID the free_id.</li>
 * </ul>
 */
public class ZFree {

    private static final String[] TYPES = {"日常", "任务", "计划", "月度检查", "检查复检"};
    private static final String[] STATES = {"待审", "通过", "驳回"};

    /** addremark, addreason, fileurls, filenames (comma-separated): a 日常 disclaimer of the caller; his leader gets it to approve (36001). */
    public static JsonObject AddFree(Req r) {
        String leader = Db.str(r.me(), "leaderid");
        if (leader.isEmpty()) {
            return ApiServer.fail(1, "没有可审批的上级");
        }
        JsonObject f = Db.insert("free", "free_id", Db.row("free_type", "0", "personid", r.uid, "managerid", leader,
                "add_remark", r.s("addremark"), "add_reason", r.s("addreason"), "add_time", ApiServer.millis(),
                "attachment_urls", trim(r.s("fileurls")), "attachment_names", trim(r.s("filenames")), "status", "0"));
        todo(leader, "36", "36001", Db.str(f, "free_id"), Db.str(r.me(), "personname") + "申请免责：" + r.s("addremark"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * scope ("1" the caller's requests, else the requests he approves), freedutyType ("-1" any, else
     * a free_type), status ("-1" any, "0" pending, "1" passed, "2" rejected), keyword (content,
     * reason or asker), pageindex, pagesize: DisclaimerModel rows, newest first.
     */
    public static JsonObject GetFreeList(Req r) {
        boolean mine = "1".equals(r.s("scope"));
        String type = r.s("freedutyType"), status = r.s("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : all()) {
            if (Db.str(e, mine ? "adder" : "approver").equals(r.uid)
                    && (type.isEmpty() || "-1".equals(type) || type.equals(Db.str(e, "free_type")))
                    && (status.isEmpty() || "-1".equals(status) || status.equals(Db.str(e, "status")))
                    && !Db.search(Collections.singletonList(e), r.s("keyword"), "add_remark", "add_reason", "add_personname").isEmpty()) {
                found.add(e);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : ApiServer.page(Db.newestFirst(found, "ms"), r.s("pageindex"), r.s("pagesize"))) {
            JsonObject o = e.deepCopy();
            o.addProperty("free_type", Integer.parseInt(Db.str(e, "free_type")));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /** freedutyID: the disclaimer as GetFreeByID2 (none when unknown); the caller's notices of it (14008, 25003) are done. */
    public static JsonObject GetFreeByID(Req r) {
        for (JsonObject e : all()) {
            if (Db.str(e, "free_id").equals(r.s("freedutyID"))) {
                for (JsonObject t : Db.find("todo", "personid", r.uid, "linkID", r.s("freedutyID"), "state", "0")) {
                    if ("14008".equals(Db.str(t, "smallType")) || "25003".equals(Db.str(t, "smallType"))) {
                        Db.set(t, "state", "1");
                    }
                }
                JsonObject m = Db.first("person", "personid", Db.str(e, "approver"));
                JsonObject company = m == null ? null : Db.first("company", "companyid", Db.str(m, "companyid"));
                JsonObject dept = m == null ? null : Db.first("dept", "deptid", Db.str(m, "deptid"));
                JsonObject store = m == null ? null : Db.first("store", "storeid", Db.str(m, "storeid"));
                Db.set(e, "manager_personname", m == null ? "" : Db.str(m, "personname"), "manager_postname", m == null ? "" : Db.str(m, "postname"),
                        "manager_companyname", company == null ? "" : Db.str(company, "companyname"),
                        "manager_deptname", dept == null ? "" : Db.str(dept, "deptname"), "manager_storename", store == null ? "" : Db.str(store, "storename"));
                return ApiServer.ok(Collections.singletonList(e));
            }
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * freedutyId, JudgeContent, passOrReject ("1" pass, "2" reject): the approver's answer; his
     * 36001 to-do is done and the asker gets the answer as a notice (14008).
     */
    public static JsonObject AddFreePass(Req r) {
        JsonObject f = Db.first("free", "free_id", r.s("freedutyId"));
        if (f == null || !"0".equals(Db.str(f, "status")) || !Db.str(f, "managerid").equals(r.uid)) {
            return ApiServer.fail(1, f == null ? "免责申请不存在" : "免责申请已处理");
        }
        boolean pass = "1".equals(r.s("passOrReject"));
        Db.set(f, "status", pass ? "1" : "2", "pass_remark", r.s("JudgeContent"), "pass_time", ApiServer.millis());
        ZToDo.close("personid", r.uid, "linkID", Db.str(f, "free_id"), "smallType", "36001");
        todo(Db.str(f, "personid"), "14", "14008", Db.str(f, "free_id"),
                "你的免责申请「" + Db.str(f, "add_remark") + "」已" + (pass ? "通过" : "驳回"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * Every disclaimer as an entry: the free rows, then the task disclaimers (free_id "task" and the
     * reliefId) and the plan disclaimers (free_id "plan" and the planReliefId).
     */
    private static List<JsonObject> all() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : Db.rows("free")) {
            all.add(entry(Db.str(f, "free_id"), Db.str(f, "free_type"), "", Db.str(f, "personid"), Db.str(f, "managerid"),
                    Db.str(f, "status"), Db.str(f, "add_remark"), Db.str(f, "add_reason"), Db.str(f, "add_time"),
                    Db.str(f, "pass_time"), Db.str(f, "pass_remark"), Db.str(f, "attachment_names"), Db.str(f, "attachment_urls")));
        }
        for (JsonObject d : Db.rows("task_relief")) {
            JsonObject t = Db.first("task", "taskId", Db.str(d, "taskId"));
            String status = Db.str(d, "status");
            if (t != null) {
                all.add(entry("task" + Db.str(d, "reliefId"), "1", Db.str(t, "taskId"), Db.str(t, "chargeId"), Db.str(t, "createId"),
                        "2".equals(status) ? "1" : "1".equals(status) ? "2" : "0", Db.str(t, "taskName"),
                        Db.str(d, "reliefReason"), Db.str(d, "commitTime"), Db.str(d, "handleTime"), Db.str(d, "resultIntro"), "", ""));
            }
        }
        for (JsonObject d : Db.rows("workplan_relief")) {
            JsonObject p = Db.first("workplan", "planId", Db.str(d, "planId"));
            JsonObject planner = Db.first("person", "personid", Db.str(d, "personid"));
            if (p != null && planner != null) {
                all.add(entry("plan" + Db.str(d, "planReliefId"), "2", Db.str(p, "planId"), Db.str(d, "personid"),
                        Db.str(d, "adjusterId").isEmpty() ? Db.str(planner, "leaderid") : Db.str(d, "adjusterId"), Db.str(d, "is_pass"),
                        Db.str(p, "planName"), Db.str(d, "reliefReason"), Db.str(d, "addTime"), Db.str(d, "handleTime"),
                        Db.str(d, "handleResultIntro"), "", ""));
            }
        }
        return all;
    }

    /** One disclaimer as the lists show it (the stored keys as the server's addresses), with adder/approver ids and ms kept for the filters. */
    private static JsonObject entry(String freeId, String type, String linkid, String adder, String approver, String status,
                                    String remark, String reason, String ms, String passMs, String passRemark,
                                    String attachmentNames, String attachmentUrls) {
        JsonObject p = Db.first("person", "personid", adder);
        JsonObject dept = p == null ? null : Db.first("dept", "deptid", Db.str(p, "deptid"));
        JsonObject store = p == null ? null : Db.first("store", "storeid", Db.str(p, "storeid"));
        int t = Integer.parseInt(type), s = status.isEmpty() ? 0 : Integer.parseInt(status);
        return Db.row("free_id", freeId, "free_type", type, "free_typename", TYPES[t], "linkid", linkid, "adder", adder,
                "approver", approver, "status", Integer.toString(s), "status_name", STATES[s], "add_remark", remark,
                "add_reason", reason, "add_time", time(ms), "ms", Long.toString(ZWorkPlan.ms(ms)),
                "add_personname", p == null ? "" : Db.str(p, "personname"), "add_personimage", p == null ? "" : Db.str(p, "imageurl"),
                "add_postname", p == null ? "" : Db.str(p, "postname"), "add_deptname", dept == null ? "" : Db.str(dept, "deptname"),
                "add_storename", store == null ? "" : Db.str(store, "storename"),
                "pass_time", time(passMs), "pass_remark", passRemark, "attachment_names", attachmentNames, "attachment_urls", ZMessage.urls(attachmentUrls));
    }

    /** A time (ms or yyyy-MM-dd) as "yyyy-MM-dd HH:mm" ("" when empty). */
    private static String time(String ms) {
        return ms.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ZWorkPlan.ms(ms)));
    }

    private static String trim(String list) {
        return list.replaceAll(",+$", "");
    }

    /** A new open to-do of the disclaimers for the person. */
    static void todo(String personid, String bigType, String smallType, String linkId, String bz) {
        Db.set(ZToDo.add(personid, bigType, smallType, linkId, bz), "personId", personid, "classType", "免责");
    }
}
