package apiserver;

import com.google.gson.JsonObject;

import java.util.List;

/** Routes of /api/Z_Notice. */
public class ZNotice {

    /** pageindex, pagesize, keyword: rows of notice, newest edittime (milliseconds) first. */
    public static JsonObject GetNoticeList(Req r) {
        List<JsonObject> rows = Db.search(Db.rows("notice"), r.s("keyword"), "noticetitle", "noticecontext");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "edittime"), r.s("pageindex"), r.s("pagesize")));
    }
}
