package com.syradex.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.utils.U;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The one shared test helper: the stand-in server (apiserver.ApiServer), the wait for its replies and
 * a saved login. start() in @Before; login(account, password) before opening a screen as that person;
 * waitFor(...) after a click that asks the server.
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
        return port;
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
}
