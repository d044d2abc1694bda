package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Routes of /api/News and /api/news. */
public class News {

    /**
     * pageindex, pagesize, keyword, channelid (optional): rows of news (fileurl as addresses), newest
     * creattime (milliseconds) first, is_today "1" for those of today.
     */
    public static JsonObject GetCompanyNewsList(Req r) {
        List<JsonObject> rows = Db.search(Db.rows("news"), r.s("keyword"), "newstitle");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (r.s("channelid").isEmpty() || r.s("channelid").equals(Db.str(row, "channelid"))) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(Db.str(row, "creattime"))));
                out.add(Db.set(row.deepCopy(), "is_today", day.equals(ApiServer.today()) ? "1" : "0",
                        "fileurl", ZMessage.urls(Db.str(row, "fileurl"))));
            }
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "creattime"), r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * pageindex, pagesize, keyword: the service cases (fk_flow 0) and shared complaints of
     * service_case, newest createtime first.
     */
    public static JsonObject GetViewUnionServiceComplaintList(Req r) {
        List<JsonObject> rows = Db.search(Db.rows("service_case"), r.s("keyword"), "title");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "createtime"), r.s("pageindex"), r.s("pagesize")));
    }
}
