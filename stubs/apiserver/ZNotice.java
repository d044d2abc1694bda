package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_Notice. */
public class ZNotice {

    /** pageindex, pagesize, keyword: rows of notice (fileurl as addresses), newest edittime (milliseconds) first. */
    public static JsonObject GetNoticeList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Db.search(Db.rows("notice"), r.s("keyword"), "noticetitle", "noticecontext")) {
            rows.add(Db.set(n.deepCopy(), "fileurl", ZMessage.urls(Db.str(n, "fileurl"))));
        }
        return ApiServer.ok(ApiServer.page(Db.newestFirst(rows, "edittime"), r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * noticeid: the notice with its level (noticelevel 1 normal, 2 important, 3 urgent; 1 when unset),
     * edittime as "yyyy-MM-dd HH:mm", its editor (createpersonid), the editor's department and attachments.
     */
    public static JsonObject GetNoticeByID(Req r) {
        JsonObject n = Db.first("notice", "noticeid", r.s("noticeid"));
        JsonArray data = new JsonArray();
        if (n != null) {
            JsonObject editor = Db.first("person", "personid", Db.str(n, "createpersonid"));
            JsonObject o = Db.row("noticetitle", Db.str(n, "noticetitle"),
                    "edittime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(Db.str(n, "edittime")))),
                    "editorname", editor == null ? "" : Db.str(editor, "personname"), "deptname", ZNews.deptname(editor),
                    "noticecontext", Db.str(n, "noticecontext"), "filenames", Db.str(n, "filenames"), "fileurl", ZMessage.urls(Db.str(n, "fileurl")));
            o.addProperty("noticelevel", Db.str(n, "noticelevel").isEmpty() ? 1 : Integer.parseInt(Db.str(n, "noticelevel")));
            data.add(o);
        }
        return ApiServer.ok(data);
    }
}
