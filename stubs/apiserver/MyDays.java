package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Routes of /api/MyDays. */
public class MyDays {

    /** date ("yyyy-MM-dd"): the caller's rows of myday whose startDate falls on that day, earliest first. */
    public static JsonObject GetMyDays(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Db.find("myday", "personid", r.uid)) {
            if (!r.s("date").isEmpty() && Db.str(row, "startDate").startsWith(r.s("date"))) {
                out.add(row);
            }
        }
        List<JsonObject> sorted = Db.newestFirst(out, "startDate");
        Collections.reverse(sorted);
        return ApiServer.ok(sorted);
    }
}
