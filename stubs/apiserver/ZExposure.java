package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Routes of /api/Z_Exposure. */
public class ZExposure {

    /** pageindex, pagesize, keyword: rows of exposure, newest time (milliseconds) first. */
    public static JsonObject GetExposureList(Req r) {
        List<JsonObject> rows = Db.search(Db.rows("exposure"), r.s("keyword"), "title");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** exposureid: the exposure's title, time (milliseconds), text (CONTENT) and who reported it (creator). */
    public static JsonObject GetExposureByID(Req r) {
        JsonObject e = Db.first("exposure", "newsId", r.s("exposureid"));
        if (e == null) {
            return ApiServer.fail(1, "曝光信息不存在");
        }
        JsonArray data = new JsonArray();
        data.add(Db.row("title", Db.str(e, "title"), "time", Db.str(e, "time"), "CONTENT", Db.str(e, "content"),
                "creator", Db.str(e, "creator")));
        return ApiServer.ok(data);
    }
}
