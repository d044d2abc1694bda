package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.syradex.app.model.DataModel;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The one shared test helper: the stand-in server (apiserver.ApiServer), the wait for its replies,
 * a saved login and the steps through screens that the parts' tests share. start() in @Before;
 * login(account) before opening a screen as that person; waitFor(...) after a click that asks the server.
 */
public final class TestServer {
    private static int port;

    /**
     * Starts the server once per JVM (any free port, seed stubs/apiserver/seed.json), points the
     * app at it (system property api.host) and sets the tables back to the seed. Returns the port.
     */
    public static synchronized int start() throws IOException {
        try {
            settle();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (port == 0) {
            port = ApiServer.start(0, "stubs/apiserver/seed.json");
        }
        System.setProperty("api.host", "127.0.0.1:" + port);
        ApiServer.reset();
        if (getMainLooper() != null) {
            // Each test has an app of its own: FileProvider's cached roots are the last test's folders.
            ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        }
        return port;
    }

    /** Points the app at a closed port: its requests fail as with no network, until online() or the next start(). */
    public static void offline() {
        System.setProperty("api.host", "127.0.0.1:1");
    }

    /** Points the app at the server again after offline(). */
    public static void online() {
        System.setProperty("api.host", "127.0.0.1:" + port);
    }

    /** Scrolls the list to its end with the app offline, so its load-more fails, and lets that end; the app is online again after. */
    public static void failLoadMore(RecyclerView list) throws InterruptedException {
        offline();
        list.scrollBy(0, 100000);
        settle();
        online();
    }

    /** Scrolls the list back up and to its end again, so it asks for more once more. */
    public static void loadMoreAgain(RecyclerView list) {
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /**
     * Lets the app's requests still under way end (a reply reaching the next test, whose login has
     * changed the session, would log that test out), then idles the main looper. Call it after each test.
     */
    public static void settle() throws InterruptedException {
        if (getMainLooper() == null) {
            return; // not under Robolectric: no app requests
        }
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, 20000);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, letting its clock go on with real time (10 ms a
     * step), so replies posted by OkHttp threads and the screens' delayed messages both run; fails
     * after timeoutMs.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in " + timeoutMs + " ms");
            }
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Logs the seeded person in and keeps the login as UserLoginActivity does: posts Account/Login
     * with U.MD5(password), then saves account, password, uid, token = MD5(session token + "_troms")
     * and the user (userData) in the preferences that SplashActivity and MainActivity read. Returns
     * the user (token hashed, tokenXG the session token) for UserManager.getInstance().saveUser.
     */
    public static UserModel login(String account, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("account", account);
        body.addProperty("password", U.MD5(password));
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/api/Account/Login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        DataModel reply = new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), DataModel.class);
        if (reply.Code != 0) {
            throw new AssertionError(reply.Msg);
        }
        UserModel user = reply.Data.get(0);
        user.tokenXG = user.token;
        user.token = U.MD5(user.token + "_troms");
        U.savePreferences("account", account);
        U.savePreferences("password", password);
        U.savePreferences("uid", user.personid);
        U.savePreferences("token", user.token);
        U.savePreferences("userData", user);
        return user;
    }

    /** Logs the seeded person in with the seed password and makes the login current, as the app does. */
    public static void login(String account) throws IOException {
        UserManager.getInstance().saveUser(null, login(account, "123456"));
    }

    /** Opens the menu entry as GongNengActivity does and returns the screen it starts. */
    public static Intent menu(String name) {
        GongNengActivity host = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        GongNengActivity.openActivity(name, host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Creates the screen the activity started next, which must be of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    public static void back(Activity from, Intent asked, Activity done) {
        shadowOf(from).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Clicks the view, then runs what the click posted (ButterKnife lets clicks in again through a post). */
    public static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the grid's item that shows the text. */
    public static void click(GridView grid, String text) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (texts(grid.getAdapter().getView(i, null, grid)).contains(text)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts the view shows, a line each; "" when it is hidden. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The list's row showing the text. */
    public static View row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The row of the list holding a TextView with exactly the text, or null. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view, or one inside it, is a TextView with exactly the text. */
    public static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Files of one name, each in a folder of its own holding one of the texts: their paths, as the file picker hands them on. */
    public static ArrayList<String> filesOfOneName(String name, String... texts) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String text : texts) {
            File file = new File(Files.createTempDirectory("picked").toFile(), name);
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            paths.add(file.getPath());
        }
        return paths;
    }

    /** What the comma-separated addresses serve, sorted. */
    public static List<String> served(String urls) throws IOException {
        List<String> contents = new ArrayList<>();
        for (String url : urls.split(",")) {
            contents.add(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string());
        }
        Collections.sort(contents);
        return contents;
    }
}
