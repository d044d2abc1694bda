package apiserver;

import com.google.gson.JsonObject;

/** Routes of /api/Z_Task. */
public class ZTask {

    /** isOwn ("1" with the caller): the caller's staff (everyone under the caller) as GetMyStaff2 rows. */
    public static JsonObject GetMyStaff(Req r) {
        return ApiServer.ok(ZPhoneBookPerson.staff(r.uid, "1".equals(r.s("isOwn"))));
    }

    /** isOwn, keyword: the caller's staff whose name holds keyword, as GetMyStaff2 rows. */
    public static JsonObject GetMyStaffByName(Req r) {
        return ApiServer.ok(Db.search(ZPhoneBookPerson.staff(r.uid, "1".equals(r.s("isOwn"))), r.s("keyword"), "personname"));
    }
}
