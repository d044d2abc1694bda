package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Dept: the companies and a company's departments. */
public class Dept {

    /**
     * companyid, keyword: the company's departments whose name holds the keyword, as tree rows of
     * the app's UserModel (deptid, name, pid = the parent department, 0 at the top).
     */
    public static JsonObject GetDeptByCompanyID(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.search(Db.find("dept", "companyid", r.s("companyid")), r.s("keyword"), "deptname")) {
            out.add(Db.row("deptid", Db.str(d, "deptid"), "name", Db.str(d, "deptname"), "pid", Db.str(d, "deptparentid")));
        }
        return ApiServer.ok(out);
    }

    /** All companies as UserModel rows (ID and companyid the id, Name the name). */
    public static JsonObject GetAllCompany(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.rows("company")) {
            out.add(Db.row("ID", Db.str(c, "companyid"), "companyid", Db.str(c, "companyid"), "Name", Db.str(c, "companyname")));
        }
        return ApiServer.ok(out);
    }

    /** companyid: its departments as tree rows of UserModel (deptid, name, pid = the parent's deptid, 0 at the top). */
    public static JsonObject GetAllDeptByRealCompanyId(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.find("dept", "companyid", r.s("companyid"))) {
            out.add(Db.row("deptid", Db.str(d, "deptid"), "name", Db.str(d, "deptname"), "pid", Db.str(d, "deptparentid")));
        }
        return ApiServer.ok(out);
    }
}
