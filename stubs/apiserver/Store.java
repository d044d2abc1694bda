package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Store. */
public class Store {

    /** companyid, keyword: the company's stores (storeid, storename) whose name holds the keyword. */
    public static JsonObject GetStoreByCompanyID(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(Db.find("store", "companyid", r.s("companyid")), r.s("keyword"), "storename")) {
            out.add(Db.row("storeid", Db.str(s, "storeid"), "storename", Db.str(s, "storename")));
        }
        return ApiServer.ok(out);
    }
}
