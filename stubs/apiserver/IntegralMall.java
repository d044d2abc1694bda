package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Routes of /api/IntegralMall: the points mall (积分商城); replies with lower-case code, msg, data.
 * <ul>
 * <li>integral_goods: id, goodsname, goodsmodel, goodsbz (html), image, images (comma-separated keys of
 *     stubs/apiserver/files, answered as the server's addresses), integralnum (points each), usemoney (left
 *     in stock), i_limit_buys (most a person may take, 0 no limit). Goods left in stock can be exchanged
 *     (status "2"), else status "3" 已兑完.</li>
 * <li>integral_exchange: id, goods_id, personid, goods_num, integraltotal, addTime ms, is_revice
 *     "是"/"否", revice_time, revice_bz, is_question "是"/"否". A person's points left are his
 *     Z_Integral points less his exchanges.</li>
 * <li>todo 51001 (linkID the exchange id): an exchange to receive; done by the receipt.</li>
 * </ul>
 */
public class IntegralMall {

    /** goodsname, pageindex, pagesize: the goods, the caller's points left and the latest exchanges as the marquee. */
    public static JsonObject GetIntegralGoodsList(Req r) {
        JsonArray goods = new JsonArray();
        for (JsonObject g : ApiServer.page(Db.search(Db.rows("integral_goods"), r.s("goodsname"), "goodsname"),
                r.s("pageindex"), r.s("pagesize"))) {
            JsonObject o = Db.row("id", Db.str(g, "id"), "goodsname", Db.str(g, "goodsname"), "image", ZMessage.urls(Db.str(g, "image")),
                    "integralnum", Db.str(g, "integralnum"), "usemoney", Db.str(g, "usemoney"));
            status(o, g);
            goods.add(o);
        }
        JsonArray news = new JsonArray();
        for (JsonObject e : Db.newestFirst(new ArrayList<>(Db.rows("integral_exchange")), "addTime")) {
            JsonObject p = Db.first("person", "personid", Db.str(e, "personid"));
            JsonObject g = Db.first("integral_goods", "id", Db.str(e, "goods_id"));
            if (p != null && g != null && news.size() < 5) {
                news.add(Db.str(p, "personname") + "兑换了" + Db.str(g, "goodsname") + "×" + Db.str(e, "goods_num"));
            }
        }
        JsonObject d = Db.row("myintegral", Integer.toString(left(r.uid)));
        d.add("dateList", news);
        d.add("goodslist", goods);
        return ApiServer.okLower(d);
    }

    /** id: one goods with its images and the caller's points left (numbers as numbers). */
    public static JsonObject GetIntegralGoodsByID(Req r) {
        JsonObject g = Db.first("integral_goods", "id", r.s("id"));
        if (g == null) {
            return ApiServer.failLower(1, "商品不存在");
        }
        JsonObject details = Db.row("goodsname", Db.str(g, "goodsname"), "goodsmodel", Db.str(g, "goodsmodel"),
                "goodsbz", Db.str(g, "goodsbz"));
        details.addProperty("integralnum", Integer.parseInt(Db.str(g, "integralnum")));
        details.addProperty("usemoney", Integer.parseInt(Db.str(g, "usemoney")));
        details.addProperty("i_limit_buys", Integer.parseInt(Db.str(g, "i_limit_buys")));
        status(details, g);
        JsonObject d = new JsonObject();
        d.add("details", details);
        d.addProperty("myintegral", left(r.uid));
        d.add("images", images(g));
        return ApiServer.okLower(d);
    }

    /**
     * goods_id, goods_num: the caller exchanges his points for goods in stock, within the limit
     * and his points; he gets the exchange to receive (51001).
     */
    public static JsonObject AddIntegralGoods_ExChange_One(Req r) {
        JsonObject g = Db.first("integral_goods", "id", r.s("goods_id"));
        int num = Integer.parseInt(r.s("goods_num"));
        if (g == null || num < 1) {
            return ApiServer.failLower(1, "商品不存在");
        }
        int taken = 0;
        for (JsonObject e : Db.find("integral_exchange", "goods_id", r.s("goods_id"), "personid", r.uid)) {
            taken += Integer.parseInt(Db.str(e, "goods_num"));
        }
        int stock = Integer.parseInt(Db.str(g, "usemoney")), limit = Integer.parseInt(Db.str(g, "i_limit_buys"));
        int total = num * Integer.parseInt(Db.str(g, "integralnum"));
        if (num > stock) {
            return ApiServer.failLower(1, "超过库存数量");
        } else if (limit > 0 && taken + num > limit) {
            return ApiServer.failLower(1, "超过最大限购数量");
        } else if (total > left(r.uid)) {
            return ApiServer.failLower(1, "积分不足");
        }
        JsonObject e = Db.insert("integral_exchange", "id", Db.row("goods_id", Db.str(g, "id"), "personid", r.uid,
                "goods_num", Integer.toString(num), "integraltotal", Integer.toString(total), "addTime", ApiServer.millis(),
                "is_revice", "否", "revice_time", "", "revice_bz", "", "is_question", ""));
        Db.set(g, "usemoney", Integer.toString(stock - num));
        Db.set(ZToDo.add(r.uid, "51", "51001", Db.str(e, "id"), "你兑换的" + Db.str(g, "goodsname") + "×" + num + "请确认领取"),
                "personId", r.uid, "classType", "积分商城");
        return message(ApiServer.okLower(new JsonArray()), "兑换成功");
    }

    /** pageindex, pagesize: the caller's exchanges, newest first. */
    public static JsonObject GetIntegralGoodsExChangeList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = Db.newestFirst(Db.find("integral_exchange", "personid", r.uid), "addTime");
        for (JsonObject e : ApiServer.page(mine, r.s("pageindex"), r.s("pagesize"))) {
            JsonObject g = Db.first("integral_goods", "id", Db.str(e, "goods_id"));
            out.add(Db.row("id", Db.str(e, "id"), "goodsname", g == null ? "" : Db.str(g, "goodsname"),
                    "image", g == null ? "" : ZMessage.urls(Db.str(g, "image")), "integraltotal", Db.str(e, "integraltotal"),
                    "is_revice", Db.str(e, "is_revice")));
        }
        return ApiServer.okLower(out);
    }

    /** id: one exchange of the caller with its goods, as IntegralMallMineDetailBean. */
    public static JsonObject GetIntegralGoodsExChangeByID(Req r) {
        JsonObject e = Db.first("integral_exchange", "id", r.s("id"), "personid", r.uid);
        JsonObject g = e == null ? null : Db.first("integral_goods", "id", Db.str(e, "goods_id"));
        if (g == null) {
            return ApiServer.failLower(1, "兑换记录不存在");
        }
        JsonObject details = Db.row("id", Db.str(e, "id"), "goodsname", Db.str(g, "goodsname"), "goodsmodel", Db.str(g, "goodsmodel"),
                "integralnum", Db.str(g, "integralnum"), "goodsbz", Db.str(g, "goodsbz"), "integraltotal", Db.str(e, "integraltotal"),
                "is_revice", Db.str(e, "is_revice"), "revice_time", Db.str(e, "revice_time"), "revice_bz", Db.str(e, "revice_bz"),
                "is_question", Db.str(e, "is_question"));
        JsonObject d = Db.row("myintegral", Integer.toString(left(r.uid)));
        d.add("details", details);
        d.add("images", images(g));
        return ApiServer.okLower(d);
    }

    /** id, is_question ("1" a quality problem), revice_bz: the caller receives his exchange; its 51001 to-do is done. */
    public static JsonObject RevicetIntegralGoods(Req r) {
        JsonObject e = Db.first("integral_exchange", "id", r.s("id"), "personid", r.uid);
        if (e == null || "是".equals(Db.str(e, "is_revice"))) {
            return ApiServer.failLower(1, e == null ? "兑换记录不存在" : "已领取");
        }
        Db.set(e, "is_revice", "是", "revice_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                "revice_bz", r.s("revice_bz"), "is_question", "1".equals(r.s("is_question")) ? "是" : "否");
        ZToDo.close("personid", r.uid, "linkID", Db.str(e, "id"), "smallType", "51001");
        return message(ApiServer.okLower(new JsonArray()), "领取成功");
    }

    /** The person's points left: his Z_Integral points less what he exchanged. */
    static int left(String personid) {
        int spent = 0;
        for (JsonObject e : Db.find("integral_exchange", "personid", personid)) {
            spent += Integer.parseInt(Db.str(e, "integraltotal"));
        }
        return ZIntegral.total(personid) - spent;
    }

    private static void status(JsonObject o, JsonObject g) {
        boolean inStock = Integer.parseInt(Db.str(g, "usemoney")) > 0;
        o.addProperty("status", inStock ? "2" : "3");
        o.addProperty("statusname", inStock ? "立即兑换" : "已兑完");
    }

    private static JsonArray images(JsonObject g) {
        JsonArray out = new JsonArray();
        for (String path : Db.str(g, "images").split(",")) {
            if (!path.trim().isEmpty()) {
                out.add(Db.row("filepath", ZMessage.urls(path)));
            }
        }
        return out;
    }

    private static JsonObject message(JsonObject reply, String msg) {
        reply.addProperty("msg", msg);
        return reply;
    }
}
