package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of /api/Expiring: the near-expiry goods of the caller's store (效期). A lot of Inventory's
 * inv_lot is near expiry when its invaliddate is within the company's warning time
 * (expiring_setting: companyid, goods_invalid_remind in months). Its plan is kept on the lot row:
 * goods_status "1" 待处理 (the default), "2" 售卖中, "3" 已完成; plan_date, remind_date,
 * plan_content; plan_status "0" 执行中, "1" 已完成; remind_linkid, the 20602 to-do (linkID) whose
 * reminder lists the lot; sold_notified "1" once a sold-out new lot was reported. To-dos: 20601
 * (new near-expiry goods, closed when none waits for a plan), 20602 (a reminder, closed when its
 * lots are all handled). Replies use the lower-case code/msg/data.
 */
public class Expiring {
    private static final String[] GOODS_STATUS = {"全部", "待处理", "售卖中", "已完成"};

    private static JsonObject setting(Req r) {
        JsonObject s = Db.first("expiring_setting", "companyid", Db.str(r.me(), "companyid"));
        return s != null ? s : Db.insert("expiring_setting", "companyid",
                Db.row("companyid", Db.str(r.me(), "companyid"), "goods_invalid_remind", "3"));
    }

    private static String status(JsonObject lot) {
        return Db.str(lot, "goods_status").isEmpty() ? "1" : Db.str(lot, "goods_status");
    }

    /** The near-expiry lots of the caller's store, soonest expiry first. */
    private static List<JsonObject> lots(Req r) {
        String store = Db.str(r.me(), "storeid");
        String last = LocalDate.now().plusMonths((long) Inventory.num(Db.str(setting(r), "goods_invalid_remind"))).toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : Inventory.rows("inv_lot")) {
            if ((store.isEmpty() || Db.str(lot, "storeid").equals(store)) && Db.str(lot, "invaliddate").compareTo(last) <= 0) {
                out.add(lot);
            }
        }
        out.sort((a, b) -> Db.str(a, "invaliddate").compareTo(Db.str(b, "invaliddate")));
        return out;
    }

    private static boolean soldOut(JsonObject lot) {
        return Inventory.num(Db.str(lot, "goods_stock")) <= 0;
    }

    /** A lot as the lists and the detail show it (ExpiringListGoodsBean / ExpiringDetailBean). */
    private static JsonObject row(JsonObject lot) {
        JsonObject g = Inventory.goods(Db.str(lot, "goods_code"));
        JsonObject o = new JsonObject();
        for (String f : new String[]{"goods_code", "goods_name", "goods_brand", "goods_unit", "goods_standard",
                "factory_name", "use_days", "lock_days"}) {
            o.addProperty(f, g == null ? "" : Db.str(g, f));
        }
        for (String f : new String[]{"stock_id", "lotno", "goods_stock", "sell_count", "invaliddate", "plan_date",
                "remind_date", "plan_content", "plan_status"}) {
            o.addProperty(f, Db.str(lot, f));
        }
        String status = status(lot);
        Db.set(o, "goods_status", status, "goods_status_name", GOODS_STATUS[Integer.parseInt(status)],
                "plan_status_name", Db.str(lot, "plan_status").isEmpty() ? "" : "1".equals(Db.str(lot, "plan_status")) ? "已完成" : "执行中");
        return o;
    }

    private static JsonObject lot(String stockId) {
        Inventory.rows("inv_lot");
        return Db.first("inv_lot", "stock_id", stockId);
    }

    private static List<JsonObject> lots(String stockIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : stockIds.split(",")) {
            if (lot(id.trim()) != null) {
                out.add(lot(id.trim()));
            }
        }
        return out;
    }

    private static JsonObject listReply(List<JsonObject> lots, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject lot : lots) {
            rows.add(row(lot));
        }
        rows = Db.search(rows, r.s("keywords"), "goods_name", "goods_code");
        JsonObject reply = ApiServer.okLower(ApiServer.page(rows, r.s("pageindex"), r.s("pagesize")));
        reply.addProperty("count", rows.size());
        return reply;
    }

    /** The company's warning time in months as data.goods_invalid_remind. */
    public static JsonObject getExpiringMonth(Req r) {
        return ApiServer.okLower(Db.row("goods_invalid_remind", Db.str(setting(r), "goods_invalid_remind")));
    }

    /** goods_invalid_remind: sets the company's warning time (whole months, at least 1). */
    public static JsonObject setExpiringMonth(Req r) {
        if (!r.s("goods_invalid_remind").matches("[1-9]\\d*")) {
            return ApiServer.failLower(1, "请输入正确的月数");
        }
        Db.set(setting(r), "goods_invalid_remind", r.s("goods_invalid_remind"));
        return ApiServer.okLower(new JsonObject());
    }

    /**
     * keywords, goods_status ("0" all, "1" 待处理 without the sold-out lots, "2", "3"), day_count
     * ("0" any, else expiring within that many days), pageindex, pagesize: the near-expiry lots,
     * their number as count.
     */
    public static JsonObject getExpiringList(Req r) {
        int days = (int) Inventory.num(r.s("day_count"));
        String last = LocalDate.now().plusDays(days).toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : lots(r)) {
            String status = status(lot);
            boolean shown = "0".equals(r.s("goods_status")) || status.equals(r.s("goods_status")) && !("1".equals(status) && soldOut(lot));
            if (shown && (days == 0 || Db.str(lot, "invaliddate").compareTo(last) <= 0)) {
                out.add(lot);
            }
        }
        return listReply(out, r);
    }

    /** The names of the new near-expiry lots (待处理) already sold out, not reported before, as one text. */
    public static JsonObject getExpiringSoldList(Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject lot : lots(r)) {
            if ("1".equals(status(lot)) && soldOut(lot) && !"1".equals(Db.str(lot, "sold_notified"))) {
                names.add(Db.str(row(lot), "goods_name"));
                Db.set(lot, "sold_notified", "1");
            }
        }
        return ApiServer.okLower(String.join("、", names));
    }

    /** stock_id, pageindex, pagesize: the lot with its plan, and the other near-expiry lots of its goods. */
    public static JsonObject getExpiringDetail(Req r) {
        JsonObject lot = lot(r.s("stock_id"));
        if (lot == null) {
            return ApiServer.failLower(1, "商品不存在");
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : lots(r)) {
            if (other != lot && Db.str(other, "goods_code").equals(Db.str(lot, "goods_code"))) {
                others.add(row(other));
            }
        }
        JsonObject data = row(lot);
        JsonArray list = new JsonArray();
        for (JsonObject o : ApiServer.page(others, r.s("pageindex"), r.s("pagesize"))) {
            list.add(o);
        }
        data.add("other_goods_list", list);
        return ApiServer.okLower(data);
    }

    private static JsonObject plan(JsonObject lot, Req r) {
        return Db.set(lot, "goods_status", "2", "plan_date", r.s("plan_date"), "remind_date", r.s("remind_date"),
                "plan_content", r.s("plan_content"), "plan_status", "0");
    }

    /**
     * stock_ids (comma-separated), plan_date, remind_date, plan_content: the plan of new lots, which
     * go on sale (售卖中). Closes the caller's 20601 to-dos when no lot waits for a plan.
     */
    public static JsonObject getExpiringSubmit(Req r) {
        for (JsonObject lot : lots(r.s("stock_ids"))) {
            plan(lot, r);
        }
        boolean waiting = false;
        for (JsonObject lot : lots(r)) {
            waiting |= "1".equals(status(lot)) && !soldOut(lot);
        }
        if (!waiting) {
            ZToDo.close("personid", r.uid, "smallType", "20601", "state", "0");
        }
        return ApiServer.okLower(new JsonObject());
    }

    /**
     * stock_ids, type ("1": go on with the plan; "2": the new plan_date, remind_date, plan_content):
     * the reminded lots are handled and leave their reminder; a 20602 to-do whose lots are all
     * handled is closed.
     */
    public static JsonObject getExpiringModify(Req r) {
        Set<String> links = new LinkedHashSet<>();
        for (JsonObject lot : lots(r.s("stock_ids"))) {
            if ("2".equals(r.s("type"))) {
                plan(lot, r);
            }
            links.add(Db.str(lot, "remind_linkid"));
            Db.set(lot, "remind_linkid", "");
        }
        closeReminders(links);
        return ApiServer.okLower(new JsonObject());
    }

    private static void closeReminders(Set<String> links) {
        for (String link : links) {
            if (!link.isEmpty() && Db.find("inv_lot", "remind_linkid", link).isEmpty()) {
                ZToDo.close("smallType", "20602", "linkID", link, "state", "0");
            }
        }
    }

    /**
     * keywords, linkid, pageindex, pagesize: the lots of the reminder linkid. A lot whose plan is
     * finished (plan_status "1") is listed this once and then leaves the reminder.
     */
    public static JsonObject getExpiringRemind(Req r) {
        Inventory.rows("inv_lot");
        List<JsonObject> lots = r.s("linkid").isEmpty() ? new ArrayList<JsonObject>() : Db.find("inv_lot", "remind_linkid", r.s("linkid"));
        JsonObject reply = listReply(lots, r);
        for (JsonObject lot : lots) {
            if ("1".equals(Db.str(lot, "plan_status"))) {
                Db.set(lot, "remind_linkid", "");
            }
        }
        closeReminders(new LinkedHashSet<>(Arrays.asList(r.s("linkid"))));
        return reply;
    }

    /** stock_ids: those lots. */
    public static JsonObject getExpiringRemindList(Req r) {
        return listReply(lots(r.s("stock_ids")), r);
    }
}
