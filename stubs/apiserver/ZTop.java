package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Routes of /api/Z_Top: the top stories (头条) are the rows of news with channelid "4"
 * (channel_secondid "401" an article, "402" a vote; vote_title, is_show_vote "1" when the counts are
 * shown after voting, i_view the reads). Tables: top_comment (id, news_id, personid, comment,
 * is_anonymous "1"/"0", reply_id = the comment answered, "" for a comment on the story, createtime),
 * top_praise (id, praise_id, praise_type "1" the story / "2" a comment, personid), top_vote_item
 * (id, news_id, item = 1.., name) and top_vote (id, news_id, vote_item, personid).
 */
public class ZTop {

    /** newsid: the story (read once more), its likes (of the story and its comments) and the caller's vote. */
    public static JsonObject TopDetail(Req r) {
        JsonObject n = Db.first("news", "newsid", r.s("newsid"));
        if (n == null) {
            return ApiServer.fail(1, "头条不存在");
        }
        Db.set(n, "i_view", Integer.toString(num(Db.str(n, "i_view")) + 1));
        int praise = Db.find("top_praise", "praise_id", r.s("newsid"), "praise_type", "1").size();
        for (JsonObject c : Db.find("top_comment", "news_id", r.s("newsid"))) {
            praise += Db.find("top_praise", "praise_id", Db.str(c, "id"), "praise_type", "2").size();
        }
        JsonObject editor = Db.first("person", "personid", Db.str(n, "createpersonid"));
        JsonObject o = Db.row("newsid", Db.str(n, "newsid"), "newstitle", Db.str(n, "newstitle"),
                "edittime", ZNews.edittime(n), "picurl", Db.str(n, "picurl"),
                "editorname", editor == null ? "" : Db.str(editor, "personname"), "shortcontent", "",
                "newscontent", Db.str(n, "newscontent"), "deptname", ZNews.deptname(editor),
                "i_praise", Integer.toString(praise), "i_view", Db.str(n, "i_view"),
                "channel_secondid", Db.str(n, "channel_secondid").isEmpty() ? "401" : Db.str(n, "channel_secondid"),
                "filenames", Db.str(n, "filenames"), "fileurl", ZMessage.urls(Db.str(n, "fileurl")), "vote_title", Db.str(n, "vote_title"),
                "is_vote", Db.first("top_vote", "news_id", r.s("newsid"), "personid", r.uid) == null ? "0" : "1");
        o.addProperty("is_show_vote", "1".equals(Db.str(n, "is_show_vote")));
        JsonArray data = new JsonArray();
        data.add(o);
        return ApiServer.ok(data);
    }

    /** news_id, pageindex, pagesize: the comments on the story, newest first, each with its replies. */
    public static JsonObject TopComments(Req r) {
        return comments(r, Db.find("top_comment", "news_id", r.s("news_id"), "reply_id", ""), true);
    }

    /** news_id, reply_id, pageindex, pagesize: the replies to the comment reply_id, newest first. */
    public static JsonObject TopReplyComments(Req r) {
        return comments(r, Db.find("top_comment", "news_id", r.s("news_id"), "reply_id", r.s("reply_id")), false);
    }

    /** news_id, comment, is_anonymous ("1"), reply_id (the comment answered; absent for the story): adds it. */
    public static JsonObject TopToComment(Req r) {
        if (r.s("comment").trim().isEmpty()) {
            return ApiServer.fail(1, "请输入评论内容");
        }
        Db.insert("top_comment", "id", Db.row("news_id", r.s("news_id"), "personid", r.uid, "comment", r.s("comment"),
                "is_anonymous", "1".equals(r.s("is_anonymous")) ? "1" : "0", "reply_id", r.s("reply_id"),
                "createtime", ApiServer.now()));
        return ApiServer.ok(new JsonArray());
    }

    /** praise_id, praise_type: Data = how often the caller liked it (0 or 1). */
    public static JsonObject TopIsDianZan(Req r) {
        return ApiServer.ok(Db.find("top_praise", "praise_id", r.s("praise_id"), "praise_type", r.s("praise_type"),
                "personid", r.uid).size());
    }

    /** praise_id, praise_type: the caller likes the story (1) or the comment (2), once. */
    public static JsonObject TopToDianZan(Req r) {
        if (Db.first("top_praise", "praise_id", r.s("praise_id"), "praise_type", r.s("praise_type"), "personid", r.uid) != null) {
            return ApiServer.fail(1, "已点赞");
        }
        Db.insert("top_praise", "id", Db.row("praise_id", r.s("praise_id"), "praise_type", r.s("praise_type"), "personid", r.uid));
        return ApiServer.ok(new JsonArray());
    }

    /** news_id: the options of the story's vote ({name}). */
    public static JsonObject TopVoteList(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject i : items(r.s("news_id"))) {
            data.add(Db.row("name", Db.str(i, "name")));
        }
        return ApiServer.ok(data);
    }

    /** news_id: each option with its votes, all votes and whether it is the caller's choice. */
    public static JsonObject TopVoteCount(Req r) {
        List<JsonObject> votes = Db.find("top_vote", "news_id", r.s("news_id"));
        JsonArray data = new JsonArray();
        for (JsonObject i : items(r.s("news_id"))) {
            JsonObject o = Db.row("vote_item_name", Db.str(i, "name"), "is_vote_user",
                    Db.first("top_vote", "news_id", r.s("news_id"), "vote_item", Db.str(i, "item"), "personid", r.uid) == null ? "0" : "1");
            o.addProperty("item_count", Db.find("top_vote", "news_id", r.s("news_id"), "vote_item", Db.str(i, "item")).size());
            o.addProperty("all_count", votes.size());
            data.add(o);
        }
        return ApiServer.ok(data);
    }

    /** news_id, vote_item (1..): the caller's vote, once. */
    public static JsonObject TopVoteUpdate(Req r) {
        if (Db.first("top_vote", "news_id", r.s("news_id"), "personid", r.uid) != null) {
            return ApiServer.fail(1, "您已投过票");
        }
        if (Db.first("top_vote_item", "news_id", r.s("news_id"), "item", r.s("vote_item")) == null) {
            return ApiServer.fail(1, "投票选项不存在");
        }
        Db.insert("top_vote", "id", Db.row("news_id", r.s("news_id"), "vote_item", r.s("vote_item"), "personid", r.uid));
        JsonObject o = ApiServer.ok(new JsonArray());
        o.addProperty("Msg", "投票成功");
        return o;
    }

    private static List<JsonObject> items(String newsId) {
        List<JsonObject> items = Db.newestFirst(Db.find("top_vote_item", "news_id", newsId), "item");
        Collections.reverse(items);
        return items;
    }

    private static JsonObject comments(Req r, List<JsonObject> rows, boolean withReplies) {
        JsonArray list = new JsonArray();
        for (JsonObject c : ApiServer.page(Db.newestFirst(rows, "id"), r.s("pageindex"), r.s("pagesize"))) {
            JsonObject o = comment(r, c);
            if (withReplies) {
                JsonArray replies = new JsonArray();
                for (JsonObject reply : Db.newestFirst(Db.find("top_comment", "reply_id", Db.str(c, "id")), "id")) {
                    replies.add(comment(r, reply));
                }
                o.add("replyList", replies);
            }
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", list);
        return ApiServer.ok(data);
    }

    /** A comment as the screens read it; imageurl is the commenter's object key (they load BaseImagePath + imageurl). */
    private static JsonObject comment(Req r, JsonObject c) {
        JsonObject p = Db.first("person", "personid", Db.str(c, "personid"));
        JsonObject o = Db.row("id", Db.str(c, "id"), "comment", Db.str(c, "comment"), "createtime", Db.str(c, "createtime"),
                "imageurl", p == null ? "" : Db.str(p, "imageurl").replaceFirst("^https?://[^/]+/", ""), "personname", p == null ? "" : Db.str(p, "personname"));
        o.addProperty("is_anonymous", "1".equals(Db.str(c, "is_anonymous")));
        o.addProperty("i_praise", Db.find("top_praise", "praise_id", Db.str(c, "id"), "praise_type", "2").size());
        o.addProperty("is_praise_api", Db.first("top_praise", "praise_id", Db.str(c, "id"), "praise_type", "2", "personid", r.uid) == null ? 0 : 1);
        o.add("replyList", new JsonArray());
        return o;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
