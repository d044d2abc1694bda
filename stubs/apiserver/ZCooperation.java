package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/Z_Cooperation: the cooperation lists, details and steps over Complaint's table
 * cooperation. A row's state here: 1 未回复, 2 未评定, 3 未处理, 4 已成立, 5 不成立 (from the
 * status 1, 2, 3, 5 or 6, 4).
 */
public class ZCooperation {
    private static final String[] STATES = {"", "1", "2", "3", "5", "4", "4"};
    private static final String TIME = "yyyy-MM-dd HH:mm";

    /**
     * type (0 filed by the caller, 1 answered by the caller, 2 all, 3 waiting for the caller's
     * answer, 4 waiting for the caller's rating, 5 waiting for processing), keyword, eventdate and
     * initiatedate ("yyyy-MM" of the event and of the filing, "" any), isagree ("1" established,
     * "2" not, else any), pageindex, pagesize: rows newest first.
     */
    public static JsonObject GetCooperationList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String uid = r.uid;
        for (JsonObject row : Complaint.rows(r.me(), r.s("keyword"))) {
            String state = STATES[Complaint.num(row, "status")];
            String type = r.s("type");
            boolean listed = "0".equals(type) && Complaint.is(row, "personid", uid)
                    || "1".equals(type) && Complaint.is(row, "reply_personid", uid)
                    || "2".equals(type) && Complaint.holds(r.me(), Complaint.QUERY_MENU)
                    || "3".equals(type) && Complaint.is(row, "reply_personid", uid) && "1".equals(state)
                    || "4".equals(type) && Complaint.is(row, "supervisor_reply_personid", uid) && "2".equals(state)
                    || "5".equals(type) && Complaint.holds(r.me(), Complaint.DEAL_MENU) && "3".equals(state);
            boolean agree = "1".equals(r.s("isagree")) ? "4".equals(state) : !"2".equals(r.s("isagree")) || "5".equals(state);
            if (listed && agree && Complaint.date(Db.str(row, "event_date"), "yyyy-MM").startsWith(r.s("eventdate"))
                    && Complaint.date(Db.str(row, "createtime"), "yyyy-MM").startsWith(r.s("initiatedate"))) {
                found.add(row);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : ApiServer.page(Db.newestFirst(found, "createtime"), r.s("pageindex"), r.s("pagesize"))) {
            JsonObject by = Complaint.person(Db.str(row, "personid"));
            JsonObject to = Complaint.person(Db.str(row, "reply_personid"));
            JsonObject d = Db.row("cooperationid", Db.str(row, "complaintid"),
                    "cooperationinitiator", Db.str(by, "personname"), "cooperationinitiatorDept", dept(by),
                    "storename", store(Db.str(by, "storeid")), "cooperationinitiatorImg", Db.str(by, "imageurl"),
                    "cooperationperson", Db.str(to, "personname"), "cooperationpersonDept", dept(to),
                    "cooperationpersonImg", Db.str(to, "imageurl"), "reply_storename", store(Db.str(row, "reply_storeid")),
                    "content", Db.str(row, "details"), "ifok", Db.str(row, "ifok"),
                    "ifokstr", Complaint.IFOKS[Complaint.num(row, "ifok")],
                    "createtime", Complaint.date(Db.str(row, "createtime"), TIME), "state", STATES[Complaint.num(row, "status")],
                    "score", "5".equals(Db.str(row, "status")) ? score(row) : "", "type", type(row),
                    "typename", Db.str(row, "typename"), "range", Db.str(row, "range"),
                    "date", Complaint.date(Db.str(row, "createtime"), "yyyy-MM-dd"));
            d.addProperty("SetUpTheNumber", Complaint.count(row, "1", "3"));
            d.addProperty("DeductMarksNumber", Complaint.count(row, "1"));
            out.add(d);
        }
        return ApiServer.ok(out);
    }

    /** cooperationid: the cooperation with the people, the answer, the rating and the processing. */
    public static JsonObject GetCooperationDetails(Req r) {
        JsonObject row = Db.first("cooperation", "complaintid", r.s("cooperationid"));
        if (row == null) {
            return ApiServer.fail(1, "协作不存在");
        }
        JsonObject m = Complaint.model(row);
        JsonObject by = Complaint.person(Db.str(row, "personid"));
        JsonObject to = Complaint.person(Db.str(row, "reply_personid"));
        JsonObject company = Db.first("company", "companyid", Db.str(row, "companyid"));
        Db.set(m, "type", type(row), "event_date", Complaint.date(Db.str(row, "event_date"), "yyyy-MM-dd"),
                "createtime", Complaint.date(Db.str(row, "createtime"), TIME),
                "reply_date", Complaint.date(Db.str(row, "reply_date"), TIME),
                "supervisor_reply_date", Complaint.date(Db.str(row, "supervisor_reply_date"), TIME),
                "result_reply_date", Complaint.date(Db.str(row, "result_reply_date"), TIME),
                "deptname", dept(by), "storename", store(Db.str(by, "storeid")), "personimg", Db.str(by, "imageurl"),
                "companyname", Db.str(company, "companyname"), "reply_companyid", Db.str(to, "companyid"),
                "reply_companyname", Db.str(company, "companyname"), "reply_deptname", dept(to),
                "reply_storename", store(Db.str(row, "reply_storeid")), "reply_personimg", Db.str(to, "imageurl"),
                "jixiao_score", "5".equals(Db.str(row, "status")) ? score(row) : "",
                "status", STATES[Complaint.num(row, "status")]);
        List<JsonObject> out = new ArrayList<>();
        out.add(m);
        return ApiServer.ok(out);
    }

    /**
     * cooperationid, type ("0" the answer, "1" the rating, "2" the processing), isagree ("1" agree /
     * established, "2" not), content: the caller's step (Complaint's steps 1, 2, 3).
     */
    public static JsonObject GetCooperationOperation(Req r) {
        String step = Integer.toString(Complaint.num(r.body, "type") + 1);
        String refused = Complaint.answer(Db.first("cooperation", "complaintid", r.s("cooperationid")), step,
                r.s("isagree"), r.s("content"), r.me());
        return refused == null ? ApiServer.ok(new ArrayList<>()) : ApiServer.fail(1, refused);
    }

    private static String type(JsonObject row) {
        return "1".equals(Db.str(row, "type")) ? "日常" : "服务";
    }

    private static String score(JsonObject row) {
        JsonObject type = Db.first("complaint_type", "typeid", Db.str(row, "typeid"));
        return type == null ? "" : Db.str(type, "score");
    }

    private static String dept(JsonObject person) {
        JsonObject d = person == null ? null : Db.first("dept", "deptid", Db.str(person, "deptid"));
        return d == null ? "" : Db.str(d, "deptname");
    }

    private static String store(String storeid) {
        JsonObject s = Db.first("store", "storeid", storeid);
        return s == null ? "" : Db.str(s, "storename");
    }
}
