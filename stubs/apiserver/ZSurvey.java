/*
 * Serves a person's questionnaires from Db rows joined through survey_person. A reply is taken
 * only while surveyStatus is "0". It scores each choice question by comparing the sorted chosen
 * option ids with the right ones, stores the answers, sets the status to "1" and closes the 10901
 * to-do.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_Survey: the questionnaires sent to persons and their replies. Tables: survey
 * (questionnaireId, questionnaireNumber, requirement, type 0 政策 / 1 重大决策 / 2 重点活动 / 3 培训转化 /
 * 4 规章制度 / 5 其他, originatorid, originatorTime, explain); survey_subject (subjecID,
 * questionnaireId, title, status 1 single choice / 2 multiple choice / 3 short answer, isMust, answer =
 * the right answer as shown, fenZhi = its points); survey_option (optionID, subjecID, optionTitle,
 * isSuccessAnswer "1" = a right option); survey_person (questionnaireId, personid, surveyStatus
 * 0 not replied / 1 replied, to be rated / 2 rated / 3 not replied in time, score, remarks,
 * evaluateName, evaluateTime, evaluateResult "1" good); survey_answer (questionnaireId, personid,
 * subjecID, selectAnswer = option ids joined by "," or the text, score). A questionnaire sent to a
 * person is their to-do (todo smallType 10901, linkID = questionnaireId) until they reply.
 */
public class ZSurvey {

    private static final List<String> TYPES = Arrays.asList("政策", "重大决策", "重点活动", "培训转化", "规章制度", "其他");

    /**
     * pageindex, pagesize, keyword, type ("6" all), status ("2" all, "0" not replied, "1" replied):
     * the caller's questionnaires, newest first.
     */
    public static JsonObject GetSurveyList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sp : Db.find("survey_person", "personid", r.uid)) {
            JsonObject s = Db.first("survey", "questionnaireId", Db.str(sp, "questionnaireId"));
            String state = Db.str(sp, "surveyStatus");
            boolean replied = "1".equals(state) || "2".equals(state);
            if (!"6".equals(r.s("type")) && !r.s("type").isEmpty() && !r.s("type").equals(Db.str(s, "type"))
                    || "0".equals(r.s("status")) && replied || "1".equals(r.s("status")) && !replied
                    || !(Db.str(s, "requirement") + Db.str(s, "questionnaireNumber")).contains(r.s("keyword"))) {
                continue;
            }
            JsonObject o = head(s, sp);
            o.addProperty("status", state);
            out.add(o);
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "originatorTime"), r.s("pageindex"), r.s("pagesize")));
    }

    /** questionnaireID: the questionnaire with its questions, and the caller's answers and scores once replied. */
    public static JsonObject GetSurveyQuestionnaire(Req r) {
        JsonObject s = Db.first("survey", "questionnaireId", r.s("questionnaireID"));
        JsonObject sp = Db.first("survey_person", "questionnaireId", r.s("questionnaireID"), "personid", r.uid);
        if (s == null || sp == null) {
            return ApiServer.fail(1, "问卷不存在");
        }
        JsonObject o = head(s, sp);
        o.addProperty("explain", Db.str(s, "explain"));
        boolean replied = !"0".equals(Db.str(sp, "surveyStatus"));
        JsonArray subjects = new JsonArray();
        for (JsonObject sub : Db.find("survey_subject", "questionnaireId", Db.str(s, "questionnaireId"))) {
            JsonObject answer = Db.first("survey_answer", "questionnaireId", Db.str(s, "questionnaireId"), "personid", r.uid,
                    "subjecID", Db.str(sub, "subjecID"));
            String selected = answer == null ? "" : Db.str(answer, "selectAnswer");
            JsonObject so = Db.row("subjecID", Db.str(sub, "subjecID"), "title", Db.str(sub, "title"), "status",
                    Db.str(sub, "status"), "isMust", Db.str(sub, "isMust"), "fenZhi", Db.str(sub, "fenZhi"),
                    "answer", replied ? Db.str(sub, "answer") : "", "score", answer == null ? "" : Db.str(answer, "score"),
                    "inputAnswer", "3".equals(Db.str(sub, "status")) ? selected : "");
            JsonArray options = new JsonArray();
            for (JsonObject op : Db.find("survey_option", "subjecID", Db.str(sub, "subjecID"))) {
                options.add(Db.row("optionID", Db.str(op, "optionID"), "optionTitle", Db.str(op, "optionTitle"),
                        "isSuccessAnswer", replied ? Db.str(op, "isSuccessAnswer") : "0",
                        "isSelectAnswer", Arrays.asList(selected.split(",")).contains(Db.str(op, "optionID")) ? "1" : "0"));
            }
            so.add("optionList", options);
            subjects.add(so);
        }
        o.add("subjectList", subjects);
        return ApiServer.ok(Collections.singletonList(o));
    }

    /**
     * questionnaireID, contentList (JSON array of {subjecID, selectAnswer}): the caller's reply; a
     * choice question scores its points when the options chosen are the right ones. The questionnaire
     * is then to be rated and the caller's to-do closed.
     */
    public static JsonObject GetSurveySubmit(Req r) {
        JsonObject sp = Db.first("survey_person", "questionnaireId", r.s("questionnaireID"), "personid", r.uid);
        if (sp == null) {
            return ApiServer.fail(1, "问卷不存在");
        }
        if (!"0".equals(Db.str(sp, "surveyStatus"))) {
            return ApiServer.fail(1, "该问卷已不能回复");
        }
        for (JsonElement e : JsonParser.parseString(r.s("contentList")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject sub = Db.first("survey_subject", "subjecID", Db.str(c, "subjecID"));
            String score = "";
            if (sub != null && !"3".equals(Db.str(sub, "status"))) {
                List<String> right = new ArrayList<>();
                for (JsonObject op : Db.find("survey_option", "subjecID", Db.str(sub, "subjecID"), "isSuccessAnswer", "1")) {
                    right.add(Db.str(op, "optionID"));
                }
                List<String> chosen = new ArrayList<>(Arrays.asList(Db.str(c, "selectAnswer").split(",")));
                Collections.sort(right);
                Collections.sort(chosen);
                score = right.equals(chosen) ? Db.str(sub, "fenZhi") : "0";
            }
            Db.insert("survey_answer", "id", Db.row("questionnaireId", r.s("questionnaireID"), "personid", r.uid,
                    "subjecID", Db.str(c, "subjecID"), "selectAnswer", Db.str(c, "selectAnswer"), "score", score));
        }
        Db.set(sp, "surveyStatus", "1");
        ZToDo.close("personid", r.uid, "smallType", "10901", "linkID", r.s("questionnaireID"));
        return ApiServer.ok(new JsonArray());
    }

    /** The fields the list and the questionnaire's head show. */
    private static JsonObject head(JsonObject s, JsonObject sp) {
        JsonObject originator = Db.first("person", "personid", Db.str(s, "originatorid"));
        String type = Db.str(s, "type");
        return Db.row("questionnaireId", Db.str(s, "questionnaireId"), "questionnaireNumber", Db.str(s, "questionnaireNumber"),
                "requirement", Db.str(s, "requirement"), "type", type.matches("[0-5]") ? TYPES.get(Integer.parseInt(type)) : "",
                "surveyStatus", Db.str(sp, "surveyStatus"), "originatorName", Db.str(originator, "personname"),
                "originatorTime", Db.str(s, "originatorTime"), "originatorIconUrl", Db.str(originator, "imageurl"),
                "score", Db.str(sp, "score"), "remarks", Db.str(sp, "remarks"), "evaluateName", Db.str(sp, "evaluateName"),
                "evaluateTime", Db.str(sp, "evaluateTime"), "evaluateResult", Db.str(sp, "evaluateResult"));
    }
}
