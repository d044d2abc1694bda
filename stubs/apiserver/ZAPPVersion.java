package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Routes of /api/Z_APPVersion. */
public class ZAPPVersion {

    /** The newest row of app_version (verCode "2.8.5" compares as 285), as a one-row list. */
    @ApiServer.Open
    public static JsonObject GetAPPVersion(Req r) {
        JsonObject newest = null;
        for (JsonObject row : Db.rows("app_version")) {
            if (newest == null || code(row) > code(newest)) {
                newest = row;
            }
        }
        return ApiServer.ok(newest == null ? new ArrayList<JsonObject>() : Collections.singletonList(newest));
    }

    /** type: every row of app_version, newest first, as GetAPPVersionList2 (versionnumber, versiondate, versionexplain). */
    public static JsonObject GetAPPVersionList(Req r) {
        List<JsonObject> rows = new ArrayList<>(Db.rows("app_version"));
        Collections.sort(rows, (a, b) -> code(b) - code(a));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(Db.row("versionnumber", Db.str(row, "verName"), "versiondate", Db.str(row, "versiondate"),
                    "versionexplain", Db.str(row, "content")));
        }
        return ApiServer.ok(out);
    }

    private static int code(JsonObject row) {
        return Integer.parseInt(Db.str(row, "verCode").replace(".", ""));
    }
}
