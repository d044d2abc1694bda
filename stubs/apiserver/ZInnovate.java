package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of /api/Z_Innovate: innovation proposals (创新提报), kept in table innovate (Innovate.java's
 * routes of the older screens work on the same rows).
 * <ul>
 * <li>innovate: innovateId, title, typeid, proposalTypeName, createrid, creater, createTime (ms),
 *     mycompanyid, mydeptid (the proposer's; else the proposer's own), companyid, departmentid (the
 *     company and department it concerns), zhuangkuang, yijian, gusuan (状况, 意见, 效益), fileurl,
 *     filename (comma lists), level ("" not rated, A..E, 其他), evelute (the review), reply, isPass
 *     ("1" adopted, "2" not), replyid, replyTime, pending ("1" while a transfer to another company
 *     waits for the general manager).</li>
 * <li>innovate_transfer: innovateId, companyfromt, deptfromt, empfrom, empfromt (from whom),
 *     companytot, depttot, EmpTo, emptot (to the department's manager), msg, type ("1" to another
 *     company), rdt.</li>
 * <li>innovate_type: InnovateTypeId, InnovateTypeName, companyid.</li>
 * <li>To-dos (bigType 29, linkID the innovateId): 29001 the concerned department's manager is to
 *     reply, 29003 the general manager is to confirm a transfer to another company.</li>
 * </ul>
 */
public class ZInnovate {

    /** companyid: the company's proposal types. */
    public static JsonObject getInnovateType(Req r) {
        return ApiServer.ok(Db.find("innovate_type", "companyid", r.s("companyid")));
    }

    /** All companies (companyid, companyname). */
    public static JsonObject getInnovateCompany(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.rows("company")) {
            out.add(Db.row("companyid", Db.str(c, "companyid"), "companyname", Db.str(c, "companyname")));
        }
        return ApiServer.ok(out);
    }

    /** companyid: its departments (departmentid, departmentname). */
    public static JsonObject getInnovateDepartment(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Db.find("dept", "companyid", r.s("companyid"))) {
            out.add(Db.row("departmentid", Db.str(d, "deptid"), "departmentname", Db.str(d, "deptname")));
        }
        return ApiServer.ok(out);
    }

    /**
     * title, typeid, companyid, departmentid, zhuangkuang, yijian, gusuan, mycompanyid, mydeptid,
     * fileurl, filename (uploaded keys and names): files the proposal; the department's manager gets
     * the to-do 29001.
     */
    public static JsonObject CreateInnovate(Req r) {
        JsonObject row = Db.row("createrid", r.uid, "creater", Db.str(r.me(), "personname"), "createTime", ApiServer.millis(),
                "mycompanyid", r.s("mycompanyid"), "mydeptid", r.s("mydeptid"), "level", "", "reply", "", "isPass", "", "pending", "");
        save(row, r.s("title"), r.s("typeid"), r.s("companyid"), r.s("departmentid"), r.s("zhuangkuang"), r.s("yijian"),
                r.s("gusuan"), r.s("fileurl"), r.s("filename"));
        askReply(Db.insert("innovate", "innovateId", row));
        return ApiServer.ok(new JsonArray());
    }

    /** keyword (title or department), date (yyyy-MM), level, pageindex, pagesize: the caller's proposals, newest first. */
    public static JsonObject GetMyInnovateList(Req r) {
        return ApiServer.ok(ApiServer.page(shapes(filter(Db.find("innovate", "createrid", r.uid), r, "")),
                r.s("pageindex"), r.s("pagesize")));
    }

    /** innovateId: the proposal as a one-row list. */
    public static JsonObject GetMyInnovateListDetail(Req r) {
        return one(r.s("innovateId"));
    }

    /** keyword (title or proposer), date, companyid (the proposer's company, "" all), level, pageindex, pagesize: all proposals. */
    public static JsonObject SearchInnovateList(Req r) {
        return ApiServer.ok(ApiServer.page(shapes(filter(Db.rows("innovate"), r, r.s("companyid"))),
                r.s("pageindex"), r.s("pagesize")));
    }

    /** pageindex, pagesize: the proposals of the caller's open innovation to-dos, newest first. */
    public static JsonObject GetInnovateReply(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject t : Db.newestFirst(Db.find("todo", "personid", r.uid, "state", "0", "bigType", "29"), "createTime")) {
            ids.add(Db.str(t, "linkID"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject row = Db.first("innovate", "innovateId", id);
            if (row != null) {
                out.add(shape(row));
            }
        }
        return ApiServer.ok(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** innovateId: the proposal with its transfers (newest first), as a one-row list. */
    public static JsonObject GetInnovateReplyDetail(Req r) {
        return one(r.s("innovateId"));
    }

    /** innovateid, isPass ("1" adopted, "2" not), context: the department's reply; ends the caller's to-dos on it. */
    public static JsonObject replyInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("innovateid"));
        if (row == null) {
            return ApiServer.fail(1, "创新不存在");
        }
        reply(row, r, r.s("isPass"), r.s("context"));
        return ApiServer.ok(new JsonArray());
    }

    /**
     * innovateid, companyid, departmentid, reason: hands the proposal on to that department (a
     * transfer record); to another company it waits for the caller's general manager (to-do 29003),
     * else the department's manager is asked to reply. On a proposal waiting so, the general
     * manager's call confirms the transfer. Ends the caller's to-dos on it.
     */
    public static JsonObject MoveInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("innovateid"));
        if (row == null) {
            return ApiServer.fail(1, "创新不存在");
        }
        done(row, r.uid);
        if ("1".equals(Db.str(row, "pending"))) {
            Db.set(row, "pending", "");
            askReply(row);
        } else {
            transfer(row, r.me(), r.s("companyid"), r.s("departmentid"), r.s("reason"));
        }
        return ApiServer.ok(new JsonArray());
    }

    // ---- shared with Innovate.java ----

    /** Sets the fields a proposal form sends (type name from innovate_type, files as served URLs). */
    static void save(JsonObject row, String title, String typeid, String companyid, String departmentid,
                     String zhuangkuang, String yijian, String gusuan, String fileurl, String filename) {
        JsonObject type = Db.first("innovate_type", "InnovateTypeId", typeid);
        Db.set(row, "title", title, "typeid", typeid, "proposalTypeName", type == null ? "" : Db.str(type, "InnovateTypeName"),
                "companyid", companyid, "departmentid", departmentid, "zhuangkuang", zhuangkuang, "yijian", yijian,
                "gusuan", gusuan, "fileurl", ZMessage.urls(fileurl), "filename", ZMessage.list(filename));
    }

    /** The to-do 29001 for the manager of the department the proposal concerns. */
    static void askReply(JsonObject row) {
        String manager = v(Db.first("dept", "deptid", Db.str(row, "departmentid")), "managerid");
        if (!manager.isEmpty()) {
            ZToDo.add(manager, "29", "29001", Db.str(row, "innovateId"),
                    name(row) + "的创新提报《" + Db.str(row, "title") + "》请回复");
        }
    }

    /** The reply of the caller's department; ends the caller's to-dos on it. */
    static void reply(JsonObject row, Req r, String isPass, String text) {
        Db.set(row, "reply", text, "isPass", isPass, "replyid", r.uid, "replyTime", ApiServer.now().substring(0, 16));
        done(row, r.uid);
    }

    /** A transfer record from the person to the department; see MoveInnovate. */
    static void transfer(JsonObject row, JsonObject from, String companyid, String deptid, String msg) {
        JsonObject dept = Db.first("dept", "deptid", deptid);
        String manager = v(dept, "managerid");
        String fromCompany = Db.str(from, "companyid");
        boolean across = !companyid.equals(fromCompany);
        Db.insert("innovate_transfer", "id", Db.row("innovateId", Db.str(row, "innovateId"),
                "companyfromt", company(fromCompany), "deptfromt", dept(Db.str(from, "deptid")),
                "empfrom", Db.str(from, "personid"), "empfromt", Db.str(from, "personname"),
                "companytot", company(companyid), "depttot", v(dept, "deptname"),
                "EmpTo", manager, "emptot", v(Db.first("person", "personid", manager), "personname"),
                "msg", msg, "type", across ? "1" : "0", "rdt", ApiServer.now().substring(0, 16)));
        Db.set(row, "companyid", companyid, "departmentid", deptid);
        if (across) {
            Db.set(row, "pending", "1");
            JsonObject gm = Db.first("person", "companyid", fromCompany, "ismanager", "1", "leaderid", "");
            if (gm != null) {
                ZToDo.add(v(gm, "personid"), "29", "29003", Db.str(row, "innovateId"), Db.str(from, "personname")
                        + "将创新《" + Db.str(row, "title") + "》移交到" + company(companyid) + "，请确认");
            }
        } else {
            askReply(row);
        }
    }

    /** Ends the person's open to-dos on the proposal. */
    static void done(JsonObject row, String personid) {
        ZToDo.close("personid", personid, "linkID", Db.str(row, "innovateId"), "bigType", "29", "state", "0");
    }

    /** The proposal (as shape) in a one-row list, or an empty list. */
    static JsonObject one(String id) {
        JsonObject row = Db.first("innovate", "innovateId", id);
        List<JsonObject> out = new ArrayList<>();
        if (row != null) {
            out.add(shape(row));
        }
        return ApiServer.ok(out);
    }

    /**
     * A proposal under the keys of every class the screens read it into (GetMyInnovateList2,
     * SearchInnovateList2, GetInnovateReply2, GetMyInnovateListDetail2, GetInnovateReplyDetail2,
     * InnovateModel); createtime/createTime as text, addtime in ms.
     */
    static JsonObject shape(JsonObject row) {
        String id = Db.str(row, "innovateId");
        JsonObject creater = Db.first("person", "personid", Db.str(row, "createrid"));
        String myCompany = mine(row, creater, "mycompanyid", "companyid");
        String myDept = mine(row, creater, "mydeptid", "deptid");
        JsonObject replier = Db.first("person", "personid", Db.str(row, "replyid"));
        String ms = Db.str(row, "createTime");
        String time = ms.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(ms)));
        String type = Db.str(row, "proposalTypeName");
        String isPass = Db.str(row, "isPass");
        JsonObject o = Db.row("innovateId", id, "InnovateId", id, "id", id, "workid", id, "title", Db.str(row, "title"),
                "typeid", Db.str(row, "typeid"), "type", type, "typename", type, "proposalTypeName", type,
                "createid", Db.str(row, "createrid"), "personid", Db.str(row, "createrid"), "person_id", Db.str(row, "createrid"),
                "creater", name(row), "person", name(row), "Person", name(row), "personname_me", name(row),
                "createrIcon", image(creater), "personimage", image(creater), "imageurl", image(creater),
                "personpost", v(creater, "postname"),
                "sourceCompany", company(myCompany), "company_me", company(myCompany),
                "createrSectionName", dept(myDept), "dept_me", dept(myDept),
                "createrStoreName", v(Db.first("store", "storeid", v(creater, "storeid")), "storename"),
                "systemSoucre", "来自" + company(myCompany) + "/" + dept(myDept) + " " + name(row),
                "createtime", time, "createTime", time, "addtime", ms,
                "involve_companyid", Db.str(row, "companyid"), "companyname", company(Db.str(row, "companyid")),
                "forcompany", company(Db.str(row, "companyid")),
                "involve_deptid", Db.str(row, "departmentid"), "involvingSectionId", Db.str(row, "departmentid"),
                "fordepartment", dept(Db.str(row, "departmentid")), "deptname", dept(Db.str(row, "departmentid")),
                "zhuangKuang", Db.str(row, "zhuangkuang"), "problem", Db.str(row, "zhuangkuang"),
                "jianyi", Db.str(row, "yijian"), "suggest", Db.str(row, "yijian"), "opinionIntro", Db.str(row, "yijian"),
                "gusuan", Db.str(row, "gusuan"), "earn", Db.str(row, "gusuan"),
                "fileurl", Db.str(row, "fileurl"), "attachmentUrls", Db.str(row, "fileurl"),
                "fileName", Db.str(row, "filename"), "attachmentNames", Db.str(row, "filename"),
                "level", Db.str(row, "level"), "grade", Db.str(row, "level"),
                "evelute", Db.str(row, "evelute"), "grade_reply", Db.str(row, "evelute"),
                "involve_deptid_reply", Db.str(row, "reply"), "sectionReply", Db.str(row, "reply"),
                "accept", "1".equals(isPass) ? "采纳" : "2".equals(isPass) ? "不采纳" : "",
                "personname", v(replier, "personname"), "complete_person", Db.str(row, "replyid"),
                "chargeIcon", image(replier), "complete_time", Db.str(row, "replyTime"), "is_shift", "否",
                "statue", "1".equals(Db.str(row, "pending")) ? "待确认移交" : !Db.str(row, "level").isEmpty() ? "已评级"
                        : !Db.str(row, "reply").isEmpty() ? "已回复" : "待回复");
        o.addProperty("isPass", "1".equals(isPass) ? 1 : 0);
        o.addProperty("isMove", 0);
        o.addProperty("isTask", 0);
        JsonArray records = new JsonArray();
        for (JsonObject t : Db.newestFirst(Db.find("innovate_transfer", "innovateId", id), "id")) {
            JsonObject rec = t.deepCopy();
            rec.addProperty("type", Integer.parseInt(Db.str(t, "type")));
            records.add(rec);
        }
        o.add("transferRecord", records);
        return o;
    }

    /** The rows matching keyword (title, department or proposer), date (yyyy-MM), level ("0" all, "1".."5" A..E, "6" 其他) and company. */
    private static List<JsonObject> filter(List<JsonObject> rows, Req r, String companyid) {
        String level = r.s("level");
        int code = level.matches("[1-6]") ? Integer.parseInt(level) : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject creater = Db.first("person", "personid", Db.str(row, "createrid"));
            String ms = Db.str(row, "createTime");
            String month = ms.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM").format(new Date(Long.parseLong(ms)));
            boolean hit = Db.str(row, "title").contains(r.s("keyword")) || dept(Db.str(row, "departmentid")).contains(r.s("keyword"))
                    || name(row).contains(r.s("keyword"));
            if (hit && (r.s("date").isEmpty() || r.s("date").equals(month))
                    && (code == 0 || Db.str(row, "level").equals(code == 6 ? "其他" : String.valueOf((char) ('A' + code - 1))))
                    && (companyid.isEmpty() || companyid.equals(mine(row, creater, "mycompanyid", "companyid")))) {
                out.add(row);
            }
        }
        return Db.newestFirst(out, "createTime");
    }

    private static List<JsonObject> shapes(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(shape(row));
        }
        return out;
    }

    /** The row's own value of field, else the proposer's personField. */
    private static String mine(JsonObject row, JsonObject creater, String field, String personField) {
        return Db.str(row, field).isEmpty() ? v(creater, personField) : Db.str(row, field);
    }

    private static String name(JsonObject row) {
        return Db.str(row, "creater").isEmpty() ? v(Db.first("person", "personid", Db.str(row, "createrid")), "personname")
                : Db.str(row, "creater");
    }

    private static String image(JsonObject person) {
        return v(person, "imageurl");
    }

    /** The field of a row that may be missing ("" then). */
    static String v(JsonObject row, String field) {
        return row == null ? "" : Db.str(row, field);
    }

    private static String company(String id) {
        return v(Db.first("company", "companyid", id), "companyname");
    }

    private static String dept(String id) {
        return v(Db.first("dept", "deptid", id), "deptname");
    }
}
