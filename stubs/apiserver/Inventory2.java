package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of /api/Inventory2: the monthly stock check of the caller's store (库存盘点). Tables:
 * <ul>
 * <li>inv2_check: a store's check of a month (storeid, check_date: a day of that month,
 *     check_status "1" open, "2" finished). A month without a row counts as finished.</li>
 * <li>inv2_goods: a goods to check (check_goods_id, storeid, check_date, goods_code,
 *     check_goods_status "1" 未盘点, "2" 已盘点, "3" 异常).</li>
 * <li>inv2_count: one count of a goods (count_id, check_goods_id, personid, personname, time
 *     "yyyy-MM-dd HH:mm", lots: [{lotno ("" for a count of the total), store_stock, system_stock,
 *     is_differences}]). A count that differs from the system stock anywhere puts the goods in 异常,
 *     one that matches in 已盘点.</li>
 * <li>inv2_multi: the store's goods kept on more than one shelf (id, storeid, goods_code).</li>
 * </ul>
 * Goods, lots and units come from Inventory's tables. Replies use the lower-case code/msg/data.
 */
public class Inventory2 {
    private static final String[] STATUS = {"", "未盘点", "已盘点", "异常"};

    private static String store(Req r) {
        return Db.str(r.me(), "storeid");
    }

    private static JsonObject check(String store, String month) {
        for (JsonObject c : Inventory.rows("inv2_check")) {
            if (Db.str(c, "storeid").equals(store) && Db.str(c, "check_date").startsWith(month)) {
                return c;
            }
        }
        return null;
    }

    /** The goods of the store's check of the month (yyyy-MM). */
    private static List<JsonObject> checkGoods(String store, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Inventory.rows("inv2_goods")) {
            if (Db.str(g, "storeid").equals(store) && Db.str(g, "check_date").startsWith(month)) {
                out.add(g);
            }
        }
        return out;
    }

    /** The counts of a goods, newest first. */
    private static List<JsonObject> counts(String checkGoodsId) {
        Inventory.rows("inv2_count");
        return Db.newestFirst(Db.find("inv2_count", "check_goods_id", checkGoodsId), "count_id");
    }

    private static String monthDay(JsonObject count) {
        String time = Db.str(count, "time");
        return time.length() >= 16 ? time.substring(5, 16) : time;
    }

    /** The goods fields the lists share, with is_moresite "1" for a goods of inv2_multi. */
    private static JsonObject goodsRow(String store, String code) {
        JsonObject g = Inventory.goods(code);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"goods_code", "goods_name", "goods_brand", "goods_standard", "factory_name",
                "goods_unit", "goodsoptype"}) {
            o.addProperty(f, g == null ? "" : Db.str(g, f));
        }
        o.addProperty("is_moresite", Db.first("inv2_multi", "storeid", store, "goods_code", code) == null ? "0" : "1");
        return o;
    }

    /**
     * A row of the check list: the goods, its status, checked_count, the last count's lots
     * (lotdata) and, to show on the row, the last count's person, time and its first lot that
     * differs (else its first lot).
     */
    private static JsonObject listRow(JsonObject cg) {
        String status = Db.str(cg, "check_goods_status");
        JsonObject o = goodsRow(Db.str(cg, "storeid"), Db.str(cg, "goods_code"));
        Db.set(o, "check_goods_id", Db.str(cg, "check_goods_id"), "check_goods_status", status,
                "check_goods_status_name", STATUS[Integer.parseInt(status)]);
        List<JsonObject> counts = counts(Db.str(cg, "check_goods_id"));
        o.addProperty("checked_count", counts.size());
        JsonArray lotdata = new JsonArray();
        if (!counts.isEmpty()) {
            JsonObject last = counts.get(0), shown = null;
            for (JsonElement e : last.getAsJsonArray("lots")) {
                JsonObject lot = e.getAsJsonObject();
                lotdata.add(Db.row("lotno", Db.str(lot, "lotno"), "store_stock", Db.str(lot, "store_stock"),
                        "goods_unit", Db.str(o, "goods_unit"), "month_day", monthDay(last)));
                if (shown == null || "1".equals(Db.str(lot, "is_differences")) && !"1".equals(Db.str(shown, "is_differences"))) {
                    shown = lot;
                }
            }
            Db.set(o, "personname", Db.str(last, "personname"), "month_day", monthDay(last));
            for (String f : new String[]{"lotno", "store_stock", "system_stock", "is_differences"}) {
                o.addProperty(f, shown == null ? "" : Db.str(shown, f));
            }
        }
        o.add("lotdata", lotdata);
        return o;
    }

    /**
     * keywords (name or code), year_month (yyyy-MM), check_goods_status, pageindex, pagesize: the
     * store's goods of that status in that month's check, as data {check_status, check_status_name,
     * check_goods_list}, and their number as count.
     */
    public static JsonObject getInventory2List(Req r) {
        String store = store(r);
        JsonObject check = check(store, r.s("year_month"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cg : checkGoods(store, r.s("year_month"))) {
            if (Db.str(cg, "check_goods_status").equals(r.s("check_goods_status"))) {
                rows.add(listRow(cg));
            }
        }
        rows = Db.search(rows, r.s("keywords"), "goods_name", "goods_code");
        JsonArray list = new JsonArray();
        for (JsonObject row : ApiServer.page(rows, r.s("pageindex"), r.s("pagesize"))) {
            list.add(row);
        }
        boolean open = check != null && "1".equals(Db.str(check, "check_status"));
        JsonObject data = Db.row("check_status_name", open ? "盘点中" : "已完成");
        data.addProperty("check_status", open ? 1 : 2);
        data.add("check_goods_list", list);
        JsonObject reply = ApiServer.okLower(data);
        reply.addProperty("count", rows.size());
        return reply;
    }

    /** year_month, check_goods_status: the number of the store's goods of that status in that month as count. */
    public static JsonObject getInventory2ListDiff(Req r) {
        int n = 0;
        for (JsonObject cg : checkGoods(store(r), r.s("year_month"))) {
            n += Db.str(cg, "check_goods_status").equals(r.s("check_goods_status")) ? 1 : 0;
        }
        JsonObject reply = ApiServer.okLower(new JsonObject());
        reply.addProperty("count", n);
        return reply;
    }

    /** check_goods_id: the goods with every count of it, newest first (person_list, each with its check_list). */
    public static JsonObject getInventory2Detail(Req r) {
        JsonObject cg = Db.first("inv2_goods", "check_goods_id", r.s("check_goods_id"));
        if (cg == null) {
            return ApiServer.failLower(1, "盘点商品不存在");
        }
        JsonObject data = goodsRow(Db.str(cg, "storeid"), Db.str(cg, "goods_code"));
        JsonArray persons = new JsonArray();
        for (JsonObject count : counts(r.s("check_goods_id"))) {
            JsonArray checks = new JsonArray();
            for (JsonElement e : count.getAsJsonArray("lots")) {
                JsonObject lot = e.getAsJsonObject().deepCopy();
                checks.add(Db.set(lot, "goods_unit", Db.str(data, "goods_unit")));
            }
            JsonObject p = Db.row("personname", Db.str(count, "personname"), "month_day", monthDay(count));
            p.add("check_list", checks);
            persons.add(p);
        }
        data.add("person_list", persons);
        return ApiServer.okLower(data);
    }

    /** Finishes this month's check of the caller's store and closes the caller's 56003 to-dos. */
    public static JsonObject getInventory2Finish(Req r) {
        JsonObject check = check(store(r), ApiServer.today().substring(0, 7));
        if (check == null) {
            return ApiServer.failLower(1, "本月没有盘点单");
        }
        Db.set(check, "check_status", "2");
        ZToDo.close("personid", r.uid, "smallType", "56003", "state", "0");
        return ApiServer.okLower(new JsonObject());
    }

    /** A goods as a row of the pick lists (Inventory2SelectBean). */
    private static JsonObject pickRow(String store, String code, String id, String checkGoodsId) {
        JsonObject o = goodsRow(store, code);
        Db.set(o, "id", id, "check_goods_id", checkGoodsId);
        return o;
    }

    /**
     * keywords, goodsoptype ("" or absent: all), pageindex, pagesize: the goods of this month's
     * check to count, each with person_names, who has counted it already.
     */
    public static JsonObject getInventory2Select(Req r) {
        String store = store(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cg : checkGoods(store, ApiServer.today().substring(0, 7))) {
            JsonObject o = pickRow(store, Db.str(cg, "goods_code"), "", Db.str(cg, "check_goods_id"));
            if (r.s("goodsoptype").isEmpty() || r.s("goodsoptype").equals(Db.str(o, "goodsoptype"))) {
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject count : counts(Db.str(cg, "check_goods_id"))) {
                    names.add(Db.str(count, "personname"));
                }
                out.add(Db.set(o, "person_names", String.join("、", names)));
            }
        }
        out = Db.search(out, r.s("keywords"), "goods_name", "goods_code");
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** goods_code: the lot numbers of the goods in the caller's store. */
    public static JsonObject getInventory2AddLot(Req r) {
        Set<String> lotnos = new LinkedHashSet<>();
        for (JsonObject lot : Inventory.lots(r, r.s("goods_code"))) {
            lotnos.add(Db.str(lot, "lotno"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String lotno : lotnos) {
            out.add(Db.row("lotno", lotno));
        }
        return ApiServer.okLower(out);
    }

    /**
     * check_goods_id, list (JSON text: [{lotno, store_stock}], lotno "" for the total), goods_code:
     * keeps the caller's count, each line against the system stock of that lot (of all lots for
     * the total). The goods moves to 异常 when a line differs, else to 已盘点; in 异常 the reply's
     * data is the row as the lists show it, else null.
     */
    public static JsonObject getInventory2AddInfo(Req r) {
        JsonObject cg = Db.first("inv2_goods", "check_goods_id", r.s("check_goods_id"));
        if (cg == null) {
            return ApiServer.failLower(1, "盘点商品不存在");
        }
        JsonObject check = check(Db.str(cg, "storeid"), Db.str(cg, "check_date").substring(0, 7));
        if (check == null || !"1".equals(Db.str(check, "check_status"))) {
            return ApiServer.failLower(1, "本月盘点已完成，不能再盘点");
        }
        List<JsonObject> lots = Inventory.lots(r, Db.str(cg, "goods_code"));
        JsonArray counted = new JsonArray();
        boolean differs = false;
        for (JsonElement e : JsonParser.parseString(r.s("list")).getAsJsonArray()) {
            String lotno = Db.str(e.getAsJsonObject(), "lotno"), stock = Db.str(e.getAsJsonObject(), "store_stock");
            List<JsonObject> system = new ArrayList<>();
            for (JsonObject lot : lots) {
                if (lotno.isEmpty() || Db.str(lot, "lotno").equals(lotno)) {
                    system.add(lot);
                }
            }
            boolean diff = Inventory.num(stock) != Inventory.num(Inventory.sum(system));
            differs |= diff;
            counted.add(Db.row("lotno", lotno, "store_stock", stock, "system_stock", Inventory.sum(system),
                    "is_differences", diff ? "1" : "0"));
        }
        JsonObject count = Db.row("check_goods_id", r.s("check_goods_id"), "personid", r.uid,
                "personname", Db.str(r.me(), "personname"), "time", ApiServer.now().substring(0, 16));
        count.add("lots", counted);
        Db.insert("inv2_count", "count_id", count);
        Db.set(cg, "check_goods_status", differs ? "3" : "2");
        JsonObject reply = ApiServer.okLower(differs ? listRow(cg) : JsonNull.INSTANCE);
        reply.addProperty("msg", "盘点成功");
        return reply;
    }

    /** keywords, pageindex, pagesize: the store's multi-shelf goods (id = the inv2_multi row). */
    public static JsonObject getInventory2MultList(Req r) {
        String store = store(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.find("inv2_multi", "storeid", store)) {
            out.add(pickRow(store, Db.str(m, "goods_code"), Db.str(m, "id"), ""));
        }
        out = Db.search(out, r.s("keywords"), "goods_name", "goods_code");
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** keywords, pageindex, pagesize: the goods the store holds lots of, to mark as multi-shelf. */
    public static JsonObject getInventory2MultSelect(Req r) {
        String store = store(r);
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject lot : Inventory.rows("inv_lot")) {
            if (Db.str(lot, "storeid").equals(store)) {
                codes.add(Db.str(lot, "goods_code"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String code : codes) {
            out.add(pickRow(store, code, "", ""));
        }
        out = Db.search(out, r.s("keywords"), "goods_name", "goods_code");
        return ApiServer.okLower(ApiServer.page(out, r.s("pageindex"), r.s("pagesize")));
    }

    /** goods_code: marks the goods as multi-shelf in the caller's store. */
    public static JsonObject getInventory2MultAdd(Req r) {
        if (Db.first("inv2_multi", "storeid", store(r), "goods_code", r.s("goods_code")) != null) {
            return ApiServer.failLower(1, "该商品已是多货位商品");
        }
        Db.insert("inv2_multi", "id", Db.row("id", "", "storeid", store(r), "goods_code", r.s("goods_code")));
        JsonObject reply = ApiServer.okLower(new JsonObject());
        reply.addProperty("msg", "添加成功");
        return reply;
    }

    /** id: takes the inv2_multi row away. */
    public static JsonObject getInventory2MultDelete(Req r) {
        Db.rows("inv2_multi").removeAll(Db.find("inv2_multi", "id", r.s("id")));
        JsonObject reply = ApiServer.okLower(new JsonObject());
        reply.addProperty("msg", "删除成功");
        return reply;
    }
}
