package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_PhoneBookPerson: the phone book over company, dept, store, person and phonebook_group. */
public class ZPhoneBookPerson {

    /**
     * searchtype, keyid, isgl: one level of the phone book as GetPersonGroupSearch2 rows
     * (info_type 1 company, 2 department, 3 store, 4 group, 5 person).
     * searchtype 1: keyid "" all companies, else that company's top departments and its stores;
     * 2: keyid "" the caller's company's top departments, else its sub-departments, stores and the
     * persons in no store; 3: keyid "" the caller's company's stores, else their persons;
     * 4: keyid "" the caller's groups, else their persons; 5: the person keyid.
     * With isgl "1" and a keyid of types 1-3, all persons under it instead.
     */
    public static JsonObject GetPersonGroup(Req r) {
        String type = r.s("searchtype"), key = r.s("keyid");
        String company = Db.str(r.me(), "companyid");
        List<JsonObject> out = new ArrayList<>();
        if ("1".equals(r.s("isgl")) && !key.isEmpty() && type.matches("[123]")) {
            String field = "1".equals(type) ? "companyid" : "2".equals(type) ? "deptid" : "storeid";
            for (JsonObject p : Db.find("person", field, key)) {
                out.add(person(p));
            }
        } else if ("1".equals(type) && key.isEmpty()) {
            for (JsonObject c : Db.rows("company")) {
                out.add(entry(1, Db.str(c, "companyid"), Db.str(c, "companyname")));
            }
        } else if ("1".equals(type) || ("2".equals(type) && key.isEmpty())) {
            String companyid = key.isEmpty() ? company : key;
            for (JsonObject d : Db.find("dept", "companyid", companyid, "deptparentid", "0")) {
                out.add(entry(2, Db.str(d, "deptid"), Db.str(d, "deptname")));
            }
            if ("1".equals(type)) {
                for (JsonObject s : Db.find("store", "companyid", companyid)) {
                    out.add(entry(3, Db.str(s, "storeid"), Db.str(s, "storename")));
                }
            }
        } else if ("2".equals(type)) {
            for (JsonObject d : Db.find("dept", "deptparentid", key)) {
                out.add(entry(2, Db.str(d, "deptid"), Db.str(d, "deptname")));
            }
            for (JsonObject s : Db.find("store", "deptid", key)) {
                out.add(entry(3, Db.str(s, "storeid"), Db.str(s, "storename")));
            }
            for (JsonObject p : Db.find("person", "deptid", key, "storeid", "")) {
                out.add(person(p));
            }
        } else if ("3".equals(type) && key.isEmpty()) {
            for (JsonObject s : Db.find("store", "companyid", company)) {
                out.add(entry(3, Db.str(s, "storeid"), Db.str(s, "storename")));
            }
        } else if ("3".equals(type)) {
            for (JsonObject p : Db.find("person", "storeid", key)) {
                out.add(person(p));
            }
        } else if ("4".equals(type) && key.isEmpty()) {
            for (JsonObject g : Db.find("phonebook_group", "personid", r.uid)) {
                out.add(entry(4, Db.str(g, "groupid"), Db.str(g, "groupname")));
            }
        } else if ("4".equals(type)) {
            for (JsonObject m : Db.find("phonebook_group_person", "groupid", key)) {
                out.add(person(Db.first("person", "personid", Db.str(m, "personid"))));
            }
        } else if ("5".equals(type)) {
            out.add(person(Db.first("person", "personid", key)));
        }
        return ApiServer.ok(out);
    }

    private static JsonObject entry(int type, String id, String name) {
        JsonObject e = Db.row("info_id", id, "info_name", name, "name_first", name.isEmpty() ? "" : name.substring(0, 1));
        e.addProperty("info_type", type);
        return e;
    }

    /** A person as a phone book row (info_type 5). */
    public static JsonObject person(JsonObject p) {
        JsonObject u = Account.user(p);
        JsonObject e = entry(5, Db.str(u, "personid"), Db.str(u, "personname"));
        Db.set(e, "info_post", Db.str(u, "postname"), "info_dept", Db.str(u, "deptname"),
                "info_store", Db.str(u, "storename"), "info_company", Db.str(u, "companyname"),
                "image_url", Db.str(u, "imageurl"), "phone", Db.str(u, "contact"));
        return e;
    }
}
