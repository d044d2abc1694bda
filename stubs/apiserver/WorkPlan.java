package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/** Routes of /api/WorkPlan (the plans' older controller; tables in {@link ZWorkPlan}). */
public class WorkPlan {

    /** planId: deletes the caller's own plan with its open to-dos. */
    public static JsonObject DeleteWorkPlan(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"), "personid", r.uid);
        if (p == null) {
            return ApiServer.fail(1, "只能删除自己的计划");
        }
        Db.rows("workplan").remove(p);
        for (String bigType : new String[]{"21", "38"}) {
            Db.rows("todo").removeAll(Db.find("todo", "linkID", r.s("planId"), "bigType", bigType, "state", "0"));
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }
}
