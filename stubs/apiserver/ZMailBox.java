package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_MailBox: the chairman's mail box (董事长信箱) over the tables mailbox (msg_id,
 * personid = sender, title, bz, is_niming, url, urlname, createtime), mail_receiver (id, msg_id,
 * personid = receiver, is_read) and mail_reply (id, msg_id, personid, replybz, reply_time). A mail
 * goes to the heads of the sender's company (ismanager "1" with no leader); each gets a to-do of
 * smallType 10801 (todo row, linkID = msg_id) that is done once the mail is read.
 */
public class ZMailBox {

    /** title, bz, is_niming ("1" anonymous), url, urlname (uploaded keys and names): sends the mail. */
    public static JsonObject AddMailBox(Req r) {
        List<JsonObject> heads = new ArrayList<>();
        for (JsonObject p : Db.find("person", "companyid", Db.str(r.me(), "companyid"), "ismanager", "1", "leaderid", "")) {
            if (!r.uid.equals(Db.str(p, "personid"))) {
                heads.add(p);
            }
        }
        if (heads.isEmpty()) {
            return ApiServer.fail(1, "没有可接收信件的人员");
        }
        JsonObject m = Db.insert("mailbox", "msg_id", Db.row("personid", r.uid, "title", r.s("title"), "bz", r.s("bz"),
                "is_niming", r.s("is_niming"), "url", ZMessage.urls(r.s("url")), "urlname", ZMessage.list(r.s("urlname")),
                "createtime", ApiServer.now()));
        for (JsonObject p : heads) {
            String id = Db.str(p, "personid");
            Db.insert("mail_receiver", "id", Db.row("msg_id", Db.str(m, "msg_id"), "personid", id, "is_read", "0"));
            Db.set(ZToDo.add(id, "108", "10801", Db.str(m, "msg_id"), r.s("title")), "classType", "信件");
        }
        return ApiServer.ok(new JsonArray());
    }

    /** pageindex, pagesize, keyword (title, sender), is_status ("0" unread, "1" read, "-1" all): the mails the caller received. */
    public static JsonObject GetMailBoxReviceList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Db.find("mail_receiver", "personid", r.uid)) {
            JsonObject m = Db.first("mailbox", "msg_id", Db.str(rec, "msg_id"));
            if (m == null || !("-1".equals(r.s("is_status")) || r.s("is_status").equals(Db.str(rec, "is_read")))) {
                continue;
            }
            JsonObject sender = sender(m);
            out.add(Db.row("msg_id", Db.str(m, "msg_id"), "title", Db.str(m, "title"), "personname", Db.str(sender, "personname"),
                    "imageurl", Db.str(sender, "imageurl"), "createtime", Db.str(m, "createtime"), "is_status", status(Db.str(rec, "is_read"))));
        }
        out = Db.search(out, r.s("keyword"), "title", "personname");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "createtime"), r.s("pageindex"), r.s("pagesize")));
    }

    /** pageindex, pagesize, keyword (title, text): the mails the caller sent. */
    public static JsonObject GetMailBoxSendList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.find("mailbox", "personid", r.uid)) {
            String text = Db.str(m, "bz").replaceAll("<[^>]*>", "");
            out.add(Db.row("msg_id", Db.str(m, "msg_id"), "title", Db.str(m, "title"), "createtime", Db.str(m, "createtime"),
                    "remark_short", text.length() > 50 ? text.substring(0, 50) + "…" : text));
        }
        out = Db.search(out, r.s("keyword"), "title", "remark_short");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "createtime"), r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * msg_id: the mail (mailbox, as GetMailBoxByID2.MailboxBean) and its replies. A receiver has
     * read it from now on (its to-do is done); is_status is the caller's own state for a receiver,
     * and for the sender "未阅" until a receiver has read it.
     */
    public static JsonObject GetMailBoxByID_New(Req r) {
        JsonObject m = Db.first("mailbox", "msg_id", r.s("msg_id"));
        if (m == null) {
            return ApiServer.fail(1, "信件不存在");
        }
        JsonObject mine = Db.first("mail_receiver", "msg_id", r.s("msg_id"), "personid", r.uid);
        if (mine != null) {
            Db.set(mine, "is_read", "1");
            ZToDo.close("personid", r.uid, "smallType", "10801", "linkID", r.s("msg_id"));
        }
        List<JsonObject> receivers = Db.find("mail_receiver", "msg_id", r.s("msg_id"));
        boolean read = !Db.find("mail_receiver", "msg_id", r.s("msg_id"), "is_read", "1").isEmpty();
        JsonObject sender = sender(m);
        JsonObject mailbox = Db.row("title", Db.str(m, "title"), "personname", Db.str(sender, "personname"),
                "imageurl", Db.str(sender, "imageurl"), "createtime", Db.str(m, "createtime"), "bz", Db.str(m, "bz"),
                "attachment_names", Db.str(m, "urlname"), "attachment_urls", Db.str(m, "url"), "is_status", status(read ? "1" : "0"),
                "manager_image", receivers.isEmpty() ? "" : Db.str(Person.row(Db.str(receivers.get(0), "personid")), "imageurl"));
        JsonArray reply = new JsonArray();
        for (JsonObject x : Db.find("mail_reply", "msg_id", r.s("msg_id"))) {
            reply.add(Db.row("reply_time", Db.str(x, "reply_time"), "replybz", Db.str(x, "replybz")));
        }
        JsonObject d = new JsonObject();
        d.add("mailbox", mailbox);
        d.add("reply", reply);
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** msg_id, bz: a receiver's reply; the sender gets a system message (msgindex 10802) of it. */
    public static JsonObject AddMailBoxReply(Req r) {
        JsonObject m = Db.first("mailbox", "msg_id", r.s("msg_id"));
        if (m == null || Db.first("mail_receiver", "msg_id", r.s("msg_id"), "personid", r.uid) == null) {
            return ApiServer.fail(1, "信件不存在");
        }
        if (r.s("bz").trim().isEmpty()) {
            return ApiServer.fail(1, "请输入回复内容");
        }
        Db.insert("mail_reply", "id", Db.row("msg_id", r.s("msg_id"), "personid", r.uid, "replybz", r.s("bz"), "reply_time", ApiServer.now()));
        JsonObject n = Db.insert("system_message", "messageid", Db.row("personid", Db.str(m, "personid"), "mainid", r.s("msg_id"),
                "linkid", "", "title", "您的信件【" + Db.str(m, "title") + "】已回复", "time", ApiServer.now(), "is_read", "0"));
        n.addProperty("messagetype", 108);
        n.addProperty("msgindex", 10802);
        n.addProperty("is_new", 1);
        return ApiServer.ok(new JsonArray());
    }

    /** msg_id: the sender withdraws the mail while no receiver has read it. */
    public static JsonObject DelMailBox(Req r) {
        JsonObject m = Db.first("mailbox", "msg_id", r.s("msg_id"), "personid", r.uid);
        if (m == null) {
            return ApiServer.fail(1, "信件不存在");
        }
        if (!Db.find("mail_receiver", "msg_id", r.s("msg_id"), "is_read", "1").isEmpty()) {
            return ApiServer.fail(1, "信件已阅，不能撤回");
        }
        Db.rows("mailbox").remove(m);
        Db.rows("mail_receiver").removeAll(Db.find("mail_receiver", "msg_id", r.s("msg_id")));
        Db.rows("todo").removeAll(Db.find("todo", "smallType", "10801", "linkID", r.s("msg_id")));
        return ApiServer.ok(new JsonArray());
    }

    /** The sender as the receivers see them: nobody for an anonymous mail. */
    private static JsonObject sender(JsonObject m) {
        return "1".equals(Db.str(m, "is_niming")) ? Db.row("personname", "匿名", "imageurl", "")
                : Person.row(Db.str(m, "personid"));
    }

    private static String status(String read) {
        return "1".equals(read) ? "已阅" : "未阅";
    }
}
