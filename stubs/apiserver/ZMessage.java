/*
 * Stores paging messages, their receiver rows and drafts through Db, and the list routes read them
 * back newest first. Each list route first calls sendDue, so opening a list can send scheduled
 * drafts whose day has come. A sent paging is hidden from its sender by a deleted flag rather than
 * removed, so its receivers still find it.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_Message: paging messages (寻呼) over the tables paging_send (sendid, personid =
 * sender, title, bz, pid = the paging replied to, targetids, copy_person, is_secret, is_copy, url,
 * name = attachment keys and names, create_time, is_tag, deleted), paging_receiver (reviceid,
 * sendid, personid = receiver, is_read, is_tag, is_todo) and paging_temp (drafts: tempid, personid,
 * the fields of SendMessage_New, create_time). Lists are newest first.
 */
public class ZMessage {

    /** Avatar path given for persons without a photo (drafts keep a photo per recipient). */
    static final String DEFAULT_HEAD = "/upload/head/default.png";

    /**
     * tempid, title, pid, targetids, copy_person (ids, comma separated), is_secret, is_copy, bz,
     * url, name (uploaded attachment keys and names): sends the paging to each target and copied
     * person; a draft sent (tempid) leaves the drafts.
     */
    public static JsonObject SendMessage_New(Req r) {
        if (r.s("targetids").isEmpty()) {
            return ApiServer.fail(1, "请选择寻呼对象");
        }
        send(r.uid, r.body);
        if (!r.s("tempid").isEmpty()) {
            Db.rows("paging_temp").removeAll(Db.find("paging_temp", "tempid", r.s("tempid"), "personid", r.uid));
        }
        return ApiServer.ok(new JsonArray());
    }

    /** The fields of SendMessage_New, with is_timing and fasongtime (yyyy-MM-dd): saves the draft tempid, or a new one. */
    public static JsonObject AddSendMessageTemp(Req r) {
        JsonObject t = Db.first("paging_temp", "tempid", r.s("tempid"), "personid", r.uid);
        if (t == null) {
            t = Db.insert("paging_temp", "tempid", Db.row("personid", r.uid));
        }
        for (String f : new String[]{"title", "pid", "targetids", "copy_person", "is_secret", "is_copy", "bz", "is_timing", "fasongtime"}) {
            Db.set(t, f, r.s(f));
        }
        Db.set(t, "url", urls(r.s("url")), "name", list(r.s("name")), "create_time", ApiServer.now());
        return ApiServer.ok(new JsonArray());
    }

    /** pageindex, pagesize, keyword (title, recipients): the caller's drafts as PagingDrafts2 rows. */
    public static JsonObject GetMessageSendTempList(Req r) {
        sendDue();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.find("paging_temp", "personid", r.uid)) {
            out.add(Db.row("tempid", Db.str(t, "tempid"), "title", Db.str(t, "title"), "create_time", Db.str(t, "create_time"),
                    "bz", Db.str(t, "bz"), "personnames", names(Db.str(t, "targetids")),
                    "is_secret", zero(Db.str(t, "is_secret")), "is_copy", zero(Db.str(t, "is_copy"))));
        }
        out = Db.search(out, r.s("keyword"), "title", "personnames");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "create_time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** tempid: the draft as PagingDraftsDetails2, with the names and photos of its recipients. */
    public static JsonObject GetMessageSendTempByID(Req r) {
        JsonObject t = Db.first("paging_temp", "tempid", r.s("tempid"), "personid", r.uid);
        if (t == null) {
            return ApiServer.fail(1, "草稿不存在");
        }
        JsonObject d = t.deepCopy();
        Db.set(d, "is_secret", zero(Db.str(t, "is_secret")), "is_copy", zero(Db.str(t, "is_copy")),
                "targetnames", names(Db.str(t, "targetids")), "targetimgs", heads(Db.str(t, "targetids")),
                "copy_personname", names(Db.str(t, "copy_person")), "copy_personimg", heads(Db.str(t, "copy_person")));
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** tempid: deletes the caller's draft. */
    public static JsonObject DeleteSendMessageTemp(Req r) {
        Db.rows("paging_temp").removeAll(Db.find("paging_temp", "tempid", r.s("tempid"), "personid", r.uid));
        return ApiServer.ok(new JsonArray());
    }

    /**
     * pageindex, pagesize, keyword (title, sender), isread ("-1" all, "0" unread, "1" read),
     * sendate (yyyy-MM, "" all), istag ("1" collected only): the caller's received pagings.
     */
    public static JsonObject GetMessageReviceList(Req r) {
        sendDue();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Db.find("paging_receiver", "personid", r.uid)) {
            JsonObject s = Db.first("paging_send", "sendid", Db.str(rec, "sendid"));
            if (s == null || !filter(r, Db.str(rec, "is_read"), Db.str(rec, "is_tag"), Db.str(s, "create_time"))) {
                continue;
            }
            JsonObject sender = Person.row(Db.str(s, "personid"));
            out.add(Db.row("revice_id", Db.str(rec, "reviceid"), "send_id", Db.str(s, "sendid"),
                    "personid_send", Db.str(s, "personid"), "personname_send", Db.str(sender, "personname"),
                    "personimage_send", Db.str(sender, "imageurl"), "title", Db.str(s, "title"),
                    "is_read", Db.str(rec, "is_read"), "create_time", Db.str(s, "create_time"), "bz", Db.str(s, "bz")));
        }
        out = Db.search(out, r.s("keyword"), "title", "personname_send");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "create_time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** reviceid: the received paging as GetMessageReviceByID2; the caller has read it from now on. */
    public static JsonObject GetMessageReviceByID_New(Req r) {
        JsonObject rec = Db.first("paging_receiver", "reviceid", r.s("reviceid"), "personid", r.uid);
        JsonObject s = rec == null ? null : Db.first("paging_send", "sendid", Db.str(rec, "sendid"));
        if (s == null) {
            return ApiServer.fail(1, "寻呼不存在");
        }
        Db.set(rec, "is_read", "1");
        JsonObject d = detail(s, r.uid);
        JsonObject sender = Person.row(Db.str(s, "personid"));
        JsonObject company = Db.first("company", "companyid", Db.str(sender, "companyid"));
        JsonObject dept = Db.first("dept", "deptid", Db.str(sender, "deptid"));
        JsonObject store = Db.first("store", "storeid", Db.str(sender, "storeid"));
        Db.set(d, "revice_id", Db.str(rec, "reviceid"), "company_send", company == null ? "" : Db.str(company, "companyname"),
                "dept_send", dept == null ? "" : Db.str(dept, "deptname"), "store_send", store == null ? "" : Db.str(store, "storename"),
                "post_send", Db.str(sender, "postname"), "personimage_send", Db.str(sender, "imageurl"),
                "is_todo", zero(Db.str(rec, "is_todo")), "is_tag", zero(Db.str(rec, "is_tag")));
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** pageindex, pagesize, keyword (title, recipients), isread ("1" read by all), sendate, istag: the caller's sent pagings. */
    public static JsonObject GetMessageSendList(Req r) {
        sendDue();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Db.find("paging_send", "personid", r.uid)) {
            String read = Db.find("paging_receiver", "sendid", Db.str(s, "sendid"), "is_read", "0").isEmpty() ? "1" : "0";
            if ("1".equals(Db.str(s, "deleted")) || !filter(r, read, Db.str(s, "is_tag"), Db.str(s, "create_time"))) {
                continue;
            }
            out.add(Db.row("msg_id", Db.str(s, "sendid"), "title", Db.str(s, "title"), "person_names", names(Db.str(s, "targetids")),
                    "create_time", Db.str(s, "create_time"), "is_read", read));
        }
        out = Db.search(out, r.s("keyword"), "title", "person_names");
        return ApiServer.ok(ApiServer.page(Db.newestFirst(out, "create_time"), r.s("pageindex"), r.s("pagesize")));
    }

    /** sendid: the sent paging as GetMessageSendByID2, with who has read it and who has not. */
    public static JsonObject GetMessageSendByID_New(Req r) {
        JsonObject s = Db.first("paging_send", "sendid", r.s("sendid"));
        if (s == null || "1".equals(Db.str(s, "deleted"))) {
            return ApiServer.fail(1, "寻呼不存在");
        }
        JsonObject d = detail(s, r.uid);
        List<JsonObject> receivers = Db.find("paging_receiver", "sendid", Db.str(s, "sendid"));
        List<String> read = new ArrayList<>(), unread = new ArrayList<>();
        for (JsonObject rec : receivers) {
            ("1".equals(Db.str(rec, "is_read")) ? read : unread).add(Db.str(Person.row(Db.str(rec, "personid")), "personname"));
        }
        Db.set(d, "person_total", Integer.toString(receivers.size()), "readcount", Integer.toString(read.size()),
                "readcount_no", Integer.toString(unread.size()), "person_read", String.join(",", read),
                "person_noread", String.join(",", unread), "is_tag", zero(Db.str(s, "is_tag")),
                "is_copy", zero(Db.str(s, "is_copy")), "copy_person", names(Db.str(s, "copy_person")));
        return ApiServer.ok(Collections.singletonList(d));
    }

    /** msgid, msgtype ("1" a received paging, "0" a sent one), istag "1"/"0": collects it or takes it out of the collection. */
    public static JsonObject AddMessageTag(Req r) {
        JsonObject row = "1".equals(r.s("msgtype"))
                ? Db.first("paging_receiver", "reviceid", r.s("msgid"), "personid", r.uid)
                : Db.first("paging_send", "sendid", r.s("msgid"), "personid", r.uid);
        if (row == null) {
            return ApiServer.fail(1, "寻呼不存在");
        }
        Db.set(row, "is_tag", "1".equals(r.s("istag")) ? "1" : "0");
        return ApiServer.ok(new JsonArray());
    }

    /**
     * reviceid: turns the received paging into a to-do of the caller (todo row of smallType 13601,
     * linkID = reviceid), or takes it off again when it is one.
     */
    public static JsonObject ReviceMessageToDo(Req r) {
        JsonObject rec = Db.first("paging_receiver", "reviceid", r.s("reviceid"), "personid", r.uid);
        JsonObject s = rec == null ? null : Db.first("paging_send", "sendid", Db.str(rec, "sendid"));
        if (s == null) {
            return ApiServer.fail(1, "寻呼不存在");
        }
        List<JsonObject> todos = Db.find("todo", "personid", r.uid, "smallType", "13601", "linkID", r.s("reviceid"));
        if ("1".equals(Db.str(rec, "is_todo"))) {
            Db.rows("todo").removeAll(todos);
            Db.set(rec, "is_todo", "0");
        } else {
            Db.set(ZToDo.add(r.uid, "136", "13601", r.s("reviceid"), Db.str(s, "title")), "classType", "寻呼待办");
            Db.set(rec, "is_todo", "1");
        }
        return ApiServer.ok(new JsonArray());
    }

    /** sendid: takes the caller's sent paging out of the sent list (the receivers keep it). */
    public static JsonObject DeleteMessageSend(Req r) {
        JsonObject s = Db.first("paging_send", "sendid", r.s("sendid"), "personid", r.uid);
        if (s == null) {
            return ApiServer.fail(1, "寻呼不存在");
        }
        Db.set(s, "deleted", "1");
        return ApiServer.ok(new JsonArray());
    }

    /** Stores the paging of the sender with its receiver rows. */
    private static void send(String sender, JsonObject m) {
        String[] fields = {"title", "pid", "targetids", "copy_person", "is_secret", "is_copy", "bz"};
        JsonObject s = Db.row("personid", sender, "create_time", ApiServer.now(), "is_tag", "0",
                "url", urls(Db.str(m, "url")), "name", list(Db.str(m, "name")));
        for (String f : fields) {
            Db.set(s, f, Db.str(m, f));
        }
        Db.insert("paging_send", "sendid", s);
        List<String> to = ids(Db.str(m, "targetids"));
        if ("1".equals(Db.str(m, "is_copy"))) {
            to.addAll(ids(Db.str(m, "copy_person")));
        }
        for (String id : to) {
            if (Db.first("paging_receiver", "sendid", Db.str(s, "sendid"), "personid", id) == null) {
                Db.insert("paging_receiver", "reviceid", Db.row("sendid", Db.str(s, "sendid"), "personid", id,
                        "is_read", "0", "is_tag", "0", "is_todo", "0"));
            }
        }
    }

    /** Sends the scheduled drafts (is_timing "1") whose day has come. */
    private static void sendDue() {
        for (JsonObject t : new ArrayList<>(Db.find("paging_temp", "is_timing", "1"))) {
            String day = Db.str(t, "fasongtime");
            if (!day.isEmpty() && day.compareTo(ApiServer.today()) <= 0) {
                send(Db.str(t, "personid"), t);
                Db.rows("paging_temp").remove(t);
            }
        }
    }

    /** The fields both details share, with the earlier pagings of the reply chain (historys, latest first). */
    private static JsonObject detail(JsonObject s, String me) {
        JsonObject sender = Person.row(Db.str(s, "personid"));
        JsonObject d = Db.row("send_id", Db.str(s, "sendid"), "title", Db.str(s, "title"), "create_time", Db.str(s, "create_time"),
                "bz", Db.str(s, "bz"), "personid_send", Db.str(s, "personid"), "personname_send", Db.str(sender, "personname"),
                "person_names", names(Db.str(s, "targetids")), "attachment_names", Db.str(s, "name"),
                "attachment_urls", Db.str(s, "url"), "is_secret", zero(Db.str(s, "is_secret")));
        JsonArray historys = new JsonArray();
        for (JsonObject p = Db.first("paging_send", "sendid", Db.str(s, "pid")); p != null && historys.size() < 50;
             p = Db.first("paging_send", "sendid", Db.str(p, "pid"))) {
            JsonObject h = Db.row("title", Db.str(p, "title"), "createtime", Db.str(p, "create_time"), "remark", Db.str(p, "bz"),
                    "file_names", Db.str(p, "name"), "file_urls", Db.str(p, "url"),
                    "personname", Db.str(Person.row(Db.str(p, "personid")), "personname"));
            h.addProperty("filecount", ids(Db.str(p, "name")).size());
            h.addProperty("is_own", me.equals(Db.str(p, "personid")) ? 1 : 0);
            historys.add(h);
        }
        d.add("historys", historys);
        return d;
    }

    /** The read, collected and month filters of the two lists. */
    private static boolean filter(Req r, String read, String tag, String time) {
        return ("-1".equals(r.s("isread")) || r.s("isread").isEmpty() || r.s("isread").equals(read))
                && (!"1".equals(r.s("istag")) || "1".equals(tag))
                && time.startsWith(r.s("sendate"));
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The names of the persons of the ids, comma separated. */
    static String names(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : ids(csv)) {
            out.add(Db.str(Person.row(id), "personname"));
        }
        return String.join(",", out);
    }

    private static String heads(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : ids(csv)) {
            String head = Db.str(Person.row(id), "imageurl");
            out.add(head.isEmpty() ? DEFAULT_HEAD : head);
        }
        return String.join(",", out);
    }

    /** A comma list without its empty entries (the app sends "a,b,"). */
    static String list(String csv) {
        return String.join(",", ids(csv));
    }

    /**
     * The uploaded keys ("message/20240105/a.pdf") as the URLs the server serves them at
     * (http://<api.host>/message/...); URLs stay as they are.
     */
    static String urls(String keys) {
        List<String> out = new ArrayList<>();
        for (String k : ids(keys)) {
            out.add(k.startsWith("http") ? k : "http://" + System.getProperty("api.host", "127.0.0.1") + "/" + k);
        }
        return String.join(",", out);
    }

    private static String zero(String flag) {
        return flag.isEmpty() ? "0" : flag;
    }
}
