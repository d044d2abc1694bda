package apiserver;

import com.google.gson.JsonObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of /api/Z_PhoneBookPerson: the phone book over company, dept, store, person and phonebook_group,
 * and the person pickers' lists. Also the shapes the other pickers' routes (Person, Dept, Store, Z_Task,
 * EasyTask, Z_Person) share: a person row, the caller's staff, a name's initial.
 */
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

    /**
     * keyword: the companies, departments, stores and persons whose name holds it (persons also by
     * phone), as GetPersonGroupSearch2 rows with the company (and department of a store) they are in.
     */
    public static JsonObject GetPersonGroupSearch(Req r) {
        String key = r.s("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.search(Db.rows("company"), key, "companyname")) {
            out.add(Db.set(entry(1, Db.str(c, "companyid"), Db.str(c, "companyname")), "info_company", Db.str(c, "companyname")));
        }
        for (JsonObject d : Db.search(Db.rows("dept"), key, "deptname")) {
            out.add(Db.set(entry(2, Db.str(d, "deptid"), Db.str(d, "deptname")), "info_company", name("company", Db.str(d, "companyid")),
                    "phone", phone(Db.str(d, "deptid"))));
        }
        for (JsonObject s : Db.search(Db.rows("store"), key, "storename")) {
            out.add(Db.set(entry(3, Db.str(s, "storeid"), Db.str(s, "storename")), "info_company", name("company", Db.str(s, "companyid")),
                    "info_dept", name("dept", Db.str(s, "deptid"))));
        }
        for (JsonObject p : Db.search(Db.rows("person"), key, "personname", "contact")) {
            out.add(person(p));
        }
        return ApiServer.ok(out);
    }

    /** All companies as GetCompanyALL2 rows (company_id, company_name). */
    public static JsonObject GetCompanyALL(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.rows("company")) {
            out.add(Db.row("company_id", Db.str(c, "companyid"), "company_name", Db.str(c, "companyname")));
        }
        return ApiServer.ok(out);
    }

    /** companyid: its persons as GetPersonByGroupID2 rows, by the initial of their names. */
    public static JsonObject GetPersonALL(Req r) {
        return ApiServer.ok(picks(Db.find("person", "companyid", r.s("companyid"))));
    }

    /**
     * companyid, groupid (1 by department, 2 by store, 3 by job, 4 by post): the company's classes
     * of that kind as GetCompanyGroup2 rows (classify_id, classify_name).
     */
    public static JsonObject GetCompanyGroup(Req r) {
        String company = r.s("companyid"), kind = r.s("groupid");
        Map<String, String> classes = new LinkedHashMap<>();
        if ("1".equals(kind)) {
            for (JsonObject d : Db.find("dept", "companyid", company)) {
                classes.put(Db.str(d, "deptid"), Db.str(d, "deptname"));
            }
        } else if ("2".equals(kind)) {
            for (JsonObject s : Db.find("store", "companyid", company)) {
                classes.put(Db.str(s, "storeid"), Db.str(s, "storename"));
            }
        } else {
            String id = "3".equals(kind) ? "jobid" : "postid", name = "3".equals(kind) ? "jobname" : "postname";
            for (JsonObject p : Db.find("person", "companyid", company)) {
                if (!Db.str(p, id).isEmpty()) {
                    classes.put(Db.str(p, id), Db.str(p, name));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            out.add(Db.row("classify_id", c.getKey(), "classify_name", c.getValue()));
        }
        return ApiServer.ok(out);
    }

    /** classify_id, groupid (as in GetCompanyGroup): the persons of that class as GetPersonByGroupID2 rows. */
    public static JsonObject GetPersonByGroupID(Req r) {
        String kind = r.s("groupid");
        String field = "1".equals(kind) ? "deptid" : "2".equals(kind) ? "storeid" : "3".equals(kind) ? "jobid" : "postid";
        return ApiServer.ok(picks(Db.find("person", field, r.s("classify_id"))));
    }

    /** personname: the persons whose name holds it, as GetPersonByGroupID2 rows. */
    public static JsonObject GetPersonByPersonName(Req r) {
        return ApiServer.ok(picks(Db.search(Db.rows("person"), r.s("personname"), "personname")));
    }

    /** The persons as GetPersonByGroupID2 rows (the pickers' lists), sorted by initial. */
    private static List<JsonObject> picks(List<JsonObject> persons) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : persons) {
            JsonObject u = Account.user(p);
            String info = Db.str(u, "companyname") + "/" + Db.str(u, "deptname")
                    + (Db.str(u, "storename").isEmpty() ? "" : "/" + Db.str(u, "storename"));
            out.add(Db.row("person_id", Db.str(p, "personid"), "person_name", Db.str(p, "personname"),
                    "head_portrait", Db.str(p, "imageurl"), "head_info", info, "post_name", Db.str(p, "postname"),
                    "initial", initial(Db.str(p, "personname"))));
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Db.str(a, "initial").compareTo(Db.str(b, "initial"));
            }
        });
        return out;
    }

    /** The upper-case first letter of the name's pinyin ("#" when it has none). */
    public static String initial(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        char c = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        String letter = pinyin != null && pinyin.length > 0 ? pinyin[0].substring(0, 1) : String.valueOf(c);
        letter = letter.toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * The persons under the person uid by leaderid, at every level (with the person when withMe),
     * as staff rows: the fields of UserModel and GetMyStaff2 (personid/personId, personname/personName,
     * imageurl/imageUrl) and the person's post, department and store names.
     */
    public static List<JsonObject> staff(String uid, boolean withMe) {
        List<JsonObject> persons = new ArrayList<>();
        if (withMe) {
            persons.add(Db.first("person", "personid", uid));
        }
        for (int i = -1; i < persons.size(); i++) {
            String leader = i < 0 ? uid : Db.str(persons.get(i), "personid");
            if (i >= 0 && leader.equals(uid)) {
                continue;
            }
            persons.addAll(Db.find("person", "leaderid", leader));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : persons) {
            out.add(row(p));
        }
        return out;
    }

    /** A person as a row of UserModel (without its login fields) and of GetMyStaff2. */
    public static JsonObject row(JsonObject p) {
        JsonObject u = Account.user(p);
        u.remove("token");
        u.remove("cData");
        Db.set(u, "personId", Db.str(p, "personid"), "personName", Db.str(p, "personname"), "imageUrl", Db.str(p, "imageurl"));
        return u;
    }

    /** The name of the company or dept row with that id ("" when none). */
    static String name(String table, String id) {
        JsonObject row = Db.first(table, table + "id", id);
        return row == null ? "" : Db.str(row, table + "name");
    }

    /** The department's fixed phone (table dept_phone: deptid, phone). */
    private static String phone(String deptid) {
        JsonObject row = Db.first("dept_phone", "deptid", deptid);
        return row == null ? "" : Db.str(row, "phone");
    }

    /** A person as a phone book row (info_type 5). */
    public static JsonObject person(JsonObject p) {
        JsonObject u = Account.user(p);
        JsonObject e = entry(5, Db.str(u, "personid"), Db.str(u, "personname"));
        Db.set(e, "info_post", Db.str(u, "postname"), "info_dept", Db.str(u, "deptname"),
                "info_store", Db.str(u, "storename"), "info_company", Db.str(u, "companyname"),
                "image_url", Db.str(u, "imageurl"), "phone", Db.str(u, "contact") + ";" + Db.str(p, "fixed_phone"));
        return e;
    }
}
