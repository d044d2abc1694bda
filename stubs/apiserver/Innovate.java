package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Innovate. */
public class Innovate {

    /**
     * pageindex, pagesize, keyword: the rated rows of innovate (level set), newest createTime (milliseconds) first,
     * the id also as InnovateId (the key GetInnovateHonorList2 reads).
     */
    public static JsonObject GetInnovateHonorList(Req r) {
        List<JsonObject> rated = new ArrayList<>();
        for (JsonObject row : Db.search(Db.rows("innovate"), r.s("keyword"), "title")) {
            if (!Db.str(row, "level").isEmpty()) {
                rated.add(Db.set(row.deepCopy(), "InnovateId", Db.str(row, "innovateId")));
            }
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rated, "createTime"), r.s("pageindex"), r.s("pagesize")));
    }
}
