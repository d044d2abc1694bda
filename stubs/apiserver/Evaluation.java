package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Routes of /api/Evaluation: the monthly work-state evaluation of store staff (员工自评, 员工评价). A row of
 * evaluation is one person's month (personid, contenttime "yyyy-MM"): the self scores (profscoreself,
 * attiscoreself, donescoreself "1" when given) and the evaluator's (profscoreleader, attiscoreleader,
 * donescoreleader, leaderid, performance, target, liftplan). A group member is evaluated by the group's
 * leader (grouptype "1"); a leader and an ungrouped person by the store's 店长 (grouptype "0"); groups are
 * EmployeeGroup's. The month due is last month. To-dos (bigType 207): a self-evaluation sends the evaluator
 * 20702 (linkID the person), the evaluation sends the person 20703 (linkID the month), read when the person
 * opens that month. Replies are lower-case (code, msg, data).
 */
public class Evaluation {

    /** The caller's months: every month with an evaluation and last month, newest first (uuid, contenttime, scores, done flags). */
    public static JsonObject getStaffMine(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        boolean due = false;
        for (JsonObject e : Db.find("evaluation", "personid", r.uid)) {
            rows.add(scores(e));
            due |= lastMonth().equals(Db.str(e, "contenttime"));
        }
        if (!due) {
            rows.add(scores(Db.row("personid", r.uid, "contenttime", lastMonth())));
        }
        return ApiServer.okLower(Db.newestFirst(rows, "contenttime"));
    }

    /** contentTime: the caller's evaluation of that month (none when not begun); its 20703 to-do is done. */
    public static JsonObject getStaffMineEvaluation(Req r) {
        ZToDo.close("personid", r.uid, "smallType", "20703", "linkID", r.s("contentTime"), "state", "0");
        return ApiServer.okLower(detail(r.uid, r.s("contentTime")));
    }

    /**
     * profscoreself, attiscoreself, evaluTime: the caller's self scores of that month; the caller's 20701
     * to-dos are done and the evaluator gets a 20702 to-do for the caller.
     */
    public static JsonObject getStaffMineEvaluationSubmit(Req r) {
        JsonObject e = month(r.uid, r.s("evaluTime"));
        Db.set(e, "profscoreself", r.s("profscoreself"), "attiscoreself", r.s("attiscoreself"), "donescoreself", "1");
        ZToDo.close("personid", r.uid, "smallType", "20701", "state", "0");
        String evaluator = evaluator(r.uid);
        if (!evaluator.isEmpty() && Db.first("todo", "personid", evaluator, "smallType", "20702", "linkID", r.uid, "state", "0") == null) {
            ZToDo.add(evaluator, "207", "20702", r.uid, Db.str(r.me(), "personname") + "已完成" + r.s("evaluTime") + "工作状态自评，请评价");
        }
        return ApiServer.okLower(new JsonArray());
    }

    /** profscoreself, attiscoreself, evaluTime: the caller's self scores of that month changed. */
    public static JsonObject getStaffMineEvaluationModify(Req r) {
        Db.set(month(r.uid, r.s("evaluTime")), "profscoreself", r.s("profscoreself"), "attiscoreself", r.s("attiscoreself"),
                "donescoreself", "1");
        return ApiServer.okLower(new JsonArray());
    }

    /**
     * keyword, month, doneStatus ("0" all, "1" not self-evaluated, "2" not evaluated): the 店长's store by
     * group (gruopid, groupname, groupleaderid, groupleadername, memberArr: the leader first with
     * isgroupleader "1", then the members), then 未分组员工.
     */
    public static JsonObject getShopList(Req r) {
        String store = Db.str(r.me(), "storeid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.find("employee_group", "storeid", store)) {
            JsonObject leader = EmployeeGroup.person(Db.str(g, "groupleaderid"));
            List<JsonObject> persons = new ArrayList<>();
            persons.add(leader);
            for (String id : EmployeeGroup.members(g)) {
                persons.add(EmployeeGroup.person(id));
            }
            JsonObject row = Db.row("gruopid", Db.str(g, "groupid"), "groupname", Db.str(g, "groupname"),
                    "groupleaderid", Db.str(leader, "personid"), "groupleadername", Db.str(leader, "personname"));
            row.add("memberArr", memberArr(persons, r));
            out.add(row);
        }
        JsonObject row = Db.row("gruopid", "", "groupname", "未分组员工", "groupleaderid", "", "groupleadername", "");
        row.add("memberArr", memberArr(EmployeeGroup.ungrouped(store), r));
        out.add(row);
        return ApiServer.okLower(out);
    }

    /** keyword, month, doneStatus: the members of the groups the caller leads, as getShopList's rows. */
    public static JsonObject getGroupList(Req r) {
        List<JsonObject> persons = new ArrayList<>();
        for (JsonObject g : Db.find("employee_group", "groupleaderid", r.uid)) {
            for (String id : EmployeeGroup.members(g)) {
                persons.add(EmployeeGroup.person(id));
            }
        }
        return ApiServer.okLower(memberArr(persons, r));
    }

    /** contentTime, personid: the person's evaluation of that month (none when not begun). */
    public static JsonObject getGroupEvaluation(Req r) {
        return ApiServer.okLower(detail(r.s("personid"), r.s("contentTime")));
    }

    /**
     * personid, profscoreleader, attiscoreleader, target, liftplan, performance, doTime: the caller's
     * evaluation of the person's month; the caller's 20702 to-do for the person is done and the person
     * gets a 20703 to-do for the month.
     */
    public static JsonObject getGroupSubmit(Req r) {
        leaderScores(r);
        ZToDo.close("personid", r.uid, "smallType", "20702", "linkID", r.s("personid"), "state", "0");
        ZToDo.add(r.s("personid"), "207", "20703", r.s("doTime"), Db.str(r.me(), "personname") + "已评价您" + r.s("doTime") + "的工作状态");
        return ApiServer.okLower(new JsonArray());
    }

    /** As getGroupSubmit, changing the evaluation already given. */
    public static JsonObject getGroupModify(Req r) {
        leaderScores(r);
        return ApiServer.okLower(new JsonArray());
    }

    private static void leaderScores(Req r) {
        Db.set(month(r.s("personid"), r.s("doTime")), "profscoreleader", r.s("profscoreleader"),
                "attiscoreleader", r.s("attiscoreleader"), "donescoreleader", "1", "leaderid", r.uid,
                "target", r.s("target"), "liftplan", r.s("liftplan"), "performance", r.s("performance"));
    }

    /** The persons' rows of the month, filtered by keyword (name) and doneStatus. */
    private static JsonArray memberArr(List<JsonObject> persons, Req r) {
        JsonArray out = new JsonArray();
        String month = r.s("month");
        for (JsonObject p : Db.search(persons, r.s("keyword"), "personname")) {
            String id = Db.str(p, "personid");
            JsonObject e = Db.first("evaluation", "personid", id, "contenttime", month);
            JsonObject row = scores(e == null ? Db.row("personid", id, "contenttime", month) : e);
            if (("1".equals(r.s("doneStatus")) && "1".equals(Db.str(row, "donescoreself")))
                    || ("2".equals(r.s("doneStatus")) && "1".equals(Db.str(row, "donescoreleader")))) {
                continue;
            }
            JsonObject g = EmployeeGroup.groupOf(id);
            boolean leads = g != null && id.equals(Db.str(g, "groupleaderid"));
            Db.set(row, "groupid", g == null ? "" : Db.str(g, "groupid"), "gruopname", g == null ? "未分组员工" : Db.str(g, "groupname"),
                    "contentid", Db.str(row, "uuid"), "personname", Db.str(p, "personname"), "imageurl", Db.str(p, "imageurl"),
                    "isgroupleader", leads ? "1" : "0", "grouptype", grouptype(id));
            out.add(row);
        }
        return out;
    }

    /** The person's month as EvaluationStaffEvaluationBean rows: one, or none when there is no evaluation. */
    private static List<JsonObject> detail(String personid, String contenttime) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject e = Db.first("evaluation", "personid", personid, "contenttime", contenttime);
        if (e == null) {
            return out;
        }
        JsonObject p = EmployeeGroup.person(personid);
        out.add(Db.set(scores(e), "personname", Db.str(p, "personname"), "postname", Db.str(p, "postname"),
                "imageurl", Db.str(p, "imageurl"), "target", Db.str(e, "target"), "liftplan", Db.str(e, "liftplan"),
                "performance", Db.str(e, "performance"), "grouptype", grouptype(personid)));
        return out;
    }

    /** A row's scores and done flags ("0" when not given), with its uuid and contenttime and personid. */
    private static JsonObject scores(JsonObject e) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"uuid", "personid", "contenttime", "profscoreself", "attiscoreself", "profscoreleader", "attiscoreleader"}) {
            row.addProperty(f, Db.str(e, f));
        }
        row.addProperty("donescoreself", "1".equals(Db.str(e, "donescoreself")) ? "1" : "0");
        row.addProperty("donescoreleader", "1".equals(Db.str(e, "donescoreleader")) ? "1" : "0");
        return row;
    }

    /** The person's evaluation row of the month, added when there is none. */
    private static JsonObject month(String personid, String contenttime) {
        JsonObject e = Db.first("evaluation", "personid", personid, "contenttime", contenttime);
        return e != null ? e : Db.insert("evaluation", "uuid", Db.row("personid", personid, "contenttime", contenttime));
    }

    /** "1" when the person's evaluator is a group leader, "0" when the 店长. */
    private static String grouptype(String personid) {
        JsonObject g = EmployeeGroup.groupOf(personid);
        return g != null && !personid.equals(Db.str(g, "groupleaderid")) ? "1" : "0";
    }

    /** The person's evaluator: the leader of the person's group, else the store's 店长 ("" when none). */
    private static String evaluator(String personid) {
        if ("1".equals(grouptype(personid))) {
            return Db.str(EmployeeGroup.groupOf(personid), "groupleaderid");
        }
        String store = Db.str(EmployeeGroup.person(personid), "storeid");
        JsonObject manager = store.isEmpty() ? null : Db.first("person", "storeid", store, "jobname", "店长");
        return manager == null ? "" : Db.str(manager, "personid");
    }

    private static String lastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }
}
