package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_Complaint. */
public class ZComplaint {

    /**
     * page, count, keyword, date (a rdt prefix such as "2024-05", or ""): rows of complaint,
     * newest rdt first, each with rows = the number found.
     */
    public static JsonObject GetComplaintList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Db.search(Db.rows("complaint"), r.s("keyword"), "title", "port_sortt")) {
            if (Db.str(row, "rdt").startsWith(r.s("date"))) {
                found.add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(Db.newestFirst(found, "rdt"), r.s("page"), r.s("count"))) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("rows", found.size());
            out.add(copy);
        }
        return ApiServer.ok(out);
    }
}
