package apiserver;

import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of /api/Z_MonthCheck: the monthly inspections (检查管理, 检查执行, 检查查询).
 * <ul>
 * <li>month_check_type: the check items (cobjid, name, departType 1 for depts, 2 for stores,
 *     fraction = the points a result may take, "1,2,3", companyid).</li>
 * <li>month_check: a dept's or store's inspection of a month (id, companyid, month yyyy-MM, personid =
 *     the person responsible, departType 1 dept / 2 store, bycheckdeptid, bycheckstoreid ("" for a
 *     dept), endtime).</li>
 * <li>month_check_item: its items (itemId, checkMonthId, typeid, autoadd 1 generated, 0 added by
 *     hand, status 0 to check, 1 checked, 2 exemption passed, 3 exemption asked, 4 exemption refused;
 *     fraction, checkremark, checkpersonid, checktime, isZhuiZong, isLianDai, trackid, freeReason,
 *     freeid).</li>
 * <li>to-dos: 25002 the month's inspections to generate (closed by CreateMonthChecK), 25005 the
 *     inspections a person is responsible for (closed when none of his items of the month is left
 *     to check).</li>
 * </ul>
 */
public class ZMonthCheck {

    /**
     * companyid, departNum, storeNumb, month: generates the month's inspection of every dept and store
     * of the company that has none, with the first departNum (storeNumb) check items of its kind;
     * the dept's or store's manager is responsible and gets the to-do 25005.
     */
    public static JsonObject CreateMonthChecK(Req r) {
        String month = r.s("month");
        List<JsonObject> targets = new ArrayList<>();
        targets.addAll(Db.find("dept", "companyid", r.s("companyid")));
        targets.addAll(Db.find("store", "companyid", r.s("companyid")));
        int made = 0;
        for (JsonObject t : targets) {
            boolean store = t.has("storeid");
            String deptid = Db.str(t, "deptid"), storeid = store ? Db.str(t, "storeid") : "";
            if (current(r.s("companyid"), month, deptid, storeid) != null) {
                continue;
            }
            String person = Db.str(t, "managerid").isEmpty() ? r.uid : Db.str(t, "managerid");
            JsonObject c = Db.insert("month_check", "id", Db.row("companyid", r.s("companyid"), "month", month, "personid", person,
                    "departType", store ? "2" : "1", "bycheckdeptid", deptid, "bycheckstoreid", storeid,
                    "endtime", YearMonth.parse(month).atEndOfMonth().toString()));
            int n = num(r.s(store ? "storeNumb" : "departNum"));
            for (JsonObject type : Db.find("month_check_type", "companyid", r.s("companyid"), "departType", store ? "2" : "1")) {
                if (n-- > 0) {
                    Db.insert("month_check_item", "itemId", Db.row("checkMonthId", Db.str(c, "id"), "typeid", Db.str(type, "cobjid"),
                            "autoadd", "1", "status", "0"));
                }
            }
            if (Db.first("todo", "personid", person, "smallType", "25005", "state", "0") == null) {
                ZToDo.add(person, "25", "25005", month, month + "月度检查已生成，请执行检查");
            }
            made++;
        }
        if (made == 0) {
            return ApiServer.fail(1, "本月检查已生成");
        }
        ZToDo.close("personid", r.uid, "smallType", "25002", "state", "0");
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** month, keyword: the persons responsible for the month's inspections (GetAllPic2), num = how many they have. */
    public static JsonObject GetAllPic(Req r) {
        Map<String, Integer> num = new LinkedHashMap<>();
        for (JsonObject c : checks(r, r.s("month"))) {
            String p = Db.str(c, "personid");
            num.put(p, num.containsKey(p) ? num.get(p) + 1 : 1);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : num.entrySet()) {
            JsonObject p = Db.first("person", "personid", e.getKey());
            JsonObject row = Db.row("personid", e.getKey(), "personname", p == null ? "" : Db.str(p, "personname"));
            row.addProperty("num", e.getValue());
            out.add(row);
        }
        return ApiServer.ok(out);
    }

    /** companyid, month, keyword, personId, pageindex, pagesize: the inspections the person is responsible for. */
    public static JsonObject GetCheckManagerListByKW(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : checks(r, r.s("month"))) {
            if (Db.str(c, "personid").equals(r.s("personId"))) {
                out.add(check(c));
            }
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** companyid, monthCheckId (ids joined by ","), changePersonId: another person becomes responsible. */
    public static JsonObject ChangePicForMonthCheck(Req r) {
        if (Db.first("person", "personid", r.s("changePersonId")) == null) {
            return ApiServer.fail(1, "请选择责任人");
        }
        for (String id : r.s("monthCheckId").split(",")) {
            JsonObject c = Db.first("month_check", "id", id.trim(), "companyid", r.s("companyid"));
            if (c != null) {
                Db.set(c, "personid", r.s("changePersonId"));
            }
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * type ("0" the caller's inspections of this month to carry out, "1" all of the company's),
     * keyword, isEnd ("1" all items done, "0" not, "" any), month ("" any), pageindex, pagesize.
     */
    public static JsonObject GetMonthCheckRunOrQueryList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : checks(r, r.s("month"))) {
            JsonObject row = check(c);
            if (("0".equals(r.s("type")) && !Db.str(c, "personid").equals(r.uid))
                    || (!r.s("isEnd").isEmpty() && !r.s("isEnd").equals("100".equals(Db.str(row, "end_rate")) ? "1" : "0"))) {
                continue;
            }
            out.add(row);
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "checkyearmonth"), r.s("pageindex"), r.s("pagesize")));
    }

    /** checkMonthId, pageindex, pagesize: the inspection's items (GetMonthCheckDetailList2). */
    public static JsonObject GetMonthCheckDetailList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : Db.find("month_check_item", "checkMonthId", r.s("checkMonthId"))) {
            out.add(item(i));
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** reason, monthCheckitemid (an itemId): drops an item added by hand that is not checked yet. */
    public static JsonObject DelMonthCheckItem(Req r) {
        JsonObject i = Db.first("month_check_item", "itemId", r.s("monthCheckitemid"));
        if (i == null || !"1".equals(Db.str(item(i), "canDelete"))) {
            return ApiServer.fail(1, "该项目不能删除");
        }
        Db.rows("month_check_item").remove(i);
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** targetId (a deptid or storeid), keyword: the check items of its kind that this month's inspection of it lacks. */
    public static JsonObject GetMonthCheckItemList(Req r) {
        JsonObject c = current(r.s("targetId"));
        List<JsonObject> out = new ArrayList<>();
        if (c != null) {
            for (JsonObject t : Db.search(Db.find("month_check_type", "companyid", Db.str(c, "companyid"),
                    "departType", Db.str(c, "departType")), r.s("keyword"), "name")) {
                if (Db.first("month_check_item", "checkMonthId", Db.str(c, "id"), "typeid", Db.str(t, "cobjid")) == null) {
                    out.add(Db.row("cobjid", Db.str(t, "cobjid"), "name", Db.str(t, "name")));
                }
            }
        }
        return ApiServer.ok(out);
    }

    /** targetId, monthCheckid (a cobjid): adds the check item by hand to this month's inspection of the target. */
    public static JsonObject AddMonthCheckItem(Req r) {
        JsonObject c = current(r.s("targetId"));
        if (c == null || Db.first("month_check_type", "cobjid", r.s("monthCheckid")) == null) {
            return ApiServer.fail(1, "本月没有该对象的检查");
        }
        Db.insert("month_check_item", "itemId", Db.row("checkMonthId", Db.str(c, "id"), "typeid", r.s("monthCheckid"),
                "autoadd", "0", "status", "0"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** monthCheckitemid (a cobjid): the points its results may take ([{fraction}]). */
    public static JsonObject GetCheckMonthItemNum(Req r) {
        JsonObject t = Db.first("month_check_type", "cobjid", r.s("monthCheckitemid"));
        List<JsonObject> out = new ArrayList<>();
        if (t != null) {
            out.add(Db.row("fraction", Db.str(t, "fraction")));
        }
        return ApiServer.ok(out);
    }

    /**
     * monthCheckitemid (an itemId), isZhuiZong (1 a problem to track), isLianDai (1 the manager shares
     * it), score, checkdate, context: the caller's result; his 25005 to-do closes when nothing is left.
     */
    public static JsonObject AddMonthCheckResult(Req r) {
        JsonObject i = Db.first("month_check_item", "itemId", r.s("monthCheckitemid"));
        if (i == null || !("0".equals(Db.str(i, "status")) || "4".equals(Db.str(i, "status")))) {
            return ApiServer.fail(1, "该项目已检查");
        }
        Db.set(i, "status", "1", "isZhuiZong", r.s("isZhuiZong"), "isLianDai", r.s("isLianDai"), "fraction", r.s("score"),
                "checktime", r.s("checkdate"), "checkremark", r.s("context"), "checkpersonid", r.uid);
        JsonObject c = Db.first("month_check", "id", Db.str(i, "checkMonthId"));
        String person = Db.str(c, "personid");
        for (JsonObject other : Db.find("month_check", "personid", person)) {
            if (ym(other).equals(ym(c)) && Db.first("month_check_item", "checkMonthId", Db.str(other, "id"), "status", "0") != null) {
                return ApiServer.ok(new ArrayList<JsonObject>());
            }
        }
        ZToDo.close("personid", person, "smallType", "25005", "state", "0");
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** monthCheckitemid (an itemId), freeReason: asks to exempt the item (pending). */
    public static JsonObject AddMonthCheckFree(Req r) {
        JsonObject i = Db.first("month_check_item", "itemId", r.s("monthCheckitemid"));
        if (i == null) {
            return ApiServer.fail(1, "项目不存在");
        }
        Db.set(i, "status", "3", "freeReason", r.s("freeReason"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** The caller's company's inspections of the month ("" any) whose dept, store or person holds the keyword. */
    private static List<JsonObject> checks(Req r, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.find("month_check", "companyid", Db.str(r.me(), "companyid"))) {
            if ((month.isEmpty() || month.equals(ym(c)))
                    && !Db.search(Collections.singletonList(check(c)), r.s("keyword"), "bycheckdeptname", "bycheckstorename", "personname").isEmpty()) {
                out.add(c);
            }
        }
        return out;
    }

    /** This month's inspection of the store id, else of the dept id. */
    private static JsonObject current(String targetId) {
        String month = ApiServer.today().substring(0, 7);
        for (JsonObject c : Db.find("month_check", "bycheckstoreid", targetId)) {
            if (ym(c).equals(month)) {
                return c;
            }
        }
        return current(null, month, targetId, "");
    }

    /** The company's (any company's for null) inspection of the dept or store in the month. */
    private static JsonObject current(String companyid, String month, String deptid, String storeid) {
        for (JsonObject c : Db.find("month_check", "bycheckdeptid", deptid, "bycheckstoreid", storeid)) {
            if (ym(c).equals(month) && (companyid == null || companyid.equals(Db.str(c, "companyid")))) {
                return c;
            }
        }
        return null;
    }

    /** The inspection's month, yyyy-MM (the seed may give a whole date). */
    private static String ym(JsonObject c) {
        String m = Db.str(c, "month");
        return m.length() > 7 ? m.substring(0, 7) : m;
    }

    /** An inspection as GetCheckManagerListByKW2 / GetMonthCheckRunOrQueryList2, with its item counts. */
    private static JsonObject check(JsonObject c) {
        JsonObject p = Db.first("person", "personid", Db.str(c, "personid"));
        JsonObject dept = Db.first("dept", "deptid", Db.str(c, "bycheckdeptid"));
        JsonObject store = Db.first("store", "storeid", Db.str(c, "bycheckstoreid"));
        JsonObject pdept = p == null ? null : Db.first("dept", "deptid", Db.str(p, "deptid"));
        JsonObject row = Db.row("id", Db.str(c, "id"), "personid", Db.str(c, "personid"),
                "personname", p == null ? "" : Db.str(p, "personname"), "deptname", pdept == null ? "" : Db.str(pdept, "deptname"),
                "bycheckdeptid", Db.str(c, "bycheckdeptid"), "bycheckdeptname", dept == null ? "" : Db.str(dept, "deptname"),
                "bycheckstoreid", Db.str(c, "bycheckstoreid"), "bycheckstorename", store == null ? "" : Db.str(store, "storename"),
                "endtime", Db.str(c, "endtime"), "checkyearmonth", ym(c));
        int all = 0, undone = 0, complete = 0, free = 0, pend = 0, back = 0, auto = 0, track = 0;
        for (JsonObject i : Db.find("month_check_item", "checkMonthId", Db.str(c, "id"))) {
            String s = Db.str(i, "status");
            all++;
            undone += "0".equals(s) || "4".equals(s) ? 1 : 0;
            complete += "1".equals(s) || "2".equals(s) ? 1 : 0;
            free += "2".equals(s) ? 1 : 0;
            pend += "3".equals(s) ? 1 : 0;
            back += "4".equals(s) ? 1 : 0;
            auto += "1".equals(Db.str(i, "autoadd")) ? 1 : 0;
            track += "1".equals(Db.str(i, "isZhuiZong")) ? 1 : 0;
        }
        int[] n = {num(Db.str(c, "departType")), all, all, auto, all - auto, undone, complete, free, pend, back,
                all == 0 ? 0 : complete * 100 / all, track};
        String[] k = {"departType", "checkItemCount", "allnum", "autonum", "unautonum", "undone", "complete", "free",
                "freepend", "freeback", "end_rate", "zhuiZongNum"};
        for (int j = 0; j < k.length; j++) {
            row.addProperty(k[j], n[j]);
        }
        return row;
    }

    /** An item as GetMonthCheckDetailList2. */
    private static JsonObject item(JsonObject i) {
        JsonObject row = i.deepCopy();
        JsonObject t = Db.first("month_check_type", "cobjid", Db.str(i, "typeid"));
        JsonObject checker = Db.first("person", "personid", Db.str(i, "checkpersonid"));
        Db.set(row, "typename", t == null ? "" : Db.str(t, "name"), "checkid", Db.str(i, "checkMonthId"),
                "checkpersonname", checker == null ? "" : Db.str(checker, "personname"),
                "canDelete", "0".equals(Db.str(i, "autoadd")) && "0".equals(Db.str(i, "status")) ? "1" : "0",
                "related", Db.str(i, "isLianDai"));
        return row;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
