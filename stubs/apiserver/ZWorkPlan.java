package apiserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/Z_WorkPlan: work plans (我的计划, 下属计划), their templates, check records and the
 * manager's evaluation.
 * <ul>
 * <li>workplan: planId, personid (the planner; his leaderid is the manager who evaluates), planName,
 *     planKind (常规 from a template, 非常规 added by hand), planType (1 上级布置, 2 自我主导), purpose,
 *     strategy, targetResult, cooperationSection, is_performance_plan (0/1), startTime, endTime,
 *     createTime, timeCheck (the last record's end; each time epoch ms or "yyyy-MM-dd"),
 *     checkType (1 a check date, 0 a day count) with checkDate, totalFinishingRate, recordNum,
 *     recentRecord, is_relief (0 none, 1 pending, 2 rejected, 3 passed), assessStatus (0 not
 *     evaluated, 1 punished, 2 rewarded, 3 neither), award (-1 not evaluated, 0 penalty, 1 reward,
 *     2 neither), performanceScore (points, no sign), accumulatedScore, explain, systemAdvice,
 *     evaluatorId, evaluateDate, isReasonable (1/2, the planner's rating of the result), evaluateInfo.</li>
 * <li>workplan_model: the templates ImportPlanActivity lists (planModelId, planModelName, zhouQi
 *     1 随时 .. 6 年度 with its label zhiXingDate, checkType, checkDate, lastTime, purpose, strategy,
 *     targetResult).</li>
 * <li>workplan_relief: the planner's exemption requests (planReliefId, planId, personid, reliefReason,
 *     is_coutinue, downrightEndTime, addTime, is_pass 0 pending, 1 passed, 2 rejected, adjusterId,
 *     handleResultIntro, handleTime); the plan's is_relief follows the request.</li>
 * <li>workplan_record: the check records (recordId, planId, personid, startTime, endTime,
 *     totalFinishingRate, workIntro, problemIntro, solution, urlNames, url, createTime).</li>
 * <li>todo rows of the plans (bigType 21 or 38, linkID the planId, personid whose to-do, bz the text,
 *     createTime ms, is_new, state 0 open, 1 done): 21005 a plan to fill in (the planner), 21004 an
 *     exemption to approve (the manager), 38001 a plan to evaluate (the manager), 38003 an evaluation
 *     to rate (the planner).</li>
 * </ul>
 */
public class ZWorkPlan {

    /**
     * type 1 the caller's plans, 2 his direct reports'; date (yyyy-MM: plans running in that month,
     * "" any), isOk (1 done, 2 not done), isChangGui (1 常规, 2 非常规), keyword (plan name or
     * planner), assessStatus (2 punished, 3 rewarded, else any), order (1 newest first, else latest
     * end first), page, count: GetWorkPlan2Model rows.
     */
    public static JsonObject GetWorkPlan(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Db.rows("workplan")) {
            JsonObject planner = Db.first("person", "personid", Db.str(p, "personid"));
            boolean mine = "1".equals(r.s("type")) ? Db.str(p, "personid").equals(r.uid)
                    : planner != null && Db.str(planner, "leaderid").equals(r.uid);
            int rate = num(p, "totalFinishingRate");
            String assess = Db.str(p, "assessStatus");
            if (mine && inMonth(p, r.s("date"))
                    && !("1".equals(r.s("isOk")) && rate < 100) && !("2".equals(r.s("isOk")) && rate >= 100)
                    && !("1".equals(r.s("isChangGui")) && !"常规".equals(Db.str(p, "planKind")))
                    && !("2".equals(r.s("isChangGui")) && !"非常规".equals(Db.str(p, "planKind")))
                    && !("2".equals(r.s("assessStatus")) && !"1".equals(assess))
                    && !("3".equals(r.s("assessStatus")) && !"2".equals(assess))
                    && (Db.str(p, "planName").contains(r.s("keyword"))
                    || planner != null && Db.str(planner, "personname").contains(r.s("keyword")))) {
                found.add(p);
            }
        }
        final boolean newest = "1".equals(r.s("order"));
        Collections.sort(found, (a, b) -> newest ? Long.compare(ms(Db.str(b, "createTime")), ms(Db.str(a, "createTime")))
                : Long.compare(ms(Db.str(b, "endTime")), ms(Db.str(a, "endTime"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ApiServer.page(found, r.s("page"), r.s("count"))) {
            out.add(plan(p, r.uid));
        }
        return ApiServer.ok(out);
    }

    /** planId: the plan as PlanDetails (one row, none when unknown). */
    public static JsonObject GetWorkPlanByID(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        return ApiServer.ok(p == null ? new ArrayList<JsonObject>() : Collections.singletonList(plan(p, r.uid)));
    }

    /**
     * planId ("" a new plan of the caller, else his plan to change), planName, planType (the text
     * 上级布置 or 自我主导), purpose, strategy, result, isJiXiao, startTime and endTime (yyyy-MM-dd),
     * checkType, checkDate, branch.
     */
    public static JsonObject AddWorkPlan(Req r) {
        JsonObject p;
        if (r.s("planId").isEmpty()) {
            p = Db.insert("workplan", "planId", Db.row("personid", r.uid, "planKind", "非常规", "createTime", ApiServer.millis(),
                    "totalFinishingRate", "0", "recordNum", "0", "is_relief", "0", "assessStatus", "0", "award", "-1"));
            todo(r.uid, "21", "21005", Db.str(p, "planId"), "计划「" + r.s("planName") + "」已开始，请按期填写检查记录");
        } else {
            p = Db.first("workplan", "planId", r.s("planId"), "personid", r.uid);
            if (p == null) {
                return ApiServer.fail(1, "计划不存在");
            }
        }
        Db.set(p, "planName", r.s("planName"), "planType", "上级布置".equals(r.s("planType")) ? "1" : "2",
                "purpose", r.s("purpose"), "strategy", r.s("strategy"), "targetResult", r.s("result"),
                "is_performance_plan", r.s("isJiXiao"), "startTime", Long.toString(ms(r.s("startTime"))),
                "endTime", Long.toString(ms(r.s("endTime"))), "checkType", r.s("checkType"),
                "checkDate", r.s("checkDate"), "cooperationSection", r.s("branch"));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** date, keyword, zhouQi ("0" or "" any): the plan templates. */
    public static JsonObject GetWorkPlanModelList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.search(Db.rows("workplan_model"), r.s("keyword"), "planModelName")) {
            if (r.s("zhouQi").isEmpty() || "0".equals(r.s("zhouQi")) || r.s("zhouQi").equals(Db.str(m, "zhouQi"))) {
                out.add(m);
            }
        }
        return ApiServer.ok(out);
    }

    /**
     * planModelId ("12,15,"), planTime (yyyy-MM, "" this month): a 常规 plan of the caller for the
     * month from each template (a template's check date is a day of the month).
     */
    public static JsonObject AddWorkPlanModel(Req r) {
        String month = r.s("planTime").isEmpty() ? ApiServer.today().substring(0, 7) : r.s("planTime");
        LocalDate first = LocalDate.parse(month + "-01");
        for (String id : r.s("planModelId").split(",")) {
            JsonObject m = Db.first("workplan_model", "planModelId", id.trim());
            if (m == null) {
                continue;
            }
            JsonObject p = Db.insert("workplan", "planId", Db.row("personid", r.uid, "planName", Db.str(m, "planModelName"),
                    "planKind", "常规", "planType", "2", "purpose", Db.str(m, "purpose"), "strategy", Db.str(m, "strategy"),
                    "targetResult", Db.str(m, "targetResult"), "is_performance_plan", "0", "cooperationSection", "",
                    "startTime", first.toString(), "endTime", first.plusMonths(1).minusDays(1).toString(),
                    "checkType", Db.str(m, "checkType"), "checkDate", "1".equals(Db.str(m, "checkType"))
                            ? first.withDayOfMonth(num(m, "checkDate")).toString() : Db.str(m, "checkDate"), "createTime", ApiServer.millis(),
                    "totalFinishingRate", "0", "recordNum", "0", "is_relief", "0", "assessStatus", "0", "award", "-1",
                    "planModelId", id.trim()));
            Db.set(m, "lastTime", ApiServer.today());
            todo(r.uid, "21", "21005", Db.str(p, "planId"), "计划「" + Db.str(p, "planName") + "」已开始，请按期填写检查记录");
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * planId, startTime, endTime (ms), totalFinishingRate, workIntro, problemIntro, solution,
     * urlNames, url: a check record; the plan takes its rate and text, its fill-in to-dos close, and
     * at 100% the manager gets the plan to evaluate.
     */
    public static JsonObject AddWorkPlanRecord(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null) {
            return ApiServer.fail(1, "计划不存在");
        }
        Db.insert("workplan_record", "recordId", Db.row("planId", r.s("planId"), "personid", r.uid,
                "startTime", r.s("startTime"), "endTime", r.s("endTime"), "totalFinishingRate", r.s("totalFinishingRate"),
                "workIntro", r.s("workIntro"), "problemIntro", r.s("problemIntro"), "solution", r.s("solution"),
                "urlNames", r.s("urlNames"), "url", r.s("url"), "createTime", ApiServer.millis()));
        Db.set(p, "totalFinishingRate", r.s("totalFinishingRate"), "recentRecord", r.s("workIntro"),
                "timeCheck", r.s("endTime"), "recordNum", Integer.toString(num(p, "recordNum") + 1));
        done(Db.str(p, "personid"), Db.str(p, "planId"), "21005", "21006", "21008");
        JsonObject planner = Db.first("person", "personid", Db.str(p, "personid"));
        if (num(p, "totalFinishingRate") >= 100 && planner != null && !Db.str(planner, "leaderid").isEmpty()) {
            todo(Db.str(planner, "leaderid"), "38", "38001", Db.str(p, "planId"),
                    Db.str(planner, "personname") + "的计划「" + Db.str(p, "planName") + "」已完成，请评价");
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * planId, reliefReason, is_coutinue (1 the plan goes on until downrightEndTime, ms; 0 it stops),
     * planTitle: the planner asks to be freed from the plan; the manager gets it to approve (21004).
     */
    public static JsonObject AddWorkPlanFree(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"), "personid", r.uid);
        if (p == null) {
            return ApiServer.fail(1, "只能为自己的计划申请免责");
        }
        Db.insert("workplan_relief", "planReliefId", Db.row("planId", r.s("planId"), "personid", r.uid,
                "reliefReason", r.s("reliefReason"), "is_coutinue", r.s("is_coutinue"), "downrightEndTime", r.s("downrightEndTime"),
                "addTime", ApiServer.millis(), "is_pass", "0"));
        Db.set(p, "is_relief", "1");
        JsonObject planner = r.me();
        if (!Db.str(planner, "leaderid").isEmpty()) {
            todo(Db.str(planner, "leaderid"), "21", "21004", r.s("planId"),
                    Db.str(planner, "personname") + "申请计划「" + Db.str(p, "planName") + "」免责，请审批");
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * planId: the plan's exemption requests, newest first, as GetWorkPlanFreeByID2 (is_pass 0
     * pending, 1 passed, 2 rejected; adjusterId, handleResultIntro, handleTime once handled).
     */
    public static JsonObject GetWorkPlanFreeByID(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Db.newestFirst(Db.find("workplan_relief", "planId", r.s("planId")), "addTime")) {
            JsonObject o = f.deepCopy();
            JsonObject adder = Db.first("person", "personid", Db.str(f, "personid"));
            JsonObject adjuster = Db.first("person", "personid", Db.str(f, "adjusterId"));
            o.addProperty("adder", adder == null ? "" : Db.str(adder, "personname"));
            o.addProperty("adderIcon", adder == null ? "" : Db.str(adder, "imageurl"));
            o.addProperty("managerId", adder == null ? "" : Db.str(adder, "leaderid"));
            o.addProperty("adjuster", adjuster == null ? "" : Db.str(adjuster, "personname"));
            o.addProperty("adjusterIcon", adjuster == null ? "" : Db.str(adjuster, "imageurl"));
            long until = ms(Db.str(f, "downrightEndTime"));
            o.addProperty("days_later", until == 0 || p == null ? 0 : ChronoUnit.DAYS.between(date(ms(Db.str(p, "endTime"))), date(until)));
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /**
     * planId: the system's advice for the evaluation as PlanModel (score, addorcut 1 penalty, 2
     * reward, 4 none for a plan freed by its exemption, msg).
     */
    public static JsonObject GetWorkPlanScore(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject advice = new JsonObject();
        int addorcut = "3".equals(Db.str(p, "is_relief")) ? 4 : num(p, "totalFinishingRate") >= 100 ? 2 : 1;
        advice.addProperty("addorcut", addorcut);
        advice.addProperty("score", addorcut == 4 ? "0" : "5");
        advice.addProperty("msg", addorcut == 4 ? "" : addorcut == 2 ? "计划已完成，建议奖励绩效5分" : "计划未完成，建议惩罚绩效5分");
        return ApiServer.ok(Collections.singletonList(advice));
    }

    /**
     * planId, performanceScore ("+5" reward, "-5" penalty, "0" neither), accumulatedScore, explain,
     * systemAdvice, isTask, endTime, taskResult, scoreFact: the manager's evaluation; his 38001 to-do
     * closes and the planner gets it to rate (38003).
     */
    public static JsonObject AddWorkPlanResult(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null) {
            return ApiServer.fail(1, "计划不存在");
        }
        String score = r.s("performanceScore");
        boolean reward = score.startsWith("+"), penalty = score.startsWith("-");
        Db.set(p, "assessStatus", reward ? "2" : penalty ? "1" : "3", "award", reward ? "1" : penalty ? "0" : "2",
                "performanceScore", reward || penalty ? score.substring(1) : "0", "accumulatedScore", r.s("accumulatedScore"),
                "explain", r.s("explain"), "systemAdvice", r.s("systemAdvice"), "evaluatorId", r.uid,
                "evaluateDate", ApiServer.millis());
        done(r.uid, Db.str(p, "planId"), "38001");
        todo(Db.str(p, "personid"), "38", "38003", Db.str(p, "planId"), "计划「" + Db.str(p, "planName") + "」的奖惩结果已出，请评定");
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** planId: the evaluation as GetPlanAssessingInformation2. */
    public static JsonObject GetPlanAssessingInformation(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject planner = Db.first("person", "personid", Db.str(p, "personid"));
        JsonObject evaluator = Db.first("person", "personid", Db.str(p, "evaluatorId"));
        JsonObject info = Db.row("planId", Db.str(p, "planId"), "planName", Db.str(p, "planName"),
                "executionCycle", day(ms(Db.str(p, "startTime"))) + "至" + day(ms(Db.str(p, "endTime"))),
                "responsiblePerson", planner == null ? "" : Db.str(planner, "personname"),
                "systemAdvice", Db.str(p, "systemAdvice"), "performance", Db.str(p, "performanceScore"),
                "appraiser", evaluator == null ? "" : Db.str(evaluator, "personname"), "evaluateExplain", Db.str(p, "explain"));
        info.addProperty("is_addourcut", num(p, "award"));
        return ApiServer.ok(Collections.singletonList(info));
    }

    /** planId, isReasonable (1 reasonable, 2 not), evaluateInfo: the planner rates the evaluation; his 38003 to-do closes. */
    public static JsonObject AddWorkPlanComment(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null) {
            return ApiServer.fail(1, "计划不存在");
        }
        Db.set(p, "isReasonable", r.s("isReasonable"), "evaluateInfo", r.s("evaluateInfo"));
        done(r.uid, Db.str(p, "planId"), "38003");
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * planReliefId, is_pass ("1" passed, "2" rejected), reason, isContinue ("1" a rejected plan goes
     * on), endTime (ms) and TaskResult (its new end and result), the manager's answer to an exemption
     * request: the request and the plan's is_relief (3 passed, 2 rejected) follow it; a passed
     * request that goes on until downrightEndTime moves the plan's end there. His 21004 to-do is done.
     */
    public static JsonObject AddWorkPlanFreePass(Req r) {
        JsonObject f = Db.first("workplan_relief", "planReliefId", r.s("planReliefId"));
        JsonObject p = f == null ? null : Db.first("workplan", "planId", Db.str(f, "planId"));
        if (p == null || !"0".equals(Db.str(f, "is_pass"))) {
            return ApiServer.fail(1, p == null ? "免责申请不存在" : "免责申请已处理");
        }
        boolean pass = "1".equals(r.s("is_pass"));
        Db.set(f, "is_pass", pass ? "1" : "2", "adjusterId", r.uid, "handleResultIntro", r.s("reason"), "handleTime", ApiServer.millis());
        Db.set(p, "is_relief", pass ? "3" : "2");
        if (pass && "1".equals(Db.str(f, "is_coutinue")) && !Db.str(f, "downrightEndTime").isEmpty()) {
            Db.set(p, "endTime", Db.str(f, "downrightEndTime"));
        } else if (!pass && "1".equals(r.s("isContinue"))) {
            Db.set(p, "endTime", r.s("endTime"), "targetResult", r.s("TaskResult"));
        }
        done(r.uid, Db.str(p, "planId"), "21004");
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /**
     * planId: the manager's evaluation as GetWorkPlanResultByID2 (award 0 penalty, 1 reward, 2
     * neither; commitTime ms; none while not evaluated).
     */
    public static JsonObject GetWorkPlanResultByID(Req r) {
        JsonObject p = Db.first("workplan", "planId", r.s("planId"));
        if (p == null || num(p, "assessStatus") == 0) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject leader = Db.first("person", "personid", Db.str(p, "evaluatorId"));
        JsonObject planner = Db.first("person", "personid", Db.str(p, "personid"));
        JsonObject o = Db.row("performanceScore", Db.str(p, "performanceScore"), "accumulatedScore", Db.str(p, "accumulatedScore"),
                "explain", Db.str(p, "explain"), "leaderId", Db.str(p, "evaluatorId"),
                "leader", leader == null ? "" : Db.str(leader, "personname"), "leaderIcon", leader == null ? "" : Db.str(leader, "imageurl"),
                "commitTime", Long.toString(ms(Db.str(p, "evaluateDate"))), "evaluatorId", Db.str(p, "personid"),
                "evaluator", planner == null ? "" : Db.str(planner, "personname"), "evaluateInfo", Db.str(p, "evaluateInfo"),
                "is_task", "1".equals(Db.str(p, "isTask")) ? "是" : "否");
        o.addProperty("award", num(p, "award"));
        o.addProperty("isReasonable", num(p, "isReasonable"));
        o.addProperty("resultid", num(p, "planId"));
        return ApiServer.ok(Collections.singletonList(o));
    }

    /** The plan row as the app reads it (GetWorkPlan2Model and PlanDetails), seen by the person me. */
    static JsonObject plan(JsonObject p, String me) {
        JsonObject o = p.deepCopy();
        JsonObject planner = Db.first("person", "personid", Db.str(p, "personid"));
        long start = ms(Db.str(p, "startTime")), end = ms(Db.str(p, "endTime")), check = ms(Db.str(p, "timeCheck"));
        int rate = num(p, "totalFinishingRate");
        long left = ChronoUnit.DAYS.between(LocalDate.now(), date(end));
        boolean overdue = rate < 100 && left < 0;
        boolean own = Db.str(p, "personid").equals(me);
        int assess = num(p, "assessStatus"), relief = num(p, "is_relief");
        o.addProperty("startTime", Long.toString(start));
        o.addProperty("endTime", Long.toString(end));
        o.addProperty("createTime", Long.toString(ms(Db.str(p, "createTime"))));
        o.addProperty("timeCheck", check == 0 ? "" : Long.toString(check));
        o.addProperty("recentRecordTime", check == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(check)));
        o.addProperty("planCycle", "0".equals(Db.str(p, "checkType")) ? Db.str(p, "checkDate") + "天轮询" : Db.str(p, "checkDate"));
        o.addProperty("planType", num(p, "planType"));
        o.addProperty("totalFinishingRate", rate);
        o.addProperty("recordNum", num(p, "recordNum"));
        o.addProperty("is_relief", relief);
        o.addProperty("assessStatus", assess);
        o.addProperty("award", Db.str(p, "award").isEmpty() ? -1 : num(p, "award"));
        o.addProperty("is_performance_plan", num(p, "is_performance_plan"));
        o.addProperty("isPerformancePlan", num(p, "is_performance_plan"));
        o.addProperty("performanceScore", Db.str(p, "performanceScore").isEmpty() ? "0" : Db.str(p, "performanceScore"));
        o.addProperty("accumulatedScore", num(p, "accumulatedScore"));
        o.addProperty("isOverdue", overdue ? 1 : 0);
        o.addProperty("timeBalance", Math.abs(left));
        o.addProperty("is_edit", own && assess == 0 ? 1 : 0);
        o.addProperty("IsAddFree", own && rate < 100 && relief == 0 ? 1 : 0);
        o.addProperty("IsAddFree_Msg", !own ? "只能为自己的计划申请免责" : rate >= 100 ? "计划已完成，无需申请免责" : "已申请过免责");
        o.addProperty("CanEvaluateNow", assess == 0 && (rate >= 100 || left < 0) ? 1 : 0);
        o.addProperty("CanJudgeNow", assess != 0 && Db.str(p, "isReasonable").isEmpty() ? 1 : 0);
        o.addProperty("planerId", Db.str(p, "personid"));
        o.addProperty("planerName", planner == null ? "" : Db.str(planner, "personname"));
        o.addProperty("managerId", planner == null ? "" : Db.str(planner, "leaderid"));
        o.addProperty("postName", planner == null ? "" : Db.str(planner, "postname"));
        o.addProperty("imageUrl", planner == null ? "" : Db.str(planner, "imageurl"));
        JsonObject dept = planner == null ? null : Db.first("dept", "deptid", Db.str(planner, "deptid"));
        JsonObject store = planner == null ? null : Db.first("store", "storeid", Db.str(planner, "storeid"));
        JsonObject company = planner == null ? null : Db.first("company", "companyid", Db.str(planner, "companyid"));
        o.addProperty("deptName", dept == null ? "" : Db.str(dept, "deptname"));
        o.addProperty("planerSectionName", dept == null ? "" : Db.str(dept, "deptname"));
        o.addProperty("storeName", store == null ? "" : Db.str(store, "storename"));
        o.addProperty("planerStoreName", store == null ? "" : Db.str(store, "storename"));
        o.addProperty("planerCompanyName", company == null ? "" : Db.str(company, "companyname"));
        return o;
    }

    /** A new open to-do of the plans for the person. */
    static void todo(String personid, String bigType, String smallType, String planId, String bz) {
        Db.set(ZToDo.add(personid, bigType, smallType, planId, bz), "personId", personid);
    }

    /** Closes the person's open to-dos of these kinds for the plan. */
    static void done(String personid, String planId, String... smallTypes) {
        for (String type : smallTypes) {
            ZToDo.close("personid", personid, "linkID", planId, "smallType", type, "state", "0");
        }
    }

    /** True when the plan runs in the month (yyyy-MM; "" any month). */
    private static boolean inMonth(JsonObject p, String month) {
        if (month.isEmpty()) {
            return true;
        }
        LocalDate first = LocalDate.parse(month + "-01");
        return !date(ms(Db.str(p, "startTime"))).isAfter(first.plusMonths(1).minusDays(1))
                && !date(ms(Db.str(p, "endTime"))).isBefore(first);
    }

    /**
     * planId: the plan's check records, newest first (InspectionRecord2: the times as days, addTime
     * "yyyy-MM-dd HH:mm", the attachments' names and urls joined by ",").
     */
    public static JsonObject GetWorkPlanRecordByID(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Db.newestFirst(Db.find("workplan_record", "planId", r.s("planId")), "createTime")) {
            JsonObject adder = Db.first("person", "personid", Db.str(rec, "personid"));
            out.add(Db.row("planRecordId", Db.str(rec, "recordId"), "startTime", day(ms(Db.str(rec, "startTime"))),
                    "endTime", day(ms(Db.str(rec, "endTime"))), "totalFinishingRate", Db.str(rec, "totalFinishingRate"),
                    "workIntro", Db.str(rec, "workIntro"), "problemIntro", Db.str(rec, "problemIntro"),
                    "solution", Db.str(rec, "solution"), "attachmentName", Db.str(rec, "urlNames"),
                    "attachment", Db.str(rec, "url"), "adderid", Db.str(rec, "personid"),
                    "adder", adder == null ? "" : Db.str(adder, "personname"),
                    "addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms(Db.str(rec, "createTime"))))));
        }
        return ApiServer.ok(out);
    }

    /** A time given as epoch ms or as "yyyy-MM-dd" (seed rows), as epoch ms; 0 when empty. */
    static long ms(String v) {
        if (v.isEmpty() || v.matches("\\d+")) {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(v).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static LocalDate date(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String day(long ms) {
        return date(ms).toString();
    }

    private static int num(JsonObject row, String field) {
        try {
            return Integer.parseInt(Db.str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
