package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/ToDo. */
public class ToDo {

    /**
     * itemsId (the kind of to-do list): "1" the cooperations waiting for the caller's answer, "2"
     * for the caller's rating, "3" for processing (callers holding 协作处理), as ComplaintModel rows,
     * newest first. Other kinds have no rows here.
     */
    public static JsonObject GetToDoList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String kind = r.s("itemsId");
        for (JsonObject row : Complaint.rows(r.me(), "")) {
            if ("1".equals(kind) && Complaint.is(row, "status", "1") && Complaint.is(row, "reply_personid", r.uid)
                    || "2".equals(kind) && Complaint.is(row, "status", "2") && Complaint.is(row, "supervisor_reply_personid", r.uid)
                    || "3".equals(kind) && Complaint.is(row, "status", "3") && Complaint.holds(r.me(), Complaint.DEAL_MENU)) {
                found.add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Db.newestFirst(found, "createtime")) {
            out.add(Complaint.model(row));
        }
        return ApiServer.ok(out);
    }
}
