package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Routes of /api/Z_Train: the training notices, the registration of a manager's staff, and each
 * person's trainings. Tables: train (trainId, trainTitle, trainDate, trainApplyTime = the
 * registration deadline "yyyy-MM-dd HH:mm:ss", trainTypeName, organizer, trainAddress, remark, isChose
 * "1" = registration per project, isWhole "1" = everyone takes part, maxPersonNum "0" = no limit,
 * isGSP, attachment_names and attachment_urls joined by "," (the files' keys, answered as the server's
 * addresses)); train_project (projectId, trainId, projectName, projectTime, lecturer, maxPersonNum,
 * trainContent); train_person (id, trainId,
 * projectId "" = the whole training, personid, registrant = who registered the person, isAssign "1" =
 * named by the organiser, state 0 to attend / 1 not attended / 2 attended, isToTurnArchives, score,
 * score_jf, exit_bz). A notice gives the managers a to-do (todo smallType 5010, linkID = trainId)
 * that their registration closes.
 */
public class ZTrain {

    /** keyword: the notices whose title holds it, latest date first; trainStatus 1 once the caller registered. */
    public static JsonObject GetTrainNotice(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.newestFirst(Db.search(Db.rows("train"), r.s("keyword"), "trainTitle"), "trainDate")) {
            JsonObject o = Db.row("trainId", Db.str(t, "trainId"), "trainTitle", Db.str(t, "trainTitle"),
                    "trainDate", Db.str(t, "trainDate"), "trainApplyTime", Db.str(t, "trainApplyTime"));
            o.addProperty("trainStatus", Db.find("train_person", "trainId", Db.str(t, "trainId"), "registrant", r.uid).isEmpty() ? 0 : 1);
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /**
     * trainId: the notice with its projects; persons/personNum are those the caller registered (for
     * the whole training, and per project), personMax a project's places left.
     */
    public static JsonObject GetTrainNoticeByID(Req r) {
        JsonObject t = Db.first("train", "trainId", r.s("trainId"));
        if (t == null) {
            return ApiServer.fail(1, "培训不存在");
        }
        JsonObject o = copy(t, "trainId", "trainTitle", "trainDate", "trainApplyTime", "trainTypeName", "organizer",
                "trainAddress", "remark", "attachment_names", "attachment_urls");
        number(o, t, "isChose", "isWhole", "maxPersonNum");
        registered(o, Db.find("train_person", "trainId", Db.str(t, "trainId"), "projectId", "", "registrant", r.uid, "isAssign", "0"));
        JsonArray projects = new JsonArray();
        for (JsonObject p : Db.find("train_project", "trainId", Db.str(t, "trainId"))) {
            JsonObject po = copy(p, "projectId", "projectName", "projectTime", "lecturer");
            number(po, p, "maxPersonNum");
            registered(po, Db.find("train_person", "projectId", Db.str(p, "projectId"), "registrant", r.uid, "isAssign", "0"));
            int max = Integer.parseInt(Db.str(p, "maxPersonNum"));
            po.addProperty("personMax", max > 0 ? max - Db.find("train_person", "projectId", Db.str(p, "projectId")).size() : 0);
            projects.add(po);
        }
        o.add("trainProject", projects);
        return ApiServer.ok(java.util.Collections.singletonList(o));
    }

    /** trainId, persons (ids joined by ","): the caller's registration for the whole training, replacing the earlier one. */
    public static JsonObject AddTrainPerson(Req r) {
        JsonObject t = Db.first("train", "trainId", r.s("trainId"));
        String refused = refused(t);
        if (refused != null) {
            return ApiServer.fail(1, refused);
        }
        register(t, "", r.s("persons"), r.uid);
        return ApiServer.ok(new JsonArray());
    }

    /** trainId, data (JSON array of {projectId, persons}): the caller's registration per project. */
    public static JsonObject AddTrainItemPerson(Req r) {
        JsonObject t = Db.first("train", "trainId", r.s("trainId"));
        String refused = refused(t);
        if (refused != null) {
            return ApiServer.fail(1, refused);
        }
        for (JsonElement e : JsonParser.parseString(r.s("data")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            register(t, Db.str(item, "projectId"), Db.str(item, "persons"), r.uid);
        }
        return ApiServer.ok(new JsonArray());
    }

    /**
     * trainId: the caller and the staff under them, by post, isAssign 1 for those the organiser named
     * for the training; without trainId every person of the caller's company.
     */
    public static JsonObject GetMyTrainPerson(Req r) {
        List<JsonObject> persons = new ArrayList<>();
        if (r.s("trainId").isEmpty()) {
            persons.addAll(Db.find("person", "companyid", Db.str(r.me(), "companyid")));
        } else {
            staff(r.me(), persons);
        }
        persons.sort((a, b) -> Db.str(a, "postid").compareTo(Db.str(b, "postid")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : persons) {
            JsonObject o = Db.row("personId", Db.str(p, "personid"), "personName", Db.str(p, "personname"),
                    "personPost", Db.str(p, "postname"), "personHeadPortrait", Db.str(p, "imageurl"),
                    "personJobNumber", Db.str(p, "personid"), "phone", Db.str(p, "contact"));
            o.addProperty("isAssign", Db.first("train_person", "trainId", r.s("trainId"), "personid",
                    Db.str(p, "personid"), "isAssign", "1") == null || r.s("trainId").isEmpty() ? 0 : 1);
            out.add(o);
        }
        return ApiServer.ok(out);
    }

    /**
     * keyword, year, month, type (0 to attend, 1 not attended, 2 attended): the caller's trainings,
     * one row a project (a registration for the whole training counts for each of its projects).
     */
    public static JsonObject GetMyTrain(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tp : Db.find("train_person", "personid", r.uid, "state", r.s("type"))) {
            JsonObject t = Db.first("train", "trainId", Db.str(tp, "trainId"));
            for (JsonObject p : projects(tp)) {
                String time = Db.str(p, "projectTime");
                if (!(Db.str(p, "projectName") + Db.str(t, "trainTitle")).contains(r.s("keyword"))
                        || !r.s("year").isEmpty() && !time.startsWith(r.s("year") + "-")
                        || !r.s("month").isEmpty() && (time.length() < 7 || Integer.parseInt(time.substring(5, 7)) != Integer.parseInt(r.s("month")))) {
                    continue;
                }
                JsonObject o = copy(p, "projectId", "projectName", "projectTime");
                Db.set(o, "trainAddress", Db.str(t, "trainAddress"), "performance", Db.str(tp, "score"));
                number(o, tp, "isToTurnArchives", "score_jf");
                o.add("integral", o.remove("score_jf"));
                out.add(o);
            }
        }
        return ApiServer.ok(Db.newestFirst(out, "projectTime"));
    }

    /** projectId: the project with its training, its registered persons and the caller's result. */
    public static JsonObject GetMyTrainByID(Req r) {
        JsonObject p = Db.first("train_project", "projectId", r.s("projectId"));
        if (p == null) {
            return ApiServer.fail(1, "培训不存在");
        }
        JsonObject t = Db.first("train", "trainId", Db.str(p, "trainId"));
        JsonObject o = copy(t, "trainId", "trainTitle", "trainDate", "trainApplyTime", "trainTypeName", "organizer",
                "trainAddress", "remark", "attachment_names", "attachment_urls");
        number(o, t, "isChose", "isWhole", "isGSP");
        Db.set(o, "projectId", Db.str(p, "projectId"), "projectName", Db.str(p, "projectName"), "projectTime",
                Db.str(p, "projectTime"), "lecturer", Db.str(p, "lecturer"), "trainContent", Db.str(p, "trainContent"));
        o.addProperty("maxPersonNum", Integer.parseInt(Db.str("1".equals(Db.str(t, "isChose")) ? p : t, "maxPersonNum")));
        List<String> ids = new ArrayList<>(), images = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject tp : Db.find("train_person", "trainId", Db.str(t, "trainId"))) {
            if (Db.str(tp, "projectId").isEmpty() || Db.str(tp, "projectId").equals(Db.str(p, "projectId"))) {
                JsonObject person = Db.first("person", "personid", Db.str(tp, "personid"));
                ids.add(Db.str(tp, "personid"));
                images.add(Db.str(person, "imageurl").isEmpty() ? "default" : Db.str(person, "imageurl"));
                mine = r.uid.equals(Db.str(tp, "personid")) ? tp : mine;
            }
        }
        Db.set(o, "persons", String.join(",", ids), "persons_imageurl", String.join(",", images));
        o.addProperty("personNum", ids.size());
        if (mine != null) {
            Db.set(o, "score", Db.str(mine, "score"), "exit_bz", Db.str(mine, "exit_bz"));
            number(o, mine, "isToTurnArchives", "score_jf");
            o.addProperty("is_train", "2".equals(Db.str(mine, "state")) ? 1 : 0);
        }
        return ApiServer.ok(java.util.Collections.singletonList(o));
    }

    /** Why a registration for the training is refused (gone, past its deadline), or null. */
    private static String refused(JsonObject t) {
        if (t == null) {
            return "培训不存在";
        }
        return ApiServer.now().compareTo(Db.str(t, "trainApplyTime")) > 0 ? "报名已截止" : null;
    }

    /** Replaces the registrant's registrations of the training's project (or whole training) with persons; closes their to-do. */
    private static void register(JsonObject t, String projectId, String persons, String registrant) {
        String trainId = Db.str(t, "trainId");
        for (Iterator<JsonObject> it = Db.rows("train_person").iterator(); it.hasNext(); ) {
            if (Db.matches(it.next(), "trainId", trainId, "projectId", projectId, "registrant", registrant, "isAssign", "0")) {
                it.remove();
            }
        }
        for (String id : persons.split(",")) {
            if (!id.trim().isEmpty()) {
                Db.insert("train_person", "id", Db.row("trainId", trainId, "projectId", projectId, "personid", id.trim(),
                        "registrant", registrant, "isAssign", "0", "state", "0", "isToTurnArchives", "0", "score", "",
                        "score_jf", "0", "exit_bz", ""));
            }
        }
        ZToDo.close("personid", registrant, "smallType", "5010", "linkID", trainId);
    }

    /** The registration's projects: its own, or all of its training's. */
    private static List<JsonObject> projects(JsonObject tp) {
        if (Db.str(tp, "projectId").isEmpty()) {
            return Db.find("train_project", "trainId", Db.str(tp, "trainId"));
        }
        return Db.find("train_project", "projectId", Db.str(tp, "projectId"));
    }

    /** The person and everyone under them (leaderid), depth first. */
    private static void staff(JsonObject person, List<JsonObject> out) {
        out.add(person);
        for (JsonObject p : Db.find("person", "leaderid", Db.str(person, "personid"))) {
            staff(p, out);
        }
    }

    /** persons (ids joined by ",") and personNum of the registrations. */
    private static void registered(JsonObject o, List<JsonObject> rows) {
        List<String> ids = new ArrayList<>();
        for (JsonObject tp : rows) {
            ids.add(Db.str(tp, "personid"));
        }
        o.addProperty("persons", String.join(",", ids));
        o.addProperty("personNum", ids.size());
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, "attachment_urls".equals(f) ? ZMessage.urls(Db.str(from, f)) : Db.str(from, f));
        }
        return o;
    }

    /** Copies the fields as numbers (the app reads them as int). */
    private static void number(JsonObject o, JsonObject from, String... fields) {
        for (String f : fields) {
            String v = Db.str(from, f);
            o.addProperty(f, v.isEmpty() ? 0 : Integer.parseInt(v));
        }
    }
}
