/*
 * Answers the account routes from the person table. Login compares the posted password hex with
 * the stored one, ignoring case, and stores a random 32-character token on the row; the other
 * routes read or clear that token. The user shape looks up the person's dept, store and company
 * rows by id and filters the menu rows by the manager flag.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;

/**
 * Routes of /api/Account: the login with account and password, the automatic login with a saved token,
 * the log-out and the check of the second password.
 */
public class Account {

    /** account, password (MD5 hex as UserLoginActivity sends it): the person with a fresh session token. */
    @ApiServer.Open
    public static JsonObject Login(Req r) {
        JsonObject person = Db.first("person", "account", r.s("account"));
        if (person == null || !Db.str(person, "password").equalsIgnoreCase(r.s("password"))) {
            return ApiServer.fail(1, "账号或密码错误");
        }
        Db.set(person, "token", UUID.randomUUID().toString().replace("-", ""));
        return ApiServer.ok(Collections.singletonList(user(person)));
    }

    /** Headers uid and token of a saved login: the person again, with the same session token. */
    @ApiServer.Open
    public static JsonObject LoginAuto(Req r) {
        if (!ApiServer.tokenOk(r.uid, r.token)) {
            return ApiServer.fail(1, "登录已失效,请重新登录");
        }
        return ApiServer.ok(Collections.singletonList(user(r.me())));
    }

    /** Ends the caller's session: its token no longer passes. */
    public static JsonObject Logout(Req r) {
        Db.set(r.me(), "token", "");
        return ApiServer.ok(new JsonArray());
    }

    /** password (MD5 hex): Code 0 when it is the caller's second password (person field password2). */
    public static JsonObject confirmPwd(Req r) {
        if (!Db.str(r.me(), "password2").equalsIgnoreCase(r.s("password"))) {
            return ApiServer.fail(1, "二级密码错误");
        }
        return ApiServer.ok(new JsonArray());
    }

    /**
     * The person in the shape of the app's UserModel: the row's own fields with the names of its
     * company, department and store, and cData, the menus the person may open (manager menus only
     * for managers).
     */
    public static JsonObject user(JsonObject person) {
        JsonObject u = new JsonObject();
        for (String f : new String[]{"personid", "token", "personname", "imageurl", "contact", "deptid", "storeid",
                "companyid", "status", "postid", "postname", "jobid", "jobname", "ismanager", "multiaccount"}) {
            u.addProperty(f, Db.str(person, f));
        }
        JsonObject dept = Db.first("dept", "deptid", Db.str(person, "deptid"));
        JsonObject store = Db.first("store", "storeid", Db.str(person, "storeid"));
        JsonObject company = Db.first("company", "companyid", Db.str(person, "companyid"));
        u.addProperty("deptname", dept == null ? "" : Db.str(dept, "deptname"));
        u.addProperty("deptparentid", dept == null ? "" : Db.str(dept, "deptparentid"));
        u.addProperty("storename", store == null ? "" : Db.str(store, "storename"));
        u.addProperty("companyname", company == null ? "" : Db.str(company, "companyname"));
        JsonArray menus = new JsonArray();
        boolean manager = "1".equals(Db.str(person, "ismanager"));
        for (JsonObject m : Db.rows("menu")) {
            if (manager || !"1".equals(Db.str(m, "manager"))) {
                menus.add(Db.row("id", Db.str(m, "id"), "menukey", Db.str(m, "menukey"),
                        "menuname", Db.str(m, "menuname"), "buttonids", ""));
            }
        }
        u.add("cData", menus);
        return u;
    }
}
