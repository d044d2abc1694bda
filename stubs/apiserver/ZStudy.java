/*
 * Serves the study documents and their records from Db rows. A reading's length is the seconds
 * between the begintime the client sends back and now, floored at zero and stored as minutes and
 * seconds.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_Study: the online study documents. Tables: study_type (onlineCourseTypeId,
 * onlineCourseTypeName); study (studyid, title, typeid, detail = the department it belongs to, remark,
 * creatTime, changeTime, fileUrl = the file's key, answered as the server's address); study_record (id,
 * studyid, type 0 revision / 1 reading / 2 download, personid, time, changeContext, readTotleTime).
 * Opening a document starts a reading (BeginLookStudyById gives the time) that EndLookStudyById records with its length.
 */
public class ZStudy {

    /** keyword, Type ("" all), pageindex, pagesize: the documents, newest first. */
    public static JsonObject GetStudyList(Req r) {
        List<JsonObject> rows = r.s("Type").isEmpty() ? Db.rows("study") : Db.find("study", "typeid", r.s("Type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(rows, r.s("keyword"), "title")) {
            out.add(Db.row("studyid", Db.str(s, "studyid"), "title", Db.str(s, "title"), "typeName", typeName(s),
                    "creatTime", Db.str(s, "creatTime"), "changeTime", Db.str(s, "changeTime"), "fileUrl", ZMessage.urls(Db.str(s, "fileUrl"))));
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "creatTime"), r.s("pageindex"), r.s("pagesize")));
    }

    /** The document types after a first entry for all (which the search screen names 全部). */
    public static JsonObject GetAllStudyType(Req r) {
        List<JsonObject> out = new ArrayList<>();
        out.add(Db.row("onlineCourseTypeId", "", "onlineCourseTypeName", "全部"));
        out.addAll(Db.rows("study_type"));
        return ApiServer.ok(out);
    }

    /** studyid: the document. */
    public static JsonObject GetStudyDetail(Req r) {
        JsonObject s = Db.first("study", "studyid", r.s("studyid"));
        if (s == null) {
            return ApiServer.fail(1, "文档不存在");
        }
        return ApiServer.ok(Collections.singletonList(Db.row("title", Db.str(s, "title"), "typeName", typeName(s),
                "detail", Db.str(s, "detail"), "remark", Db.str(s, "remark"), "filepath", ZMessage.urls(Db.str(s, "fileUrl")))));
    }

    /** studyid, type, pageindex, pagesize: the document's records of that type, newest first, with the person. */
    public static JsonObject GetStudyRecordList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Db.find("study_record", "studyid", r.s("studyid"), "type", r.s("type"))) {
            JsonObject p = Db.first("person", "personid", Db.str(rec, "personid"));
            JsonObject dept = Db.first("dept", "deptid", Db.str(p, "deptid"));
            out.add(Db.row("headImage", Db.str(p, "imageurl"), "personName", Db.str(p, "personname"),
                    "department", dept == null ? "" : Db.str(dept, "deptname"), "time", Db.str(rec, "time"),
                    "changeContext", Db.str(rec, "changeContext"), "readTotleTime", Db.str(rec, "readTotleTime")));
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** The start of a reading: the time now. */
    public static JsonObject BeginLookStudyById(Req r) {
        return ApiServer.ok(Collections.singletonList(Db.row("begintime", ApiServer.now())));
    }

    /** begintime, studyid: records the caller's reading of the document from begintime until now. */
    public static JsonObject EndLookStudyById(Req r) throws ParseException {
        if (Db.first("study", "studyid", r.s("studyid")) == null) {
            return ApiServer.fail(1, "文档不存在");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long seconds = Math.max(0, (f.parse(ApiServer.now()).getTime() - f.parse(r.s("begintime")).getTime()) / 1000);
        Db.insert("study_record", "id", Db.row("studyid", r.s("studyid"), "type", "1", "personid", r.uid,
                "time", r.s("begintime"), "changeContext", "", "readTotleTime", seconds / 60 + "分" + seconds % 60 + "秒"));
        return ApiServer.ok(new com.google.gson.JsonArray());
    }

    private static String typeName(JsonObject study) {
        JsonObject t = Db.first("study_type", "onlineCourseTypeId", Db.str(study, "typeid"));
        return t == null ? "" : Db.str(t, "onlineCourseTypeName");
    }
}
