package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_Person. */
public class ZPerson {

    /** keyword: the persons whose name holds it, as GetPhoneBookCompanyList2 rows (names of company, dept, store, post). */
    public static JsonObject GetPhoneBookCompanyList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.search(Db.rows("person"), r.s("keyword"), "personname")) {
            out.add(ZPhoneBookPerson.row(p));
        }
        return ApiServer.ok(out);
    }
}
