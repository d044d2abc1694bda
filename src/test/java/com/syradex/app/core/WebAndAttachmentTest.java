/*
 * Drives the app's web, attachment and update screens under Robolectric against the test API
 * server that setUp starts, logged in as zhouming unless a test logs in someone else. Each test
 * builds its activity from an Intent and lets the app talk to the server. It then checks the
 * Intent that was started, the shown views, files written to app storage, or rows in Db. In the
 * attachment tests the list screen starts a viewer Intent, the test builds that viewer itself, and
 * the viewer's download ends in an ACTION_VIEW intent. The put helper stores a file on the server
 * before the update tests change app_version, and webView and find walk the view tree depth-first.
 */
package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.FujianListActivity;
import com.syradex.app.activity.FunctionWebActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.WebAgreementActivity;
import com.syradex.app.user.UserManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The workflow and agreement web screens, a task's attachments (list, download, viewer) and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebAndAttachmentTest {

    @Before
    public void setUp() throws Exception {
        // Every test begins with a running server and zhouming's session; tests that need another
        // account log in again themselves, as attach does.
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void idle() {
        // Runs the main looper's pending tasks after each test, so UI work a test queued has run
        // before the next test starts.
        shadowOf(getMainLooper()).idle();
    }

    /** 流程待办 opens the flow site's to-do page, loading while it comes. */
    @Test
    public void workflowPageOpensLoading() {
        // FunctionWebActivity takes its page through the mTag extra, here the to-do entry
        // ll_process_to_do.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionWebActivity.class).putExtra("mTag", "ll_process_to_do");
        FunctionWebActivity web = Robolectric.buildActivity(FunctionWebActivity.class, intent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The back button must finish the screen even while the loading dialog is still up.
        web.findViewById(R.id.rl_back_button).performClick();
        assertTrue(web.isFinishing());
    }

    /** The agreement link in the first-run dialog opens the agreement page. */
    @Test
    public void agreementLinkOpensAgreement() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first-run dialog appears during MainActivity's setup; its tv_splash text carries
        // clickable spans, and the first span is taken as the agreement link.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_splash);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // getNextStartedActivity consumes the intent, so it is read once and reused to build the
        // agreement screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebAgreementActivity.class.getName(), next.getComponent().getClassName());
        WebAgreementActivity agreement = Robolectric.buildActivity(WebAgreementActivity.class, next).setup().get();
        // llWeb is a container, so webView searches under it for the real WebView; the shadow
        // records the last URL given to loadUrl.
        WebView page = webView(agreement.findViewById(R.id.llWeb));
        assertEquals("http://office.example/oaagreement.html", shadowOf(page).getLastLoadedUrl());
    }

    /** A task's attachment list shows its files; a file is downloaded from the server and handed to a viewer. */
    @Test
    public void attachmentDownloadsAndOpens() throws Exception {
        // The expected address joins the api.host system property with the file's server path, so
        // the check holds whichever host the test server uses.
        String url = "http://" + System.getProperty("api.host") + "/message/20240513/baobiao.docx";
        // Both permissions are granted before the viewer starts, because the viewer saves the file
        // into external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // The list loads task 3001's attachments from the server; the taskState here is 1, while
        // attach passes 5 for its uploads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FujianListActivity.class).putExtra("taskId", "3001").putExtra("taskState", 1);
        FujianListActivity list = Robolectric.buildActivity(FujianListActivity.class, intent).setup().get();
        // The list fills asynchronously, so the test waits up to 10000 ms for the file name to
        // appear before looking it up.
        TestServer.waitFor(() -> MainTabsTest.hasText(list.findViewById(R.id.x_recyclerview), "季度报表模板.docx"), 10000);
        TextView name = find(list.findViewById(R.id.x_recyclerview), "季度报表模板.docx");
        // tv_info is read from the name's parent row, and only its start (uploader and date) is
        // compared; anything after it is ignored.
        assertTrue(((TextView) ((View) name.getParent()).findViewById(R.id.tv_info)).getText().toString().startsWith("林安 2024-05-13"));
        name.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AccessoryDetailWebActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the server address ending in baobiao.docx, not the shown name
        // 季度报表模板.docx.
        assertEquals(url, next.getStringExtra("url"));

        AccessoryDetailWebActivity viewer = Robolectric.buildActivity(AccessoryDetailWebActivity.class, next).setup().get();
        // A one-slot array lets the lambda store the intent it finds, because a lambda may only
        // capture effectively final locals.
        final Intent[] view = new Intent[1];
        // The viewer starts ACTION_VIEW only after its download, so waiting for that intent also
        // waits for the file.
        TestServer.waitFor(() -> (view[0] = shadowOf(viewer).getNextStartedActivity()) != null, 10000);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        // The saved copy under Download/baobiao.docx in the external files directory must match
        // the server's stub file byte for byte.
        File saved = new File(viewer.getExternalFilesDir(null), "Download/baobiao.docx");
        assertArrayEquals(Files.readAllBytes(new File("stubs/apiserver/files/message/20240513/baobiao.docx").toPath()),
                Files.readAllBytes(saved.toPath()));
    }

    /** Two people attach a file of one name to a task on the same day: each attachment keeps its own content. */
    @Test
    public void sameNamedFilesOfTwoPeopleStayApart() throws Exception {
        // Both uploads go to task 3001 under the same name 纪要.txt, one after the other with a
        // fresh login each, and each returns its own stored address.
        String mine = attach("zhouming", "周明的纪要"), theirs = attach("linan", "林安的纪要");
        // Fetching the stored addresses directly with OkHttp checks what the server keeps, apart
        // from the app's viewer.
        OkHttpClient http = new OkHttpClient();
        assertEquals("周明的纪要", http.newCall(new Request.Builder().url(mine).build()).execute().body().string());
        assertEquals("林安的纪要", http.newCall(new Request.Builder().url(theirs).build()).execute().body().string());
    }

    /** Logs the person in, picks a file 纪要.txt with the content in task 3001's attachment list; returns its stored address. */
    private static String attach(String account, String content) throws Exception {
        // The login sets UserManager's current user, whose personid later narrows the Db lookup to
        // this uploader's row.
        TestServer.login(account);
        // Each call writes into its own temp directory, so both people's files can share the name
        // without overwriting each other locally.
        File doc = new File(Files.createTempDirectory("doc").toFile(), "纪要.txt");
        Files.write(doc.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FujianListActivity.class).putExtra("taskId", "3001").putExtra("taskState", 5);
        FujianListActivity list = Robolectric.buildActivity(FujianListActivity.class, intent).setup().get();
        // The picker's answer is delivered by calling onActivityResult with request code 19965 and
        // a paths list holding the one file, which makes the list upload it.
        list.onActivityResult(19965, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(doc.getPath()))));
        String me = UserManager.getInstance().mUserData.personid;
        // The test waits for the task_file row that matches task, uploader and name. settle then
        // lets the app's remaining requests end before the row's attachmentUrls is read.
        TestServer.waitFor(() -> Db.first("task_file", "taskId", "3001", "uploaderId", me, "attachmentNames", "纪要.txt") != null, 10000);
        TestServer.settle();
        return Db.str(Db.first("task_file", "taskId", "3001", "uploaderId", me, "attachmentNames", "纪要.txt"), "attachmentUrls");
    }

    /** A newer version in app_version: the dialog shows its notes, 立即更新 stores the file it names, 忽略 closes it. */
    @Test
    public void newerVersionDownloadedFromDialog() throws Exception {
        // The package content is stored on the test server under app/syradex-2.8.6.apk; the
        // downloadUrl set next ends in that same path.
        put("app/syradex-2.8.6.apk", "新版安装包");
        // The 2.8.5 row gets verName 2.8.6, the note 会议提醒 and the download address, which
        // MainActivity's version check must treat as an update.
        Db.set(Db.first("app_version", "verCode", "2.8.5"), "verName", "2.8.6", "content", "会议提醒",
                "downloadUrl", "https://oss.example/app/syradex-2.8.6.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog[] update = new Dialog[1];
        // The update dialog counts as found once the latest dialog holds tv_msg, so the condition
        // rereads getLatestDialog on each check.
        TestServer.waitFor(() -> (update[0] = ShadowDialog.getLatestDialog()).findViewById(R.id.tv_msg) != null, 10000);
        View shown = update[0].getWindow().getDecorView();
        assertEquals("会议提醒", TestServer.text(shown, R.id.tv_msg));
        // After 立即更新 the download runs in the background, and the install intent appears only once
        // it ends.
        TestServer.click(shown.findViewById(R.id.btnUpdate));
        Intent[] install = new Intent[1];
        TestServer.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null, 10000);
        // The install intent carries the apk MIME type. The file is saved as com.syradex.app.apk
        // under cacheDir/update_app, whatever name the server file had.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File saved = new File(main.getCacheDir(), "update_app/com.syradex.app.apk");
        assertEquals("新版安装包", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // The dialog stays after the download, so 忽略 can still close it.
        assertEquals("忽略", TestServer.text(shown, R.id.btnClose));
        TestServer.click(shown.findViewById(R.id.btnClose));
        assertFalse(update[0].isShowing());
    }

    /** A hot update the version names is kept in the app's own files, where PatchManipulateImp reads it. */
    @Test
    public void hotUpdateKeptInAppFiles() throws Exception {
        // The patch is stored on the server first, and hotupdate in app_version then names its
        // full address under api.host.
        put("app/patch.jar", "补丁");
        Db.set(Db.first("app_version", "verCode", "2.8.5"), "hotupdate", "http://" + System.getProperty("api.host") + "/app/patch.jar");
        // Storage permissions are granted before MainActivity starts and fetches the patch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The patch is expected at syradexRobust/patch under internal files. Waiting for a nonzero
        // length also covers the time before the file exists, because File.length returns 0 for a
        // missing file.
        File patch = new File(main.getFilesDir(), "syradexRobust/patch");
        TestServer.waitFor(() -> patch.length() > 0, 10000);
        assertEquals("补丁", new String(Files.readAllBytes(patch.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Sends an HTTP PUT of the UTF-8 content as application/octet-stream to the key's path on
     * api.host; close releases the response without reading its body.
     */
    private static void put(String key, String content) throws Exception {
        Request request = new Request.Builder().url("http://" + System.getProperty("api.host") + "/" + key)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), content.getBytes(StandardCharsets.UTF_8))).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The android WebView at or under the view. */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // Children are searched in index order, depth-first, and the first WebView found is
        // returned; null means none lies under the view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string, so a partial
     * match does not count; returns null when none matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
