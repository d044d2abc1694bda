package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Routes of /api/Person: a person's card, the search by name, the passwords, the avatar, the
 * login roles and the wages. The second password is the person's field password2 (MD5 hex); a login role is a
 * row of person_role (account, personid): the persons one account may log in as.
 */
public class Person {

    /**
     * personid: the person as UserInfoModel (company, dept, post, phones, the direct manager's name
     * as managerusername) with ifin "1" when the caller keeps the person in phonebook_contact.
     */
    public static JsonObject GetPersonByID(Req r) {
        JsonObject p = Db.first("person", "personid", r.s("personid"));
        if (p == null) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject u = Account.user(p);
        JsonObject leader = Db.first("person", "personid", Db.str(p, "leaderid"));
        Db.set(u, "company", Db.str(u, "companyname"), "jobphone", Db.str(p, "jobphone"), "email", Db.str(p, "email"),
                "managerusername", leader == null ? "" : Db.str(leader, "personname"),
                "ifin", Db.first("phonebook_contact", "personid", r.uid, "targetid", r.s("personid")) == null ? "0" : "1");
        return ApiServer.ok(Collections.singletonList(u));
    }

    /** searchName: the persons whose name holds it, as UserModel rows. */
    public static JsonObject GetPersonByName(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.search(Db.rows("person"), r.s("searchName"), "personname")) {
            out.add(Account.user(p));
        }
        return ApiServer.ok(out);
    }

    /** oldPassword (MD5 hex), newPassword (as typed): sets the login password to MD5(newPassword). */
    public static JsonObject UpdatePersonLoginPwd(Req r) {
        JsonObject p = login(r);
        if (!Db.str(p, "password").equalsIgnoreCase(r.s("oldPassword"))) {
            return ApiServer.fail(1, "原密码错误");
        }
        Db.set(p, "password", ApiServer.md5(r.s("newPassword")));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** oldPassword, newPassword (both MD5 hex): sets the second password. */
    public static JsonObject UpdatePersonLoginPwd2(Req r) {
        JsonObject p = login(r);
        if (!Db.str(p, "password2").equalsIgnoreCase(r.s("oldPassword"))) {
            return ApiServer.fail(1, "原二级密码错误");
        }
        Db.set(p, "password2", r.s("newPassword").toLowerCase());
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** headportrait: the object key of the uploaded avatar; imageurl becomes its address. */
    public static JsonObject UpdatePersonLoginIcon(Req r) {
        Db.set(r.me(), "imageurl", ZMessage.urls(r.s("headportrait")));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** The login roles of the caller's account as MineModel rows (personId, post, company, dept, store). */
    public static JsonObject GetPersonRole(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject role : Db.find("person_role", "account", Db.str(login(r), "account"))) {
            JsonObject u = Account.user(Db.first("person", "personid", Db.str(role, "personid")));
            out.add(Db.set(u, "personId", Db.str(u, "personid")));
        }
        return ApiServer.ok(out);
    }

    /** personId: one of the caller's roles; that person with a fresh session token (the caller's ends). */
    public static JsonObject ChangePersonRole(Req r) {
        String account = Db.str(login(r), "account");
        if (Db.first("person_role", "account", account, "personid", r.s("personId")) == null) {
            return ApiServer.fail(1, "无此角色");
        }
        JsonObject p = Db.first("person", "personid", r.s("personId"));
        Db.set(r.me(), "token", "");
        Db.set(p, "token", UUID.randomUUID().toString().replace("-", ""));
        return ApiServer.ok(Collections.singletonList(Account.user(p)));
    }

    /** The person row that holds the caller's account and passwords (the first role's row for a second role). */
    private static JsonObject login(Req r) {
        JsonObject role = Db.first("person_role", "personid", r.uid);
        JsonObject p = role == null ? null : Db.first("person", "account", Db.str(role, "account"));
        return p == null ? r.me() : p;
    }

    /**
     * dodate (yyyy-MM): the caller's wages of the month as SalaryModel, from the caller's row of
     * table salary (the monthly pay: chuqin, shifa, yingfa_wages, yingkou_wages, remark and the
     * yingfa / yingkou items as {title, amount}); a month is paid once it is over, so the current
     * month and later ones have none.
     */
    public static JsonObject GetPersonWages(Req r) {
        String month = ZPerformance.month(r.s("dodate"));
        JsonObject pay = Db.first("salary", "personid", r.uid);
        if (pay == null || month.compareTo(ApiServer.today().substring(0, 7)) >= 0) {
            return ApiServer.ok(new ArrayList<JsonObject>());
        }
        JsonObject d = pay.deepCopy();
        d.addProperty("date", month);
        d.addProperty("postname", Db.str(r.me(), "postname"));
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** departmentid: the department's persons in the shape of the app's GetPersonByDeptID. */
    public static JsonObject GetPersonByDeptID(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "deptid", r.s("departmentid"), "status", "1")) {
            out.add(picked(p));
        }
        return ApiServer.ok(out);
    }

    /** companyid, keyword: the company's persons whose name, department or store holds the keyword. */
    public static JsonObject GetPersonByCompanyID2(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "companyid", r.s("companyid"), "status", "1")) {
            JsonObject row = picked(p);
            if (!Db.search(Collections.singletonList(row), r.s("keyword"), "personname", "department", "store").isEmpty()) {
                out.add(row);
            }
        }
        return ApiServer.ok(out);
    }

    /** personid, personname, headportait, post, company, department, store of the person. */
    private static JsonObject picked(JsonObject p) {
        JsonObject company = Db.first("company", "companyid", Db.str(p, "companyid"));
        JsonObject dept = Db.first("dept", "deptid", Db.str(p, "deptid"));
        JsonObject store = Db.first("store", "storeid", Db.str(p, "storeid"));
        return Db.row("personid", Db.str(p, "personid"), "personname", Db.str(p, "personname"),
                "headportait", Db.str(p, "imageurl"), "post", Db.str(p, "postname"),
                "company", company == null ? "" : Db.str(company, "companyname"),
                "department", dept == null ? "" : Db.str(dept, "deptname"),
                "store", store == null ? "" : Db.str(store, "storename"));
    }

    /** companyId: the company's persons as UserModel rows. */
    public static JsonObject GetPersonByCompanyId(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "companyid", r.s("companyId"))) {
            out.add(ZPhoneBookPerson.row(p));
        }
        return ApiServer.ok(out);
    }

    /** The caller's contacts (table phonebook_contact: personid the owner, targetid the contact) as UserModel rows. */
    public static JsonObject GetMyPersonList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.find("phonebook_contact", "personid", r.uid)) {
            JsonObject p = Db.first("person", "personid", Db.str(c, "targetid"));
            if (p != null) {
                out.add(ZPhoneBookPerson.row(p));
            }
        }
        return ApiServer.ok(out);
    }

    /** The caller's phone book groups as UserModel rows (groupid, groupname). */
    public static JsonObject GetMyPhoneBookGroup(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.find("phonebook_group", "personid", r.uid)) {
            out.add(Db.row("groupid", Db.str(g, "groupid"), "groupname", Db.str(g, "groupname")));
        }
        return ApiServer.ok(out);
    }

    /** groupId: the group's persons as UserModel rows. */
    public static JsonObject GetPersonByGroupId(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.find("phonebook_group_person", "groupid", r.s("groupId"))) {
            out.add(ZPhoneBookPerson.row(Db.first("person", "personid", Db.str(m, "personid"))));
        }
        return ApiServer.ok(out);
    }

    /** The person row, or an empty row for no one. */
    static JsonObject row(String personid) {
        JsonObject p = Db.first("person", "personid", personid);
        return p == null ? new JsonObject() : p;
    }

    /** The person's name ("" for no one). */
    static String name(String personid) {
        return Db.str(row(personid), "personname");
    }
}
