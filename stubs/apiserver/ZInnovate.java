package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_Innovate. */
public class ZInnovate {

    /** companyid: the company's departments as the app's getInnovateDepartment2 (departmentid, departmentname). */
    public static JsonObject getInnovateDepartment(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.find("dept", "companyid", r.s("companyid"))) {
            out.add(Db.row("departmentid", Db.str(d, "deptid"), "departmentname", Db.str(d, "deptname")));
        }
        return ApiServer.ok(out);
    }
}
