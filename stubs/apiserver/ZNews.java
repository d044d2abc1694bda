package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Routes of /api/Z_News: a news row (table news) in full. */
public class ZNews {

    /** newsid: the news with its editor (createpersonid), the editor's department and its attachments. */
    public static JsonObject Z_API_Get_NewsByID(Req r) {
        JsonObject n = Db.first("news", "newsid", r.s("newsid"));
        JsonArray data = new JsonArray();
        if (n != null) {
            JsonObject editor = Db.first("person", "personid", Db.str(n, "createpersonid"));
            data.add(Db.row("newsid", Db.str(n, "newsid"), "newstitle", Db.str(n, "newstitle"), "edittime", edittime(n),
                    "picurl", Db.str(n, "picurl"), "editorname", editor == null ? "" : Db.str(editor, "personname"),
                    "shortcontent", "", "newscontent", Db.str(n, "newscontent"), "deptname", deptname(editor),
                    "filenames", Db.str(n, "filenames"), "fileurl", ZMessage.urls(Db.str(n, "fileurl"))));
        }
        return ApiServer.ok(data);
    }

    /** The row's creattime (milliseconds) as "yyyy-MM-dd HH:mm". */
    static String edittime(JsonObject n) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(Db.str(n, "creattime"))));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The name of the person's department ("" for nobody). */
    static String deptname(JsonObject person) {
        JsonObject d = person == null ? null : Db.first("dept", "deptid", Db.str(person, "deptid"));
        return d == null ? "" : Db.str(d, "deptname");
    }
}
