package apiserver;

import com.google.gson.JsonObject;

/** Routes of /api/EasyTask. */
public class EasyTask {

    /** isOwn ("1" with the caller), keyword: the caller's staff whose name holds keyword, as UserModel rows. */
    public static JsonObject GetMyStaffByName(Req r) {
        return ApiServer.ok(Db.search(ZPhoneBookPerson.staff(r.uid, "1".equals(r.s("isOwn"))), r.s("keyword"), "personname"));
    }
}
