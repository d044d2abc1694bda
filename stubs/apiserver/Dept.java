package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Dept. */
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
}
