package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/ReCheck: the depts and stores a check item may take as targets, adding and dropping
 * targets (tables of ZReCheck).
 */
public class ReCheck {

    /** Itemid (a recheckid), companyid, keyword: the company's depts not yet targets of the item (DeptOrStore.DeptBean). */
    public static JsonObject GetDept(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.search(Db.find("dept", "companyid", r.s("companyid")), r.s("keyword"), "deptname")) {
            if (Db.first("recheck_detail", "recheckid", r.s("Itemid"), "bycheckdeptid", Db.str(d, "deptid"), "bycheckstoreid", "") == null) {
                out.add(Db.row("deptid", Db.str(d, "deptid"), "pid", Db.str(d, "deptparentid"), "name", Db.str(d, "deptname"),
                        "storeid", "", "storename", Db.str(d, "deptname")));
            }
        }
        return ApiServer.ok(out);
    }

    /** Itemid, companyid, keyword: the company's stores not yet targets of the item; pid is the store's dept. */
    public static JsonObject GetStore(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(Db.find("store", "companyid", r.s("companyid")), r.s("keyword"), "storename")) {
            if (Db.first("recheck_detail", "recheckid", r.s("Itemid"), "bycheckstoreid", Db.str(s, "storeid")) == null) {
                out.add(Db.row("deptid", Db.str(s, "deptid"), "pid", Db.str(s, "deptid"), "name", Db.str(s, "storename"),
                        "storeid", Db.str(s, "storeid"), "storename", Db.str(s, "storename")));
            }
        }
        return ApiServer.ok(out);
    }

    /** itemId (a recheckid), targetId "deptid|" or "deptid|storeid" joined by ",": new targets, not yet checked. */
    public static JsonObject AddReCheckDeptid(Req r) {
        if (Db.first("recheck_item", "recheckid", r.s("itemId")) == null) {
            return ApiServer.fail(1, "检查项目不存在");
        }
        if (r.s("targetId").isEmpty()) {
            return ApiServer.fail(1, "请选择检查对象");
        }
        for (String t : r.s("targetId").split(",")) {
            String[] ids = (t + " ").split("\\|");
            String store = ids.length > 1 ? ids[1].trim() : "";
            Db.insert("recheck_detail", "detailid", Db.row("recheckid", r.s("itemId"), "bycheckdeptid", ids[0].trim(),
                    "bycheckstoreid", store, "is_wentistr", "-1", "is_koufen", "-1", "addtime", ApiServer.now()));
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** targetId (a detailid), deleReason: drops a target that has no result (or whose exemption was refused). */
    public static JsonObject DelReCheck(Req r) {
        JsonObject d = Db.first("recheck_detail", "detailid", r.s("targetId"));
        if (d == null || !("-1".equals(Db.str(d, "is_wentistr")) || "4".equals(Db.str(d, "is_wentistr")))) {
            return ApiServer.fail(1, "该检查对象不能删除");
        }
        Db.rows("recheck_detail").remove(d);
        return ApiServer.ok(new ArrayList<JsonObject>());
    }
}
