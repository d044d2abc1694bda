package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

/** Routes of /api/Person. */
public class Person {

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
            return ApiServer.ok(new JsonArray());
        }
        JsonObject d = pay.deepCopy();
        d.addProperty("date", month);
        d.addProperty("postname", Db.str(r.me(), "postname"));
        return ApiServer.ok(Collections.singletonList(d));
    }
}
