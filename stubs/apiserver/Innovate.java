package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Innovate. */
public class Innovate {

    /**
     * pageindex, pagesize, keyword: the rated rows of innovate (level set), newest createTime (milliseconds) first,
     * the id also as InnovateId (the key GetInnovateHonorList2 reads).
     */
    public static JsonObject GetInnovateHonorList(Req r) {
        List<JsonObject> rated = new ArrayList<>();
        for (JsonObject row : Db.search(Db.rows("innovate"), r.s("keyword"), "title")) {
            if (!Db.str(row, "level").isEmpty()) {
                rated.add(Db.set(row.deepCopy(), "InnovateId", Db.str(row, "innovateId")));
            }
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rated, "createTime"), r.s("pageindex"), r.s("pagesize")));
    }

    /** companyid: the company's proposal types (InnovateTypeId, InnovateTypeName). */
    public static JsonObject GetInnovateTypeAll(Req r) {
        return ApiServer.ok(Db.find("innovate_type", "companyid", r.s("companyid")));
    }

    /** InnovateId: the proposal (ZInnovate.shape) with its transfers, as a one-row list. */
    public static JsonObject GetInnovateByid(Req r) {
        return ZInnovate.one(r.s("InnovateId"));
    }

    /**
     * companyid, Deptid (the proposer's), InnovateId (when editing), InnovateTitle, InnovateTypeId,
     * InvolveCompanyId, InvolveDeptId, currentState, opinionIntro, benefitEstimate, attachmentUrls,
     * attachmentNames: files a proposal as Z_Innovate/CreateInnovate does, or saves the edited one
     * (a new department asked in place of the old).
     */
    public static JsonObject AddInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("InnovateId"));
        boolean added = row == null;
        if (added) {
            row = Db.insert("innovate", "innovateId", Db.row("createrid", r.uid, "creater", Db.str(r.me(), "personname"),
                    "createTime", ApiServer.millis(), "mycompanyid", r.s("companyid"), "mydeptid", r.s("Deptid"),
                    "level", "", "reply", "", "isPass", "", "pending", ""));
        }
        String dept = Db.str(row, "departmentid");
        ZInnovate.save(row, r.s("InnovateTitle"), r.s("InnovateTypeId"), r.s("InvolveCompanyId"), r.s("InvolveDeptId"),
                r.s("currentState"), r.s("opinionIntro"), r.s("benefitEstimate"), r.s("attachmentUrls"), r.s("attachmentNames"));
        if (added || !dept.equals(r.s("InvolveDeptId"))) {
            ZToDo.close("linkID", r.s("InnovateId"), "bigType", "29", "state", "0");
            ZInnovate.askReply(row);
        }
        return ApiServer.ok(new JsonArray());
    }

    /** InnovateId: deletes the proposal and ends its to-dos. */
    public static JsonObject DelInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("InnovateId"));
        if (row == null) {
            return ApiServer.fail(1, "创新不存在");
        }
        Db.rows("innovate").remove(row);
        ZToDo.close("linkID", r.s("InnovateId"), "bigType", "29", "state", "0");
        return ApiServer.ok(new JsonArray());
    }

    /** InnovateId, isPerform ("1" agreed to carry out), reply: the concerned department's answer (adopted or not). */
    public static JsonObject ReplyInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("InnovateId"));
        if (row == null) {
            return ApiServer.fail(1, "创新不存在");
        }
        ZInnovate.reply(row, r, "1".equals(r.s("isPerform")) ? "1" : "2", r.s("reply"));
        return ApiServer.ok(new JsonArray());
    }

    /** InnovateId, InvolveCompanyId, InvolveDeptId, Msg: hands the proposal on as Z_Innovate/MoveInnovate does. */
    public static JsonObject ShiftInnovate(Req r) {
        JsonObject row = Db.first("innovate", "innovateId", r.s("InnovateId"));
        if (row == null) {
            return ApiServer.fail(1, "创新不存在");
        }
        ZInnovate.done(row, r.uid);
        ZInnovate.transfer(row, r.me(), r.s("InvolveCompanyId"), r.s("InvolveDeptId"), r.s("Msg"));
        return ApiServer.ok(new JsonArray());
    }
}
