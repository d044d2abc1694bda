package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of /api/Inventory (the goods search, 商品查询) and the goods tables that Inventory2 and
 * Expiring share. Replies use the lower-case code/msg/data.
 * <ul>
 * <li>inv_goods: one goods (goods_code, name, brand, standard, factory, prices as text, goods_unit,
 *     is_prescription "1" or "", goodsoptype "1" 中药饮片 / "2" other, category (recommendations
 *     are goods of the same category), lock_days, use_days, goods_gongxiao/yongfa/huodong).</li>
 * <li>inv_lot: one lot of a goods in a store (stock_id, storeid, goods_code, lotno, goods_stock,
 *     sell_count, invaliddate); Expiring keeps its plan on the lot row.</li>
 * <li>inv_store: the stores of the goods search (storeid, store_name, goods_tel, goods_address, lat, lng).</li>
 * <li>inv_book: the instruction book, one section a row (goods_code, title, value).</li>
 * </ul>
 * A seed value "{today+N}" / "{today-N}" (N days from the day the tables were loaded) becomes that
 * date when the table is first read. A person's store is person.storeid; a person without one
 * sees the stock of all stores.
 */
public class Inventory {
    private static final Pattern DAYS = Pattern.compile("\\{today([+-]\\d+)\\}");

    /** The table's rows, with "{today±N}" values turned into dates. */
    static List<JsonObject> rows(String table) {
        List<JsonObject> rows = Db.rows(table);
        for (JsonObject row : rows) {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    Matcher m = DAYS.matcher(e.getValue().getAsString());
                    if (m.find()) {
                        String date = LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString();
                        e.setValue(new JsonPrimitive(m.replaceAll(date)));
                    }
                }
            }
        }
        return rows;
    }

    static JsonObject goods(String code) {
        return Db.first("inv_goods", "goods_code", code);
    }

    /** The lots of the goods in the caller's store (every store's when the caller has none). */
    static List<JsonObject> lots(Req r, String code) {
        List<JsonObject> out = new ArrayList<>();
        String store = Db.str(r.me(), "storeid");
        for (JsonObject lot : rows("inv_lot")) {
            if (Db.str(lot, "goods_code").equals(code) && (store.isEmpty() || Db.str(lot, "storeid").equals(store))) {
                out.add(lot);
            }
        }
        return out;
    }

    /** The sum of the lots' goods_stock, written without a fraction when it is whole. */
    static String sum(List<JsonObject> lots) {
        double n = 0;
        for (JsonObject lot : lots) {
            n += num(Db.str(lot, "goods_stock"));
        }
        return text(n);
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String text(double n) {
        return n == Math.rint(n) ? Long.toString((long) n) : Double.toString(n);
    }

    /** A goods as a row of the search lists, with the stock of the caller's store. */
    private static JsonObject listRow(Req r, JsonObject g) {
        JsonObject o = Db.row("goods_stock", sum(lots(r, Db.str(g, "goods_code"))));
        for (String f : new String[]{"goods_code", "goods_name", "goods_brand", "goods_standard", "factory_name",
                "sell_price", "sell_price_vip", "is_prescription"}) {
            o.addProperty(f, Db.str(g, f));
        }
        return o;
    }

    /** keywords (name, code or brand), pageindex, pagesize: the goods with the caller's store stock. */
    public static JsonObject get_inventory_goods_list(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.search(Db.rows("inv_goods"), r.s("keywords"), "goods_name", "goods_code", "goods_brand")) {
            out.add(listRow(r, g));
        }
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * goods_code: the goods with the caller's store stock, its lots in stock there (lotno_list) and
     * store_number, the number of stores that hold it.
     */
    public static JsonObject get_inventory_goods_detail(Req r) {
        JsonObject g = goods(r.s("goods_code"));
        if (g == null) {
            return ApiServer.failLower(1, "商品不存在");
        }
        JsonObject o = listRow(r, g);
        for (String f : new String[]{"goods_gongxiao", "goods_yongfa", "goods_huodong"}) {
            o.addProperty(f, Db.str(g, f));
        }
        JsonArray lots = new JsonArray();
        for (JsonObject lot : lots(r, r.s("goods_code"))) {
            if (num(Db.str(lot, "goods_stock")) > 0) {
                lots.add(Db.row("lotno", Db.str(lot, "lotno"), "goods_stock", Db.str(lot, "goods_stock"),
                        "invaliddate", Db.str(lot, "invaliddate")));
            }
        }
        o.add("lotno_list", lots);
        o.addProperty("store_number", Integer.toString(stores(r.s("goods_code")).size()));
        return ApiServer.okLower(o);
    }

    /** goods_code: the sections of its instruction book. */
    public static JsonObject get_inventory_goods_book(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Db.find("inv_book", "goods_code", r.s("goods_code"))) {
            out.add(Db.row("title", Db.str(b, "title"), "value", Db.str(b, "value")));
        }
        return ApiServer.okLower(out);
    }

    /** goods_code, pageindex, pagesize: the other goods of its category. */
    public static JsonObject get_inventory_goods_recommend(Req r) {
        JsonObject g = goods(r.s("goods_code"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : Db.rows("inv_goods")) {
            if (g != null && other != g && Db.str(other, "category").equals(Db.str(g, "category"))) {
                out.add(listRow(r, other));
            }
        }
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** The inv_store rows of the stores holding the goods, each with its stock as goods_stock. */
    private static List<JsonObject> stores(String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.rows("inv_store")) {
            List<JsonObject> lots = new ArrayList<>();
            for (JsonObject lot : Db.find("inv_lot", "goods_code", code, "storeid", Db.str(s, "storeid"))) {
                lots.add(lot);
            }
            if (num(sum(lots)) > 0) {
                out.add(Db.set(s.deepCopy(), "goods_stock", sum(lots)));
            }
        }
        return out;
    }

    /**
     * goods_code, store_name (part of), radLat, radLng, pageindex, pagesize: the stores holding the
     * goods, nearest first, with juli the distance in metres from (radLat, radLng).
     */
    public static JsonObject get_inventory_store_list(Req r) {
        double lat = num(r.s("radLat")), lng = num(r.s("radLng"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.search(stores(r.s("goods_code")), r.s("store_name"), "store_name")) {
            JsonObject o = Db.row("store_name", Db.str(s, "store_name"), "goods_tel", Db.str(s, "goods_tel"),
                    "goods_address", Db.str(s, "goods_address"), "goods_stock", Db.str(s, "goods_stock"));
            o.addProperty("juli", metres(lat, lng, num(Db.str(s, "lat")), num(Db.str(s, "lng"))));
            out.add(o);
        }
        Collections.sort(out, (a, b) -> a.get("juli").getAsInt() - b.get("juli").getAsInt());
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** The great-circle distance in whole metres. */
    private static int metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }
}
