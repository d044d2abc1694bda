package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of /api/Goods. Table goods_warning: the store goods near their expiry (goods_code,
 * goods_name, goods_standard, goods_brand, factory_name, stock_id, lotno, goods_stock, goods_unit,
 * sell_count, goods_status_name, invaliddate = the expiry day, plan_date = the day it came on the
 * warning list). Replies use lower-case keys.
 */
public class Goods {

    /**
     * chenhui_date "yyyy-MM-dd" (the morning meeting's day), pageindex, pagesize: the goods that came
     * on the warning list that day (today_list), those on it and not yet expired that day (month_list)
     * and how many of these are still selling.
     */
    public static JsonObject get_goods_warning_list_chenhui(Req r) {
        String day = r.s("chenhui_date");
        List<JsonObject> today = new ArrayList<>();
        List<JsonObject> month = new ArrayList<>();
        int selling = 0;
        for (JsonObject g : Db.rows("goods_warning")) {
            if (day.equals(Db.str(g, "plan_date"))) {
                today.add(g);
            }
            if (Db.str(g, "plan_date").compareTo(day) <= 0 && Db.str(g, "invaliddate").compareTo(day) >= 0) {
                month.add(g);
                selling += Db.str(g, "sell_count").matches("0*") ? 0 : 1;
            }
        }
        JsonObject d = Db.row("today_count", Integer.toString(today.size()), "month_count", Integer.toString(month.size()),
                "selling_count", Integer.toString(selling));
        d.add("today_list", ApiServer.gson.toJsonTree(ApiServer.page(today, r.s("pageindex"), r.s("pagesize"))));
        d.add("month_list", ApiServer.gson.toJsonTree(ApiServer.page(month, r.s("pageindex"), r.s("pagesize"))));
        return ApiServer.okLower(d);
    }
}
