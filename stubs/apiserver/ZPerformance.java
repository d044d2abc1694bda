package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of /api/Z_Performance: each person's monthly performance and its flow.
 * <p>Tables: performance (performanceId, personid, date = the month as yyyy-MM or any date in it,
 * state, reason), performance_item (performanceItemID, performanceId, performanceType "KPI" / "GS" /
 * "加减分项", itemName, percentage, judgeStandard, targetName, challenge, dataSupplierId, data,
 * filename, filepath, isDataProvided, dataProviderTime, selfMark, selfMarkComment, adjusterMark,
 * isOK), performance_evaluate (the approver's own rewards and penalties: evaluateId, performanceId,
 * evaluateName, isAdd "1" = penalty, number, reason, date, personid), performance_factory (the
 * indicator templates of AddPerformanceActivity, itemType "1" KPI, "2" 加减分项).
 * <p>States: 1 等待备案提交, 2 等待备案审批 (the leader's), 3 备案审批驳回, 4 等待数据提供 (the
 * items' data suppliers'), 5 等待绩效提交 (self scores), 6 等待绩效审批 (the leader's), 7 已完成,
 * 8 审批驳回. Each step closes the to-dos (table todo, bigType 22, linkID = performanceId) of the step
 * left and opens those of the next: 22008 filing and 22002 filing again (the owner), 22005 filing
 * approval and 22009 performance approval (the leader), 22007 data (each supplier), 22006 self
 * scores (the owner).
 */
public class ZPerformance {
    static final String[] STATES = {"", "等待备案提交", "等待备案审批", "备案审批驳回", "等待数据提供", "等待绩效提交",
            "等待绩效审批", "已完成", "审批驳回"};
    static final String[] TYPES = {"", "KPI", "GS", "加减分项"};

    /** personId, date (yyyy-MM or yyyy-M), performanceId (wins when given): the performance with its items. */
    public static JsonObject GetPersonPerformanceDetailList(Req r) {
        JsonObject p = record(r.s("performanceId"), r.s("personId"), r.s("date"));
        if (p == null) {
            return ApiServer.ok(new JsonArray());
        }
        JsonObject d = head(p);
        d.addProperty("zhiwei", Db.str(person(p), "postname"));
        lists(d, p, null);
        JsonArray evaluates = new JsonArray();
        for (JsonObject e : Db.find("performance_evaluate", "performanceId", id(p))) {
            JsonObject o = e.deepCopy();
            o.addProperty("isAdd", Integer.parseInt(Db.str(e, "isAdd")));
            o.addProperty("evaluatPerson", Person.name(Db.str(e, "personid")));
            evaluates.add(o);
        }
        d.add("EvaluateList", evaluates);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** personId, date: the totals of the month's performance (columns weight, self score, leader's score). */
    public static JsonObject GetPersonTotlePerformance(Req r) {
        JsonObject p = record("", r.s("personId"), r.s("date"));
        if (p == null) {
            return ApiServer.ok(new JsonArray());
        }
        JsonObject d = head(p);
        JsonObject person = person(p);
        d.addProperty("personDeptName", Db.str(person, "deptname"));
        d.addProperty("personStoretName", Db.str(person, "storename"));
        d.addProperty("personPostName", Db.str(person, "postname"));
        double[] all = new double[3];
        for (int t = 1; t <= 3; t++) {
            double[] sum = new double[3];
            List<JsonObject> items = items(p, TYPES[t], null);
            for (JsonObject item : items) {
                sum[0] += num(Db.str(item, "percentage"));
                sum[1] += num(Db.str(item, "selfMark"));
                sum[2] += num(Db.str(item, "adjusterMark"));
            }
            String key = new String[]{"", "KPI", "GS", "Add"}[t];
            d.addProperty(key + "Count", items.size());
            d.addProperty(key + "Numbers", items.isEmpty() ? "" : fmt(sum[0]) + "," + fmt(sum[1]) + "," + fmt(sum[2]));
            for (int i = 0; i < 3; i++) {
                all[i] += sum[i];
            }
        }
        double evaluate = evaluate(p);
        d.addProperty("EvaluateCount", Db.find("performance_evaluate", "performanceId", id(p)).size());
        d.addProperty("EvaluateNumbers", "-,-," + fmt(evaluate));
        d.addProperty("TotleNumbers", fmt(all[0]) + "," + fmt(all[1]) + "," + fmt(all[2] + evaluate));
        d.addProperty("RealNumber", fmt(all[2] + evaluate));
        d.addProperty("isFrist", 0);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** The caller's months: counts and scores of the finished ones, and every month newest first. */
    public static JsonObject GetMyPerformaceForMian(Req r) {
        List<JsonObject> mine = Db.newestFirst(Db.find("performance", "personid", r.uid), "date");
        JsonArray months = new JsonArray();
        List<Double> scores = new ArrayList<>();
        int ok = 0, rated = 0;
        for (JsonObject p : mine) {
            boolean done = "7".equals(Db.str(p, "state"));
            double self = 0, boss = 0;
            for (JsonObject item : items(p, null, null)) {
                self += num(Db.str(item, "selfMark"));
                boss += num(Db.str(item, "adjusterMark"));
                if (done) {
                    rated++;
                    ok += "0".equals(Db.str(item, "isOK")) ? 0 : 1;
                }
            }
            double other = evaluate(p);
            if (done) {
                scores.add(boss + other);
            }
            String[] ym = month(Db.str(p, "date")).split("-");
            JsonObject m = Db.row("beianid", id(p), "month", ym[0] + "年" + Integer.parseInt(ym[1]) + "月",
                    "totlenum", fmt(boss + other), "stutas", done ? "完成" : STATES[state(p)],
                    "selfEvlue", fmt(self), "bossEvlue", fmt(boss), "OtherEvlue", fmt(other));
            m.addProperty("kpiNumber", items(p, "KPI", null).size());
            m.addProperty("gsNumber", items(p, "GS", null).size());
            m.addProperty("modifiedScoreNumber", items(p, "加减分项", null).size());
            months.add(m);
        }
        double sum = 0, max = scores.isEmpty() ? 0 : Collections.max(scores), min = scores.isEmpty() ? 0 : Collections.min(scores);
        for (double s : scores) {
            sum += s;
        }
        JsonObject d = Db.row("averageMark", fmt(scores.isEmpty() ? 0 : sum / scores.size()), "highestMark", fmt(max),
                "lowestMark", fmt(min), "goodRate", (rated == 0 ? 0 : ok * 100 / rated) + "%");
        d.addProperty("monthCount", scores.size());
        d.add("performnaceList", months);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /**
     * type (1 subordinates', 2 data the caller supplies, 3 filings to approve, 4 performances to
     * approve, 5 the caller's own, 6 finished ones of subordinates that can be sent back), date
     * (a month, "" all), state ("1" finished, "2" not finished, else all), keyword (person name),
     * page, count.
     */
    public static JsonObject GetPerformanceList(Req r) {
        String type = r.s("type"), month = r.s("date").isEmpty() ? "" : month(r.s("date"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.rows("performance")) {
            boolean mine = r.uid.equals(Db.str(p, "personid"));
            boolean led = r.uid.equals(Db.str(person(p), "leaderid"));
            int s = state(p);
            boolean in = "1".equals(type) ? led
                    : "2".equals(type) ? s == 4 && !Db.find("performance_item", "performanceId", id(p), "dataSupplierId", r.uid, "isDataProvided", "0").isEmpty()
                    : "3".equals(type) ? led && s == 2
                    : "4".equals(type) ? led && s == 6
                    : "5".equals(type) ? mine
                    : "6".equals(type) && led && s == 7;
            in &= month.isEmpty() || month.equals(month(Db.str(p, "date")));
            in &= !"1".equals(r.s("state")) || s == 7;
            in &= !"2".equals(r.s("state")) || s != 7;
            if (in && Db.str(person(p), "personname").contains(r.s("keyword"))) {
                out.add(p);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : ApiServer.page(Db.newestFirst(out, "date"), r.s("page"), r.s("count"))) {
            JsonObject person = person(p);
            JsonObject o = Db.row("uid", Db.str(p, "personid"), "personName", Db.str(person, "personname"), "performanceId", id(p),
                    "headPortrait", Db.str(person, "imageurl"), "department", Db.str(person, "deptname"),
                    "storename", Db.str(person, "storename"), "position", Db.str(person, "postname"),
                    "date", month(Db.str(p, "date")), "approvalState", STATES[state(p)], "performanceScoreExplain", "");
            o.addProperty("isCanApproval", 1);
            o.addProperty("is_back", 0);
            o.addProperty("mainJob", 1);
            o.addProperty("kpiNumber", items(p, "KPI", null).size());
            o.addProperty("gsNumber", items(p, "GS", null).size());
            o.addProperty("modifiedScoreNumber", items(p, "加减分项", null).size());
            o.addProperty("state", state(p));
            double score = evaluate(p);
            for (JsonObject item : items(p, null, null)) {
                score += num(Db.str(item, "adjusterMark"));
            }
            o.addProperty("performanceScore", score);
            rows.add(o);
        }
        return ApiServer.ok(rows);
    }

    /** itemType ("1" KPI, "2" 加减分项): the indicator templates to pick from. */
    public static JsonObject GetBeianItemFactory(Req r) {
        return ApiServer.ok(Db.find("performance_factory", "itemType", r.s("itemType")));
    }

    /** projectType (1 KPI, 2 GS, 3 加减分项), projectName, weight, dataProvideId, scoring, target, challenge, performanceId. */
    public static JsonObject AddPerformance(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || state(p) > 3) {
            return ApiServer.fail(1, "当前绩效不能添加备案指标");
        }
        JsonObject item = Db.row("performanceId", id(p), "performanceType", TYPES[Integer.parseInt(r.s("projectType"))],
                "isDataProvided", "0", "data", "", "filename", "", "filepath", "", "selfMark", "", "selfMarkComment", "",
                "adjusterMark", "", "isOK", "1");
        Db.insert("performance_item", "performanceItemID", edit(item, r));
        return ApiServer.ok(new JsonArray());
    }

    /** performanceItemID, projectName, weight, dataProvideId, scoring, target, challenge: the item changed. */
    public static JsonObject EditPerformance(Req r) {
        JsonObject item = Db.first("performance_item", "performanceItemID", r.s("performanceItemID"));
        if (item == null) {
            return ApiServer.fail(1, "备案指标不存在");
        }
        edit(item, r);
        return ApiServer.ok(new JsonArray());
    }

    /** performanceItemID, performanceId: the item removed. */
    public static JsonObject DeleteProject(Req r) {
        Db.rows("performance_item").removeAll(Db.find("performance_item", "performanceItemID", r.s("performanceItemID"),
                "performanceId", r.s("performanceId")));
        return ApiServer.ok(new JsonArray());
    }

    /** performanceId: the filing handed to the leader (state 1 or 3, at least one item). */
    public static JsonObject SubmitBeian(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || (state(p) != 1 && state(p) != 3)) {
            return ApiServer.fail(1, "当前绩效不能提交备案");
        }
        if (items(p, null, null).isEmpty()) {
            return ApiServer.fail(1, "请先添加备案指标");
        }
        move(p, "2", "22008", "22002");
        return ApiServer.ok(new JsonArray());
    }

    /** performanceId, reliefReason, isPass ("2" reject, else pass): the leader's answer to a filing. */
    public static JsonObject FilingApproval(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || state(p) != 2) {
            return ApiServer.fail(1, "当前绩效不在备案审批中");
        }
        Db.set(p, "reason", r.s("reliefReason"));
        move(p, "2".equals(r.s("isPass")) ? "3" : "4", "22005");
        return ApiServer.ok(new JsonArray());
    }

    /** beianID: the performance with the items whose data the caller supplies. */
    public static JsonObject GetPersonPerformanceDataByID(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("beianID"));
        if (p == null) {
            return ApiServer.ok(new JsonArray());
        }
        JsonObject d = head(p);
        lists(d, p, r.uid);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** dataProvideStr ([{performanceItemID, date = the data, filename, filepath}]), performanceId: data kept. */
    public static JsonObject DataStaging(Req r) {
        return provide(r, false);
    }

    /** As DataStaging, and the caller's items count as provided; when all are, the owner scores (state 5). */
    public static JsonObject DataReport(Req r) {
        return provide(r, true);
    }

    /** ScoreProvideStr ([{performanceItemID, score, scoreRemark}]), performanceId: self scores kept. */
    public static JsonObject ScoreStaging(Req r) {
        return score(r, r.s("ScoreProvideStr"), false);
    }

    /** dataProvideStr (as ScoreStaging's), performanceId: self scores handed to the leader (state 6). */
    public static JsonObject ScoreReport(Req r) {
        return score(r, r.s("dataProvideStr"), true);
    }

    /** performanceId, SupervisorEvaluateStr ([{performanceItemID, isOK, adjusterMark}]): the performance finished. */
    public static JsonObject PerformanceApprovalSubmit(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || state(p) != 6) {
            return ApiServer.fail(1, "当前绩效不在绩效审批中");
        }
        for (JsonElement e : JsonParser.parseString(r.s("SupervisorEvaluateStr")).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = Db.first("performance_item", "performanceItemID", Db.str(s, "performanceItemID"), "performanceId", id(p));
            if (item != null) {
                Db.set(item, "adjusterMark", Db.str(s, "adjusterMark"), "isOK", Db.str(s, "isOK"));
            }
        }
        move(p, "7", "22009", "22002");
        return ApiServer.ok(new JsonArray());
    }

    /** performanceId, evaluateName, isAdd ("1" penalty), number, reason: a reward or penalty of the approver's own. */
    public static JsonObject AddEvaluate(Req r) {
        if (Db.first("performance", "performanceId", r.s("performanceId")) == null) {
            return ApiServer.fail(1, "绩效不存在");
        }
        Db.insert("performance_evaluate", "evaluateId", Db.row("performanceId", r.s("performanceId"),
                "evaluateName", r.s("evaluateName"), "isAdd", "1".equals(r.s("isAdd")) ? "1" : "0", "number", r.s("number"),
                "reason", r.s("reason"), "date", ApiServer.today(), "personid", r.uid));
        return ApiServer.ok(new JsonArray());
    }

    /**
     * performanceId, retiredTrialReason, retiredTrialNode: a performance awaiting approval rejected,
     * or a finished one sent back, to the node chosen: 1 filing (state 3), 2 data (4, the data
     * provided again), 3 self scores (8), 4 approval (6).
     */
    public static JsonObject PerformanceReview(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || state(p) < 6) {
            return ApiServer.fail(1, "当前绩效不能退回");
        }
        Db.set(p, "reason", r.s("retiredTrialReason"));
        move(p, new String[]{"3", "3", "4", "8", "6"}[Math.max(0, Math.min(4, (int) num(r.s("retiredTrialNode"))))], "22009");
        return ApiServer.ok(new JsonArray());
    }

    /** performanceId: the data was wrong; all of it is provided again (state 4). */
    public static JsonObject ChangeDate(Req r) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || (state(p) != 5 && state(p) != 8)) {
            return ApiServer.fail(1, "当前绩效不能退回数据提供");
        }
        move(p, "4", "22006");
        return ApiServer.ok(new JsonArray());
    }

    private static JsonObject provide(Req r, boolean report) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || state(p) != 4) {
            return ApiServer.fail(1, "当前绩效不在数据提供中");
        }
        for (JsonElement e : JsonParser.parseString(r.s("dataProvideStr")).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = Db.first("performance_item", "performanceItemID", Db.str(s, "performanceItemID"),
                    "performanceId", id(p), "dataSupplierId", r.uid);
            if (item != null) {
                Db.set(item, "data", Db.str(s, "date"), "filename", Db.str(s, "filename"), "filepath", Db.str(s, "filepath"));
                if (report) {
                    Db.set(item, "isDataProvided", "1", "dataProviderTime", ApiServer.now());
                }
            }
        }
        if (report) {
            close(p, r.uid, "22007");
            if (Db.find("performance_item", "performanceId", id(p), "isDataProvided", "0").isEmpty()) {
                move(p, "5");
            }
        }
        return ApiServer.ok(new JsonArray());
    }

    private static JsonObject score(Req r, String scores, boolean report) {
        JsonObject p = Db.first("performance", "performanceId", r.s("performanceId"));
        if (p == null || (state(p) != 5 && state(p) != 8)) {
            return ApiServer.fail(1, "当前绩效不在绩效提交中");
        }
        for (JsonElement e : JsonParser.parseString(scores).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = Db.first("performance_item", "performanceItemID", Db.str(s, "performanceItemID"), "performanceId", id(p));
            if (item != null) {
                Db.set(item, "selfMark", Db.str(s, "score"), "selfMarkComment", Db.str(s, "scoreRemark"));
            }
        }
        if (report) {
            move(p, "6", "22006", "22002");
        }
        return ApiServer.ok(new JsonArray());
    }

    /**
     * Sets the state, closes the performance's open to-dos of the given kinds and opens those of the
     * new state: 2 the leader's 22005, 3 and 8 the owner's 22002 and 22006, 4 each supplier's
     * 22007 (their items' data to provide again; with no supplier it goes on to 5), 5 the owner's
     * 22006, 6 the leader's 22009.
     */
    private static void move(JsonObject p, String state, String... closed) {
        for (String kind : closed) {
            close(p, null, kind);
        }
        Db.set(p, "state", state);
        String owner = Db.str(p, "personid"), leader = Db.str(person(p), "leaderid");
        if ("2".equals(state)) {
            todo(p, leader, "22005", "备案审批");
        } else if ("3".equals(state)) {
            todo(p, owner, "22002", "备案审批驳回");
        } else if ("4".equals(state)) {
            Set<String> suppliers = new LinkedHashSet<>();
            for (JsonObject item : items(p, null, null)) {
                if (!Db.str(item, "dataSupplierId").isEmpty()) {
                    Db.set(item, "isDataProvided", "0");
                    suppliers.add(Db.str(item, "dataSupplierId"));
                } else {
                    Db.set(item, "isDataProvided", "1");
                }
            }
            for (String supplier : suppliers) {
                todo(p, supplier, "22007", "数据提供");
            }
            if (suppliers.isEmpty()) {
                move(p, "5");
            }
        } else if ("5".equals(state)) {
            todo(p, owner, "22006", "绩效自评");
        } else if ("6".equals(state)) {
            todo(p, leader, "22009", "绩效审批");
        } else if ("8".equals(state)) {
            todo(p, owner, "22006", "绩效审批驳回");
        }
    }

    /** A to-do of the performance for personid (none when personid is empty), as ZToDo.add makes them. */
    private static void todo(JsonObject p, String personid, String smallType, String what) {
        if (!personid.isEmpty()) {
            String month = month(Db.str(p, "date"));
            Db.set(ZToDo.add(personid, "22", smallType, id(p), Person.name(Db.str(p, "personid")) + month + "绩效" + what),
                    "personId", Db.str(p, "personid"), "PerformanceDate", month);
        }
    }

    /** Closes the open to-dos of the kind for the performance (of personid only, when given). */
    private static void close(JsonObject p, String personid, String smallType) {
        for (JsonObject t : Db.find("todo", "linkID", id(p), "smallType", smallType, "state", "0")) {
            if (personid == null || personid.equals(Db.str(t, "personid"))) {
                Db.set(t, "state", "1");
            }
        }
    }

    private static JsonObject edit(JsonObject item, Req r) {
        return Db.set(item, "itemName", r.s("projectName"), "percentage", r.s("weight"), "dataSupplierId", r.s("dataProvideId"),
                "judgeStandard", r.s("scoring"), "targetName", r.s("target"), "challenge", r.s("challenge"));
    }

    /** The performance by id, else the person's of the month. */
    private static JsonObject record(String performanceId, String personId, String date) {
        JsonObject p = performanceId.isEmpty() ? null : Db.first("performance", "performanceId", performanceId);
        if (p == null && !date.isEmpty()) {
            for (JsonObject row : Db.find("performance", "personid", personId)) {
                if (month(date).equals(month(Db.str(row, "date")))) {
                    return row;
                }
            }
        }
        return p;
    }

    /** The performance's items of the type (all for null) and data supplier (any for null), in id order. */
    private static List<JsonObject> items(JsonObject p, String type, String supplier) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Db.find("performance_item", "performanceId", id(p))) {
            if ((type == null || type.equals(Db.str(item, "performanceType")))
                    && (supplier == null || supplier.equals(Db.str(item, "dataSupplierId")))) {
                out.add(item);
            }
        }
        return out;
    }

    /** Adds KPIList, GSList and AddList: the performance's items (of the data supplier only, when given). */
    private static void lists(JsonObject d, JsonObject p, String supplier) {
        for (int t = 1; t <= 3; t++) {
            JsonArray list = new JsonArray();
            for (JsonObject item : items(p, TYPES[t], supplier)) {
                list.add(item(item));
            }
            d.add(new String[]{"", "KPIList", "GSList", "AddList"}[t], list);
        }
    }

    /** An item as the app's KPIListBean. */
    private static JsonObject item(JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("percentage", (int) num(Db.str(item, "percentage")));
        o.addProperty("dataSupplier", Person.name(Db.str(item, "dataSupplierId")));
        o.addProperty("isOK", "0".equals(Db.str(item, "isOK")) ? 0 : 1);
        o.addProperty("isDataProvided", "1".equals(Db.str(item, "isDataProvided")) ? 1 : 0);
        o.addProperty("isSelfMarked", Db.str(item, "selfMark").isEmpty() ? 0 : 1);
        o.addProperty("isAdjusterMarked", Db.str(item, "adjusterMark").isEmpty() ? 0 : 1);
        return o;
    }

    /** The fields every reply on one performance starts with: its id, month, state and person. */
    private static JsonObject head(JsonObject p) {
        JsonObject person = person(p);
        JsonObject d = Db.row("performanceId", id(p), "date", month(Db.str(p, "date")), "imageUrl", Db.str(person, "imageurl"),
                "personName", Db.str(person, "personname"), "deptName", Db.str(person, "deptname"),
                "storeName", Db.str(person, "storename"), "postName", Db.str(person, "postname"));
        d.addProperty("state", state(p));
        return d;
    }

    /** The performance's person as Account.user gives it (names of department and store) with its leaderid. */
    private static JsonObject person(JsonObject p) {
        JsonObject person = Db.first("person", "personid", Db.str(p, "personid"));
        if (person == null) {
            return new JsonObject();
        }
        JsonObject o = Account.user(person);
        o.addProperty("leaderid", Db.str(person, "leaderid"));
        return o;
    }

    /** The net of the approver's rewards (+) and penalties (-). */
    private static double evaluate(JsonObject p) {
        double net = 0;
        for (JsonObject e : Db.find("performance_evaluate", "performanceId", id(p))) {
            net += ("1".equals(Db.str(e, "isAdd")) ? -1 : 1) * num(Db.str(e, "number"));
        }
        return net;
    }

    /** yyyy-MM of a date written yyyy-MM(-dd), yyyy-M or yyyy年M月. */
    static String month(String date) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(date);
        return m.find() ? m.group(1) + "-" + (m.group(2).length() == 1 ? "0" : "") + m.group(2) : date;
    }

    private static String id(JsonObject p) {
        return Db.str(p, "performanceId");
    }

    private static int state(JsonObject p) {
        return Integer.parseInt(Db.str(p, "state"));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : String.format("%.1f", d);
    }
}
