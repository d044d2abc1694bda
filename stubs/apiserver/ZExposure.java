package apiserver;

import com.google.gson.JsonObject;

import java.util.List;

/** Routes of /api/Z_Exposure. */
public class ZExposure {

    /** pageindex, pagesize, keyword: rows of exposure, newest time (milliseconds) first. */
    public static JsonObject GetExposureList(Req r) {
        List<JsonObject> rows = Db.search(Db.rows("exposure"), r.s("keyword"), "title");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "time"), r.s("pageindex"), r.s("pagesize")));
    }
}
