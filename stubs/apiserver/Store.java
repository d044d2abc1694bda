package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Routes of /api/Store: a company's stores, store types and the stores of a type. Table store_type
 * (seed-contacts.json): typeid, name, companyid, storeids (the stores of the type, comma separated).
 */
public class Store {

    /** companyid, keyword: the company's stores (storeid, storename) whose name holds the keyword. */
    public static JsonObject GetStoreByCompanyID(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(Db.find("store", "companyid", r.s("companyid")), r.s("keyword"), "storename")) {
            out.add(Db.row("storeid", Db.str(s, "storeid"), "storename", Db.str(s, "storename")));
        }
        return ApiServer.ok(out);
    }

    /** companyid, keyword: the company's store types (typeid, name) whose name holds keyword. */
    public static JsonObject GetStoreTypeAll(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.search(Db.find("store_type", "companyid", r.s("companyid")), r.s("keyword"), "name")) {
            out.add(Db.row("typeid", Db.str(t, "typeid"), "name", Db.str(t, "name")));
        }
        return ApiServer.ok(out);
    }

    /**
     * companyid, storeType ("0" all), keyword: the company's stores of that type whose name holds
     * keyword, as UserModel rows (storeid, storename, deptname: the department the store is under).
     */
    public static JsonObject GetStoreByType(Req r) {
        JsonObject type = Db.first("store_type", "typeid", r.s("storeType"));
        List<String> ids = type == null ? null : Arrays.asList(Db.str(type, "storeids").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(Db.find("store", "companyid", r.s("companyid")), r.s("keyword"), "storename")) {
            if (ids == null || ids.contains(Db.str(s, "storeid"))) {
                out.add(Db.row("storeid", Db.str(s, "storeid"), "storename", Db.str(s, "storename"),
                        "deptname", ZPhoneBookPerson.name("dept", Db.str(s, "deptid"))));
            }
        }
        return ApiServer.ok(out);
    }
}
