package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Z_Task. */
public class ZTask {

    /**
     * taskId, pageindex, pagesize: the task's rows of task_file (attachmentNames, attachmentUrls =
     * the file's address, uploader, uploadTime in milliseconds), newest first.
     */
    public static JsonObject GetTaskFiles(Req r) {
        List<JsonObject> rows = Db.newestFirst(Db.find("task_file", "taskId", r.s("taskId")), "uploadTime");
        return ApiServer.ok(ApiServer.page(rows, r.s("pageindex"), r.s("pagesize")));
    }

    /**
     * taskId, attachmentUrls, attachmentNames (comma-terminated lists of uploaded object keys and
     * file names): one task_file row per file, uploaded by the caller.
     */
    public static JsonObject AddTaskFiles(Req r) {
        String[] urls = r.s("attachmentUrls").split(",");
        String[] names = r.s("attachmentNames").split(",");
        for (int i = 0; i < urls.length && i < names.length; i++) {
            if (!urls[i].isEmpty()) {
                Db.insert("task_file", "id", Db.row("taskId", r.s("taskId"), "attachmentNames", names[i],
                        "attachmentUrls", "https://oss.example/" + urls[i], "uploader", Db.str(r.me(), "personname"),
                        "uploaderId", r.uid, "uploadTime", ApiServer.millis()));
            }
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }
}
