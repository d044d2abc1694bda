package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Routes of /api/Z_APPFunction: each person's common functions (GongNengActivity), table app_function. */
public class ZAPPFunction {

    /** The caller's app_function rows (type, name, count), most used first. */
    public static JsonObject GetAPPFunction(Req r) {
        List<JsonObject> rows = new ArrayList<>(Db.find("app_function", "personid", r.uid));
        Collections.sort(rows, (a, b) -> Integer.parseInt(Db.str(b, "count")) - Integer.parseInt(Db.str(a, "count")));
        return ApiServer.ok(rows);
    }

    /** type, name: counts one use of the function by the caller. */
    public static JsonObject AddAppFunction(Req r) {
        JsonObject row = Db.first("app_function", "personid", r.uid, "name", r.s("name"));
        if (row == null) {
            row = Db.insert("app_function", "id", Db.row("personid", r.uid, "type", r.s("type"), "name", r.s("name"), "count", "0"));
        }
        Db.set(row, "count", Integer.toString(Integer.parseInt(Db.str(row, "count")) + 1));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }
}
