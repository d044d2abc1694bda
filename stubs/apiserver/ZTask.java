package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/Z_Task: the tasks (任务) one person gives another.
 * <p>Tables (seed-tasks.json): task (taskId, taskName, priority 0-3, taskSource 1-4, state "5" running,
 * "1" stopped, "2" finished in time, "3" finished late; startTime, expectTime, endTime as yyyy-MM-dd;
 * chargeId the responsible person, createId the giver; assessStatus "0" not rated, "1" penalty,
 * "2" reward, "3" neither, with performanceScore, explain, evaluatorId, evaluateTime (ms) of the rating
 * and isReasonable, evaluateInfo, judgeId, judgeTime of its review; is_relief 0-3 as the app reads it),
 * task_track (trackId, taskId, evolve "1" progress / "0" other event, evolveIntro, adderid, addTime ms),
 * task_file (the files, as Z_Task/AddTaskFiles keeps them; seeded attachmentUrls are object keys), task_relief
 * (reliefId, taskId, reliefReason, overTime and commitTime ms, status "0" open, "1" declined, "2" agreed,
 * handlerid, handleTime ms, resultIntro).
 * <p>To-dos (table todo: todoID, personid, state "0" open / "1" done, bigType, smallType, linkID = taskId,
 * bz, createTime ms, is_new): 10011 to the responsible person of a new task (done by a progress, finish,
 * resume or disclaimer of that person), 10014 to the giver when a disclaimer is asked (done by its
 * approval), 37001 to the giver when the task is finished (done by the rating), 37003 to the rater's
 * manager when a task is rated (done by the review).
 * <p>A running task whose expectTime has passed shows state 6 (overdue); timeBalance counts the days
 * left (state 5) or over (state 6).
 */
public class ZTask {

    /**
     * taskKind "1" the caller's tasks, "2" the tasks of the caller's staff (all levels below); for
     * kind 2 assessStatus "1" the finished ones (to rate), "2" the penalised, "3" the rewarded.
     * state "1" running, "2" finished, "3" stopped; taskRate "1" in time, "2" overdue, "3" due in 3
     * days; taskSoucre a taskSource; monthTime a yyyy-MM of startTime; keyword in the name or the
     * responsible person's name. Newest first, page pageindex of pagesize.
     */
    public static JsonObject GetTask(Req r) {
        boolean ofStaff = "2".equals(r.s("taskKind"));
        List<String> people = ofStaff ? staff(r.uid) : Arrays.asList(r.uid);
        String mode = ofStaff ? r.s("assessStatus") : "0", kind = r.s("state"), rate = r.s("taskRate"), source = r.s("taskSoucre");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : Db.rows("task")) {
            int state = state(t);
            String assess = Db.str(t, "assessStatus");
            boolean byMode = "1".equals(mode) ? state == 2 || state == 3
                    : "2".equals(mode) ? "1".equals(assess) : !"3".equals(mode) || "2".equals(assess);
            boolean byState = "1".equals(kind) ? state >= 5
                    : "2".equals(kind) ? state >= 2 && state <= 4 : !"3".equals(kind) || state == 1;
            boolean byRate = "1".equals(rate) ? state == 5
                    : "2".equals(rate) ? state == 6 : !"3".equals(rate) || state == 5 && balance(t) <= 3;
            boolean bySource = source.isEmpty() || "0".equals(source) || source.equals(Db.str(t, "taskSource"));
            if (people.contains(Db.str(t, "chargeId")) && byMode && byState && byRate && bySource
                    && Db.str(t, "startTime").startsWith(r.s("monthTime"))
                    && (Db.str(t, "taskName").contains(r.s("keyword")) || Person.name(Db.str(t, "chargeId")).contains(r.s("keyword")))) {
                found.add(t);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ApiServer.page(Db.newestFirst(found, "taskId"), r.s("pageindex"), r.s("pagesize"))) {
            out.add(task(t, r.uid));
        }
        return ApiServer.ok(out);
    }

    /** taskId: the task as the details screens read it (none when unknown). */
    public static JsonObject GetTaskByID(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        return ApiServer.ok(t == null ? new JsonArray() : one(task(t, r.uid)));
    }

    /**
     * taskName, chargeId (one or more ids, comma-separated: a task each), priority, endTime (ms, the
     * expected day), taskContent, targetResult, attachmentUrls/attachmentNames (comma-separated): a
     * running task given by the caller (source 1, 上级布置), with its files and a 10011 to-do to the
     * responsible person.
     */
    public static JsonObject AddTask(Req r) {
        for (String charge : r.s("chargeId").split(",")) {
            if (!charge.trim().isEmpty()) {
                add(r.uid, charge.trim(), r.s("taskName"), r.s("priority"), day(r.s("endTime")), r.s("taskContent"),
                        r.s("targetResult"), r.s("attachmentUrls"), r.s("attachmentNames"));
            }
        }
        return ApiServer.ok(new JsonArray());
    }

    /** taskId, evolveIntro: a progress record by the caller. */
    public static JsonObject AddTaskTrack(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null) {
            return ApiServer.fail(1, "任务不存在");
        }
        track(t, r.uid, "1", r.s("evolveIntro"));
        done(r.s("taskId"), r.uid, "10011", "10012", "10013");
        return ApiServer.ok(new JsonArray());
    }

    /**
     * taskId, overIntro: the task finished today (state 2 in time, else 3) with the note as its last
     * progress; a 37001 to-do asks the giver to rate it.
     */
    public static JsonObject FinishTask(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || state(t) < 5) {
            return ApiServer.fail(1, "任务已办结或已终止");
        }
        Db.set(t, "state", ApiServer.today().compareTo(Db.str(t, "expectTime")) <= 0 ? "2" : "3", "endTime", ApiServer.today());
        track(t, r.uid, "1", r.s("overIntro"));
        done(r.s("taskId"), r.uid, "10011", "10012", "10013");
        todo(Db.str(t, "createId"), "37", "37001", t, Person.name(r.uid) + "已办结任务“" + Db.str(t, "taskName") + "”，请评价");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId, resumeReason: a finished or stopped task runs again. */
    public static JsonObject resumeTask(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || state(t) >= 5) {
            return ApiServer.fail(1, "任务正在执行");
        }
        Db.set(t, "state", "5", "endTime", "");
        track(t, r.uid, "0", "继续执行：" + r.s("resumeReason"));
        done(r.s("taskId"), r.uid, "10011", "10012", "10013");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId: all records of the task (dynamic) and its progress (evolve), newest first. */
    public static JsonObject GetTaskEvenlve(Req r) {
        JsonArray dynamic = new JsonArray(), evolve = new JsonArray();
        for (JsonObject k : Db.newestFirst(Db.find("task_track", "taskId", r.s("taskId")), "trackId")) {
            JsonObject adder = Db.first("person", "personid", Db.str(k, "adderid"));
            JsonObject row = Db.row("addTime", Db.str(k, "addTime"), "adder", Person.name(Db.str(k, "adderid")),
                    "adderPostName", adder == null ? "" : Db.str(adder, "postname"), "adderid", Db.str(k, "adderid"),
                    "imageurl", adder == null ? "" : Db.str(adder, "imageurl"), "evolveIntro", Db.str(k, "evolveIntro"));
            dynamic.add(row);
            if ("1".equals(Db.str(k, "evolve"))) {
                evolve.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("dynamic", dynamic);
        d.add("evolve", evolve);
        return ApiServer.ok(one(d));
    }

    /**
     * taskId: the suggested rating (score, addorcut 1 penalty / 2 reward / 3 neither, msg): a reward
     * of 2 for a task finished in time, a penalty of 2 for one finished late or overdue, else neither.
     */
    public static JsonObject GetTaskScore(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        int cut = t == null ? 3 : suggestion(t);
        String msg = cut == 2 ? "任务按期办结，建议奖励绩效2分" : cut == 1 ? "任务超期，建议惩罚绩效2分" : "建议不奖不惩";
        JsonObject d = Db.row("score", cut == 3 ? "0" : "2", "msg", msg);
        d.addProperty("addorcut", cut);
        return ApiServer.ok(one(d));
    }

    /**
     * taskId, performanceScore ("+2" reward, "-2" penalty, "0" neither), explain, systemAdvice, isTask ("1":
     * a follow-up task for the same person with targetResult taskResult, due endTime ms): the caller's
     * rating; the 37001 to-do is done and a 37003 to-do asks the caller's manager to review it.
     */
    public static JsonObject AddTaskResult(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null) {
            return ApiServer.fail(1, "任务不存在");
        }
        String score = r.s("performanceScore");
        boolean reward = score.startsWith("+"), penalty = score.startsWith("-");
        Db.set(t, "assessStatus", reward ? "2" : penalty ? "1" : "3", "performanceScore", reward || penalty ? score.substring(1) : "0",
                "explain", r.s("explain"), "systemAdvice", r.s("systemAdvice"), "evaluatorId", r.uid, "evaluateTime", ApiServer.millis(),
                "isTask", "1".equals(r.s("isTask")) ? "1" : "0");
        if ("1".equals(r.s("isTask"))) {
            add(r.uid, Db.str(t, "chargeId"), Db.str(t, "taskName"), Db.str(t, "priority"), day(r.s("endTime")),
                    Db.str(t, "taskContent"), r.s("taskResult"), "", "");
        }
        ZToDo.close("linkID", r.s("taskId"), "smallType", "37001");
        todo(Db.str(r.me(), "leaderid"), "37", "37003", t, Person.name(r.uid) + "评价了" + Person.name(Db.str(t, "chargeId"))
                + "的任务“" + Db.str(t, "taskName") + "”，请评定奖惩");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId: the rating of the task (GetTaskResult2), none before it is rated. */
    public static JsonObject GetTaskAssessingInformation(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || "0".equals(Db.str(t, "assessStatus"))) {
            return ApiServer.ok(new JsonArray());
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(Db.str(t, "evaluateTime"))));
        return ApiServer.ok(one(Db.row("taskId", Db.str(t, "taskId"), "taskName", Db.str(t, "taskName"),
                "expectFinishTime", Db.str(t, "expectTime"), "finishTime", Db.str(t, "endTime"),
                "responsiblePerson", Person.name(Db.str(t, "chargeId")), "systemAdvice", Db.str(t, "systemAdvice"),
                "performance", Db.str(t, "performanceScore"), "appraiser", Person.name(Db.str(t, "evaluatorId")),
                "evaluateExplain", Db.str(t, "explain"), "evaluateTime", time)));
    }

    /** taskId, isReasonable ("1" reasonable, "2" not), evaluateInfo: the review of the rating; its 37003 to-do is done. */
    public static JsonObject AddTaskComment(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || "0".equals(Db.str(t, "assessStatus"))) {
            return ApiServer.fail(1, "任务尚未评价");
        }
        Db.set(t, "isReasonable", r.s("isReasonable"), "evaluateInfo", r.s("evaluateInfo"), "judgeId", r.uid,
                "judgeTime", ApiServer.millis());
        ZToDo.close("linkID", r.s("taskId"), "smallType", "37003");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId: the rating as CheckJiangchengTaskActivity reads it (award 0 penalty, 1 reward, 2 neither). */
    public static JsonObject GetTaskResult(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || "0".equals(Db.str(t, "assessStatus"))) {
            return ApiServer.ok(new JsonArray());
        }
        JsonObject d = Db.row("performanceScore", Db.str(t, "performanceScore"), "explain", Db.str(t, "explain"),
                "leaderId", Db.str(t, "evaluatorId"), "leader", Person.name(Db.str(t, "evaluatorId")), "commitTime", Db.str(t, "evaluateTime"),
                "evaluatorId", Db.str(t, "judgeId"), "evaluator", Person.name(Db.str(t, "judgeId")), "evaluateInfo", Db.str(t, "evaluateInfo"),
                "is_task", "1".equals(Db.str(t, "isTask")) ? "是" : "否");
        d.addProperty("award", "1".equals(Db.str(t, "assessStatus")) ? 0 : "2".equals(Db.str(t, "assessStatus")) ? 1 : 2);
        d.addProperty("isReasonable", Db.str(t, "isReasonable").isEmpty() ? 0 : Integer.parseInt(Db.str(t, "isReasonable")));
        d.addProperty("resultid", Integer.parseInt(Db.str(t, "taskId")));
        return ApiServer.ok(one(d));
    }

    /**
     * taskId, reliefReason, overtime (ms, the day it can be finished): the responsible person asks to
     * be excused the delay; the giver gets a 10014 to-do.
     */
    public static JsonObject AddTaskDisclaimer(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        if (t == null || add(t, r.uid) != 1) {
            return ApiServer.fail(1, t == null ? "任务不存在" : addMsg(t, r.uid));
        }
        Db.insert("task_relief", "reliefId", Db.row("taskId", r.s("taskId"), "reliefReason", r.s("reliefReason"),
                "overTime", r.s("overtime"), "commitTime", ApiServer.millis(), "status", "0"));
        Db.set(t, "is_relief", "1");
        track(t, r.uid, "0", "申请免责：" + r.s("reliefReason"));
        done(r.s("taskId"), r.uid, "10011", "10012", "10013");
        todo(Db.str(t, "createId"), "10", "10014", t, Person.name(r.uid) + "申请任务“" + Db.str(t, "taskName") + "”免责，请审批");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId: the task's disclaimers, newest first. */
    public static JsonObject GetTaskDisclaimer(Req r) {
        JsonObject t = Db.first("task", "taskId", r.s("taskId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : t == null ? out : Db.newestFirst(Db.find("task_relief", "taskId", r.s("taskId")), "reliefId")) {
            JsonObject h = Db.first("person", "personid", Db.str(d, "handlerid"));
            JsonObject row = Db.row("reliefId", Db.str(d, "reliefId"), "chargeId", Db.str(t, "chargeId"), "createId", Db.str(t, "createId"),
                    "reliefReason", Db.str(d, "reliefReason"), "commitTime", Db.str(d, "commitTime"), "overTime", Db.str(d, "overTime"),
                    "handler", h == null ? "" : Db.str(h, "personname"), "handlerIcon", h == null ? "" : Db.str(h, "imageurl"),
                    "handleTime", Db.str(d, "handleTime"), "resultIntro", Db.str(d, "resultIntro"));
            row.addProperty("status", Integer.parseInt(Db.str(d, "status")));
            out.add(row);
        }
        return ApiServer.ok(out);
    }

    /**
     * reliefId, is_pass ("2" agreed, "1" declined), reason: the giver's answer; agreed, the task is due on
     * the day asked for. The 10014 to-do is done.
     */
    public static JsonObject SPEasyTaskDisclaimer(Req r) {
        JsonObject d = Db.first("task_relief", "reliefId", r.s("reliefId"));
        if (d == null || !"0".equals(Db.str(d, "status"))) {
            return ApiServer.fail(1, "免责申请已处理");
        }
        boolean pass = "2".equals(r.s("is_pass"));
        Db.set(d, "status", pass ? "2" : "1", "handlerid", r.uid, "handleTime", ApiServer.millis(), "resultIntro", r.s("reason"));
        JsonObject t = Db.first("task", "taskId", Db.str(d, "taskId"));
        Db.set(t, "is_relief", pass ? "3" : "2");
        if (pass) {
            Db.set(t, "expectTime", day(Db.str(d, "overTime")));
        }
        track(t, r.uid, "0", (pass ? "免责通过：" : "免责驳回：") + r.s("reason"));
        ZToDo.close("linkID", Db.str(t, "taskId"), "smallType", "10014");
        return ApiServer.ok(new JsonArray());
    }

    /** taskId, pageindex, pagesize: the task's task_file rows (attachmentUrls as addresses, uploadTime in milliseconds), newest first. */
    public static JsonObject GetTaskFiles(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : Db.newestFirst(Db.find("task_file", "taskId", r.s("taskId")), "uploadTime")) {
            rows.add(Db.set(f.deepCopy(), "attachmentUrls", ZMessage.urls(Db.str(f, "attachmentUrls"))));
        }
        return ApiServer.ok(ApiServer.page(rows, r.s("pageindex"), r.s("pagesize")));
    }

    /** taskId, attachmentUrls, attachmentNames (comma-terminated object keys and names): the caller's files on the task. */
    public static JsonObject AddTaskFiles(Req r) {
        files(r.s("taskId"), r.uid, r.s("attachmentUrls"), r.s("attachmentNames"));
        return ApiServer.ok(new JsonArray());
    }

    /** The task row as MyTask2 and MyTaskDetails2 read it, for the caller me. */
    static JsonObject task(JsonObject t, String me) {
        JsonObject charge = Db.first("person", "personid", Db.str(t, "chargeId"));
        JsonObject creater = Db.first("person", "personid", Db.str(t, "createId"));
        List<JsonObject> tracks = Db.newestFirst(Db.find("task_track", "taskId", Db.str(t, "taskId"), "evolve", "1"), "trackId");
        JsonObject o = Db.row("taskId", Db.str(t, "taskId"), "taskName", Db.str(t, "taskName"), "taskContent", Db.str(t, "taskContent"),
                "targetResult", Db.str(t, "targetResult"), "startTime", Db.str(t, "startTime"), "expectTime", Db.str(t, "expectTime"),
                "endTime", Db.str(t, "endTime"), "performanceScore", Db.str(t, "performanceScore"),
                "recentRecord", tracks.isEmpty() ? "" : Db.str(tracks.get(0), "evolveIntro"),
                "recentRecordTime", tracks.isEmpty() ? "" : Db.str(tracks.get(0), "addTime"),
                "chargeId", Db.str(t, "chargeId"), "chargeName", Person.name(Db.str(t, "chargeId")), "chargeIcon", Db.str(charge, "imageurl"),
                "deptName", place(charge, "dept"), "storeName", place(charge, "store"), "postName", Db.str(charge, "postname"),
                "createId", Db.str(t, "createId"), "creater", Person.name(Db.str(t, "createId")), "createrIcon", Db.str(creater, "imageurl"),
                "createrDeptName", place(creater, "dept"), "createrStoreName", place(creater, "store"),
                "IsAddFree_Msg", addMsg(t, me));
        int state = state(t);
        boolean rate = "0".equals(Db.str(t, "assessStatus")) && (state == 2 || state == 3);
        int[] values = {Integer.parseInt(Db.str(t, "priority")), Integer.parseInt(Db.str(t, "taskSource")), state,
                Integer.parseInt(Db.str(t, "assessStatus")), state >= 5 ? Math.abs(balance(t)) : 0, add(t, me),
                Integer.parseInt("0" + Db.str(t, "is_relief")), Db.find("task_file", "taskId", Db.str(t, "taskId")).size(),
                rate ? 1 : 0, rate ? 1 : 0, "0".equals(Db.str(t, "assessStatus")) ? 0 : 1};
        String[] names = {"priority", "taskSource", "taskState", "assessStatus", "timeBalance", "IsAddFree", "is_relief",
                "attachmentCount", "canEvaluateNow", "CanEvaluateNow", "CanJudgeNow"};
        for (int i = 0; i < names.length; i++) {
            o.addProperty(names[i], values[i]);
        }
        return o;
    }

    /** 1 when me may ask a disclaimer for the task: its responsible person, running, none waiting. */
    private static int add(JsonObject t, String me) {
        return addMsg(t, me).isEmpty() ? 1 : 0;
    }

    private static String addMsg(JsonObject t, String me) {
        if (!Db.str(t, "chargeId").equals(me)) {
            return "只有责任人可以申请免责";
        }
        if (state(t) < 5) {
            return "任务已办结或已终止，不能申请免责";
        }
        return "1".equals(Db.str(t, "is_relief")) ? "免责申请正在审批中" : "";
    }

    /** The stored state, 6 for a running task past its expected day. */
    static int state(JsonObject t) {
        int s = Integer.parseInt(Db.str(t, "state"));
        return s == 5 && balance(t) < 0 ? 6 : s;
    }

    /** Days from today to the expected day (negative when past). */
    private static int balance(JsonObject t) {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Db.str(t, "expectTime")));
    }

    /** The rating GetTaskScore suggests: 2 reward, 1 penalty, 3 neither. */
    private static int suggestion(JsonObject t) {
        int s = state(t);
        return s == 2 ? 2 : s == 3 || s == 6 ? 1 : 3;
    }

    private static void add(String me, String charge, String name, String priority, String expect, String content,
                            String target, String urls, String names) {
        JsonObject t = Db.insert("task", "taskId", Db.row("taskName", name, "priority", priority.isEmpty() ? "0" : priority,
                "taskSource", "1", "state", "5", "startTime", ApiServer.today(), "expectTime", expect, "endTime", "",
                "taskContent", content, "targetResult", target, "chargeId", charge, "createId", me, "assessStatus", "0",
                "performanceScore", "", "is_relief", "0"));
        track(t, me, "0", "发布任务：" + name);
        files(Db.str(t, "taskId"), me, urls, names);
        todo(charge, "10", "10011", t, Person.name(me) + "给你布置了任务“" + name + "”，请按时完成");
    }

    /** The uploaded files (comma-terminated object keys and names) as task_file rows, as Z_Task/AddTaskFiles keeps them. */
    private static void files(String taskId, String me, String urls, String names) {
        String[] u = urls.split(","), n = names.split(",");
        for (int i = 0; i < u.length && i < n.length; i++) {
            if (!u[i].isEmpty()) {
                Db.insert("task_file", "id", Db.row("taskId", taskId, "attachmentNames", n[i], "attachmentUrls",
                        ZMessage.urls(u[i]), "uploader", Person.name(me), "uploaderId", me, "uploadTime", ApiServer.millis()));
            }
        }
    }

    private static void track(JsonObject t, String me, String evolve, String text) {
        Db.insert("task_track", "trackId", Db.row("taskId", Db.str(t, "taskId"), "evolve", evolve, "evolveIntro", text,
                "adderid", me, "addTime", ApiServer.millis()));
    }

    /** An open to-do for the person (none for nobody). */
    private static void todo(String personid, String bigType, String smallType, JsonObject t, String bz) {
        if (!personid.isEmpty()) {
            ZToDo.add(personid, bigType, smallType, Db.str(t, "taskId"), bz);
        }
    }

    /** The person's open to-dos of the task of these kinds are done. */
    private static void done(String taskId, String personid, String... smallTypes) {
        for (String s : smallTypes) {
            ZToDo.close("linkID", taskId, "personid", personid, "smallType", s);
        }
    }

    /** The staff under the person, all levels. */
    private static List<String> staff(String personid) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "leaderid", personid)) {
            out.add(Db.str(p, "personid"));
            out.addAll(staff(Db.str(p, "personid")));
        }
        return out;
    }

    /** The name of the person's department or store ("" when none). */
    private static String place(JsonObject person, String table) {
        JsonObject p = person == null ? null : Db.first(table, table + "id", Db.str(person, table + "id"));
        return p == null ? "" : Db.str(p, table + "name");
    }

    /** The day of epoch milliseconds as yyyy-MM-dd ("" when none). */
    private static String day(String millis) {
        return millis.isEmpty() || "0".equals(millis) ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis)));
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** isOwn ("1" with the caller): the caller's staff (everyone under the caller) as GetMyStaff2 rows. */
    public static JsonObject GetMyStaff(Req r) {
        return ApiServer.ok(ZPhoneBookPerson.staff(r.uid, "1".equals(r.s("isOwn"))));
    }

    /** isOwn, keyword: the caller's staff whose name holds keyword, as GetMyStaff2 rows. */
    public static JsonObject GetMyStaffByName(Req r) {
        return ApiServer.ok(Db.search(ZPhoneBookPerson.staff(r.uid, "1".equals(r.s("isOwn"))), r.s("keyword"), "personname"));
    }
}
