/*
 * Serves the check routes from Db rows. The list routes build each check item through item(),
 * which counts its targets by is_wentistr and is_koufen. detail() lays a target's own fields over
 * its item's row. The write routes change rows in place, adding or closing 14006 to-dos through
 * ZToDo.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_ReCheck: checks and rechecks (我的检查, 我的复检, 汇总查询).
 * <ul>
 * <li>recheck_type: the check items a company offers (typeid, typename, execcyclestr,
 *     execcycletimestart, execcycletimeend, fraction, check_method, personfraction = the points a
 *     deduction may take, "1,2,3", is_direct 是/否 = deduct by default, companyid).</li>
 * <li>recheck_item: a check item a person took on for a month (recheckid, typeid, personid = the
 *     checker, checkmonth yyyy-MM, addtime).</li>
 * <li>recheck_detail: one checked dept or store of an item (detailid, recheckid, bycheckdeptid,
 *     bycheckstoreid "" for a dept, is_wentistr -1 not checked, 0 passed, 1 a problem, 2 exemption
 *     passed, 3 exemption asked, 4 exemption refused; checkpersonid, checktime, checkremark,
 *     addtime; the recheck: is_koufen -1 not rechecked, 0 no deduction, 1 deducted, related,
 *     fraction, pass_personid, pass_info, pass_time; reliefIntro, freeid).</li>
 * <li>A problem found (is_wentistr 1) goes to the checker's manager as a to-do 14006 (我的复检,
 *     linkID the detailid); his recheck closes it.</li>
 * </ul>
 */
public class ZReCheck {

    /** pageindex, pagesize, keyword, status ("1" all targets done, "0" not, "" any), checkmonth: the caller's check items. */
    public static JsonObject GetReCheckMergeList(Req r) {
        return ApiServer.ok(ApiServer.page(items(Db.find("recheck_item", "personid", r.uid), r), r.s("pageindex"), r.s("pagesize")));
    }

    /** As GetReCheckMergeList, over the check items of the caller's company (汇总查询). */
    public static JsonObject GetReCheckMergeListPage(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject it : Db.rows("recheck_item")) {
            if (s(Person.row(s(it, "personid")), "companyid").equals(s(r.me(), "companyid"))) {
                all.add(it);
            }
        }
        return ApiServer.ok(ApiServer.page(items(all, r), r.s("pageindex"), r.s("pagesize")));
    }

    /** pageindex, pagesize, keyword: the company's check items the caller has not taken on this month. */
    public static JsonObject GetReCheckMergeItem(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.search(Db.find("recheck_type", "companyid", s(r.me(), "companyid")), r.s("keyword"), "typename")) {
            if (taken(r.uid, s(t, "typeid")) == null) {
                out.add(t.deepCopy());
            }
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** itemId (a typeid): the caller takes the check item on for this month. */
    public static JsonObject AddReCheckItem(Req r) {
        if (Db.first("recheck_type", "typeid", r.s("itemId")) == null) {
            return ApiServer.fail(1, "检查项目不存在");
        }
        if (taken(r.uid, r.s("itemId")) != null) {
            return ApiServer.fail(1, "该项目本月已添加");
        }
        Db.insert("recheck_item", "recheckid", Db.row("typeid", r.s("itemId"), "personid", r.uid,
                "checkmonth", month(), "addtime", ApiServer.now()));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** itemId (a recheckid), deleReason: the caller drops his check item while none of its targets has a result. */
    public static JsonObject DelReCheckItem(Req r) {
        JsonObject it = Db.first("recheck_item", "recheckid", r.s("itemId"), "personid", r.uid);
        if (it == null || !"1".equals(s(item(it), "if_del"))) {
            return ApiServer.fail(1, "该项不能删除");
        }
        Db.rows("recheck_detail").removeAll(Db.find("recheck_detail", "recheckid", r.s("itemId")));
        Db.rows("recheck_item").remove(it);
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** itemId (a recheckid): the targets of the check item. */
    public static JsonObject GetReCheckDetails(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.find("recheck_detail", "recheckid", r.s("itemId"))) {
            out.add(detail(d));
        }
        return ApiServer.ok(out);
    }

    /** detailid: one target with its check item and its recheck. */
    public static JsonObject GetReCheckDetailsByID(Req r) {
        JsonObject d = Db.first("recheck_detail", "detailid", r.s("detailid"));
        List<JsonObject> out = new ArrayList<>();
        if (d != null) {
            out.add(detail(d));
        }
        return ApiServer.ok(out);
    }

    /** recheckid: whether results may still be added to the check item (its month is this month). */
    public static JsonObject GetRecheckMininum(Req r) {
        JsonObject it = Db.first("recheck_item", "recheckid", r.s("recheckid"));
        if (it == null || !month().equals(ym(it))) {
            return ApiServer.fail(1, "该检查不在本月，不能添加结果");
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * targetId (detailids joined by ","), is_wenti (0 passed, 1 a problem), checkTime, checkremark:
     * the caller's result for the targets; a problem goes to the checker's manager to recheck (14006).
     */
    public static JsonObject AddReCheckRemark(Req r) {
        for (String id : r.s("targetId").split(",")) {
            JsonObject d = Db.first("recheck_detail", "detailid", id.trim());
            if (d == null) {
                continue;
            }
            Db.set(d, "is_wentistr", "1".equals(r.s("is_wenti")) ? "1" : "0", "checkpersonid", r.uid,
                    "checktime", r.s("checkTime"), "checkremark", r.s("checkremark"), "addtime", ApiServer.now());
            JsonObject it = Db.first("recheck_item", "recheckid", s(d, "recheckid"));
            String leader = s(Person.row(s(it, "personid")), "leaderid");
            if ("1".equals(r.s("is_wenti")) && !leader.isEmpty()) {
                ZToDo.add(leader, "14", "14006", id.trim(), s(Person.row(r.uid), "personname") + "检查" + target(d) + "“"
                        + s(type(it), "typename") + "”发现问题，请复检");
            }
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** targetId (a detailid), reliefIntro: the checker asks to exempt the target (免责, pending). */
    public static JsonObject AddFree(Req r) {
        JsonObject d = Db.first("recheck_detail", "detailid", r.s("targetId"));
        if (d == null) {
            return ApiServer.fail(1, "检查对象不存在");
        }
        Db.set(d, "is_wentistr", "3", "reliefIntro", r.s("reliefIntro"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** pageindex, pagesize, searchWord: the problems found by the caller's staff that wait for his recheck. */
    public static JsonObject GetReCheckPassList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.find("recheck_detail", "is_wentistr", "1", "is_koufen", "-1")) {
            JsonObject it = Db.first("recheck_item", "recheckid", s(d, "recheckid"));
            if (it != null && r.uid.equals(s(Person.row(s(it, "personid")), "leaderid"))) {
                out.add(detail(d));
            }
        }
        out = Db.search(out, r.s("searchWord"), "itemName", "bycheckdeptname", "bycheckstorename");
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * detailid, is_koufen (1 deduct), is_joint (1 the target's manager's manager shares it), rechecktime,
     * pass_info, fraction (points): the caller's recheck of a problem; closes his to-do 14006.
     */
    public static JsonObject Add_ReCheckPass(Req r) {
        JsonObject d = Db.first("recheck_detail", "detailid", r.s("detailid"), "is_koufen", "-1");
        if (d == null) {
            return ApiServer.fail(1, "该项已复检");
        }
        boolean deduct = "1".equals(r.s("is_koufen"));
        Db.set(d, "is_koufen", deduct ? "1" : "0", "related", deduct ? r.s("is_joint") : "0",
                "fraction", deduct ? r.s("fraction") : "0", "pass_personid", r.uid, "pass_info", r.s("pass_info"),
                "pass_time", r.s("rechecktime"));
        ZToDo.close("personid", r.uid, "smallType", "14006", "linkID", r.s("detailid"), "state", "0");
        List<JsonObject> out = new ArrayList<>();
        out.add(detail(d));
        return ApiServer.ok(out);
    }

    /** The check items matching keyword, status and checkmonth of the request, newest first, in the app's list shape. */
    private static List<JsonObject> items(List<JsonObject> rows, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : Db.newestFirst(new ArrayList<>(rows), "recheckid")) {
            JsonObject row = item(it);
            boolean done = s(row, "allnum").equals(s(row, "complete")) && !"0".equals(s(row, "allnum"));
            if ((r.s("checkmonth").isEmpty() || r.s("checkmonth").equals(ym(it)))
                    && (r.s("status").isEmpty() || r.s("status").equals(done ? "1" : "0"))
                    && !Db.search(Collections.singletonList(row), r.s("keyword"), "typename", "deptname",
                    "dutypersonname", "targets").isEmpty()) {
                out.add(row);
            }
        }
        return out;
    }

    /** A check item as ReCheckList.DataBean: its type, checker and the counts of its targets. */
    static JsonObject item(JsonObject it) {
        JsonObject t = type(it);
        JsonObject row = t == null ? new JsonObject() : t.deepCopy();
        JsonObject checker = Person.row(s(it, "personid"));
        JsonObject dept = Db.first("dept", "deptid", s(checker, "deptid"));
        Db.set(row, "recheckid", s(it, "recheckid"), "personid", s(it, "personid"),
                "dutypersonname", s(checker, "personname"), "deptid", s(checker, "deptid"),
                "deptname", s(dept, "deptname"), "checkdeptname", s(dept, "deptname"),
                "addtime", s(it, "addtime"), "createtime", s(it, "addtime"), "checkmonth", ym(it),
                "itemName", s(t, "typename"));
        int all = 0, undone = 0, complete = 0, problem = 0, free = 0, pend = 0, back = 0, results = 0;
        StringBuilder targets = new StringBuilder();
        for (JsonObject d : Db.find("recheck_detail", "recheckid", s(it, "recheckid"))) {
            String s = s(d, "is_wentistr");
            all++;
            undone += "-1".equals(s) || "4".equals(s) ? 1 : 0;
            complete += "0".equals(s) || "2".equals(s) || "1".equals(s) && !"-1".equals(s(d, "is_koufen")) ? 1 : 0;
            problem += "1".equals(s) ? 1 : 0;
            free += "2".equals(s) ? 1 : 0;
            pend += "3".equals(s) ? 1 : 0;
            back += "4".equals(s) ? 1 : 0;
            results += "-1".equals(s) ? 0 : 1;
            targets.append(target(d)).append(' ');
        }
        row.addProperty("allnum", all);
        row.addProperty("undone", undone);
        row.addProperty("complete", complete);
        row.addProperty("free", free);
        row.addProperty("freepend", pend);
        row.addProperty("freeback", back);
        Db.set(row, "Unqualified", Integer.toString(problem), "end_rate", Integer.toString(all == 0 ? 0 : complete * 100 / all),
                "if_del", results == 0 ? "1" : "0", "statusstr", all > 0 && complete == all ? "1" : "0",
                "targets", targets.toString());
        return row;
    }

    /** A target as CheckDetails.DataBean / ReCheckDetails (with its check item's fields and the recheck's names). */
    static JsonObject detail(JsonObject d) {
        JsonObject it = Db.first("recheck_item", "recheckid", s(d, "recheckid"));
        JsonObject row = item(it);
        for (String k : d.keySet()) {
            row.add(k, d.get(k));
        }
        JsonObject store = Db.first("store", "storeid", s(d, "bycheckstoreid"));
        JsonObject dept = Db.first("dept", "deptid", s(d, "bycheckdeptid"));
        JsonObject manager = Person.row(s(store != null ? store : dept, "managerid"));
        JsonObject checker = Person.row(s(d, "checkpersonid"));
        JsonObject passer = Person.row(s(d, "pass_personid"));
        Db.set(row, "bycheckstorename", s(store, "storename"), "bycheckdeptname", s(dept, "deptname"),
                "bycheckperson", s(manager, "personname"), "bycheckpersonimg", s(manager, "imageurl"),
                "dutypersonid", s(it, "personid"), "typeName", s(row, "typename"),
                "checkpersonname", s(checker, "personname"),
                "checkdeptname", s(Db.first("dept", "deptid", s(checker, "deptid")), "deptname"),
                "pass_personname", s(passer, "personname"),
                "pass_deptname", s(Db.first("dept", "deptid", s(passer, "deptid")), "deptname"),
                "statusstr", s(d, "is_wentistr"));
        return row;
    }

    private static String target(JsonObject d) {
        JsonObject store = Db.first("store", "storeid", s(d, "bycheckstoreid"));
        return store != null ? s(store, "storename") : s(Db.first("dept", "deptid", s(d, "bycheckdeptid")), "deptname");
    }

    private static JsonObject type(JsonObject it) {
        return it == null ? null : Db.first("recheck_type", "typeid", s(it, "typeid"));
    }

    /** The field as a string ("" for a missing row or field). */
    static String s(JsonObject row, String field) {
        return row == null ? "" : Db.str(row, field);
    }

    /** The person's check item of the type this month, or null. */
    private static JsonObject taken(String personid, String typeid) {
        for (JsonObject it : Db.find("recheck_item", "personid", personid, "typeid", typeid)) {
            if (month().equals(ym(it))) {
                return it;
            }
        }
        return null;
    }

    /** The check item's month, yyyy-MM (the seed may give a whole date). */
    private static String ym(JsonObject it) {
        String m = s(it, "checkmonth");
        return m.length() > 7 ? m.substring(0, 7) : m;
    }

    static String month() {
        return ApiServer.today().substring(0, 7);
    }
}
