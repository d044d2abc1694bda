package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Routes of /api/EmployeeGroup: the evaluation groups of the caller's store (分组管理). A group is a row of
 * employee_group (groupid, storeid, groupname, groupleaderid, groupmemberids "id,id"); the store's staff
 * are its persons (storeid) but the 店长 (jobname); staff in no group (neither leader nor member) are
 * "未分组员工". Replies are lower-case (code, msg, data).
 */
public class EmployeeGroup {

    /**
     * The caller's store's groups: groupid, groupname, groupleaderid, groupleadername, grouptype "1",
     * imageurl (the leader's), groupArr (groupmembersid, groupmembersname, imageurl); then the group
     * "未分组员工" (grouptype "0") holding the ungrouped staff.
     */
    public static JsonObject GetEmployeeGrouplistByStoreid(Req r) {
        String store = Db.str(r.me(), "storeid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.find("employee_group", "storeid", store)) {
            JsonObject leader = person(Db.str(g, "groupleaderid"));
            JsonArray arr = new JsonArray();
            for (String id : members(g)) {
                arr.add(member(person(id)));
            }
            JsonObject row = Db.row("groupid", Db.str(g, "groupid"), "groupname", Db.str(g, "groupname"),
                    "groupleaderid", Db.str(g, "groupleaderid"), "groupleadername", Db.str(leader, "personname"),
                    "grouptype", "1", "imageurl", Db.str(leader, "imageurl"));
            row.add("groupArr", arr);
            out.add(row);
        }
        JsonArray arr = new JsonArray();
        for (JsonObject p : ungrouped(store)) {
            arr.add(member(p));
        }
        JsonObject row = Db.row("groupid", "", "groupname", "未分组员工", "groupleaderid", "", "groupleadername", "",
                "grouptype", "0", "imageurl", "");
        row.add("groupArr", arr);
        out.add(row);
        return ApiServer.okLower(out);
    }

    /**
     * memberlist ("id,id", the persons picked for the other role), groupid (the group being edited, "" for
     * a new one), keyword: the staff who may be picked: ungrouped or in that group, not in memberlist, name
     * holding keyword. A row: peronid, personname, imageurl, postname, storename.
     */
    public static JsonObject GetEmployeeListByStoreid(Req r) {
        String store = Db.str(r.me(), "storeid");
        List<String> taken = Arrays.asList(r.s("memberlist").split(","));
        List<JsonObject> free = ungrouped(store);
        JsonObject group = Db.first("employee_group", "groupid", r.s("groupid"), "storeid", store);
        if (group != null) {
            free.add(person(Db.str(group, "groupleaderid")));
            for (String id : members(group)) {
                free.add(person(id));
            }
        }
        JsonObject s = Db.first("store", "storeid", store);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.search(free, r.s("keyword"), "personname")) {
            if (!taken.contains(Db.str(p, "personid"))) {
                out.add(Db.row("peronid", Db.str(p, "personid"), "personname", Db.str(p, "personname"),
                        "imageurl", Db.str(p, "imageurl"), "postname", Db.str(p, "postname"),
                        "storename", s == null ? "" : Db.str(s, "storename")));
            }
        }
        return ApiServer.okLower(out);
    }

    /** groupname, groupleaderid, groupmemberids ("id,id"): a new group of the caller's store. */
    public static JsonObject AddEmployeeGroup(Req r) {
        Db.insert("employee_group", "groupid", Db.row("storeid", Db.str(r.me(), "storeid"), "groupname", r.s("groupname"),
                "groupleaderid", r.s("groupleaderid"), "groupmemberids", r.s("groupmemberids")));
        return ApiServer.okLower(new JsonArray());
    }

    /** groupid, groupname, groupleaderid, groupmemberids: the group changed. */
    public static JsonObject EditEmployeeGroup(Req r) {
        JsonObject g = Db.first("employee_group", "groupid", r.s("groupid"));
        if (g == null) {
            return ApiServer.failLower(1, "分组不存在");
        }
        Db.set(g, "groupname", r.s("groupname"), "groupleaderid", r.s("groupleaderid"), "groupmemberids", r.s("groupmemberids"));
        return ApiServer.okLower(new JsonArray());
    }

    /** groupid: the group removed; its staff become ungrouped. */
    public static JsonObject DelEmployeeGroup(Req r) {
        Db.rows("employee_group").removeAll(Db.find("employee_group", "groupid", r.s("groupid")));
        return ApiServer.okLower(new JsonArray());
    }

    /** The member ids of a group. */
    static List<String> members(JsonObject group) {
        List<String> ids = new ArrayList<>();
        for (String id : Db.str(group, "groupmemberids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The store's staff (its persons but the 店长). */
    static List<JsonObject> staff(String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "storeid", store)) {
            if (!store.isEmpty() && !"店长".equals(Db.str(p, "jobname"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The store's staff in no group of the store. */
    static List<JsonObject> ungrouped(String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : staff(store)) {
            if (groupOf(Db.str(p, "personid")) == null) {
                out.add(p);
            }
        }
        return out;
    }

    /** The group the person leads or belongs to (null when none). */
    static JsonObject groupOf(String personid) {
        for (JsonObject g : Db.rows("employee_group")) {
            if (personid.equals(Db.str(g, "groupleaderid")) || members(g).contains(personid)) {
                return g;
            }
        }
        return null;
    }

    static JsonObject person(String personid) {
        JsonObject p = Db.first("person", "personid", personid);
        return p == null ? Db.row("personid", personid) : p;
    }

    private static JsonObject member(JsonObject p) {
        return Db.row("groupmembersid", Db.str(p, "personid"), "groupmembersname", Db.str(p, "personname"),
                "imageurl", Db.str(p, "imageurl"));
    }
}
