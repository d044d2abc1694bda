/*
 * Starts the test server before each test, then posts JSON bodies to its /api routes with OkHttp
 * and reads the reply's Code, Msg and Data fields. A wrong password must give Code 1. A route call
 * must give Code 0 only with uid 1002 and a token header that is the MD5 of the session token plus
 * a fixed suffix, and Code 1002 otherwise. A second login must make the first session's token
 * fail.
 */
package apiserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syradex.app.TestServer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;

/** The server rules the jobs rest on: the password check at login and the token check on the routes. */
public class ApiServerTest {
    private int port;

    @Before
    public void setUp() throws IOException {
        // Keeps the port the server reports, since every request URL is built from it.
        port = TestServer.start();
    }

    @Test
    public void loginChecksPasswordAndRoutesAcceptOnlyTheLatestSessionToken() throws IOException {
        JsonObject wrong = post("Account/Login", null, null, "account", "linan", "password", ApiServer.md5("654321"));
        assertEquals(1, wrong.get("Code").getAsInt());
        assertEquals("账号或密码错误", wrong.get("Msg").getAsString());

        String token = login();
        // Only the hashed token with uid 1002 passes; the raw token, or the right hash sent with
        // uid 1003, gets 1002.
        assertEquals(0, post("Z_ToDo/GetToDoNum", "1002", ApiServer.md5(token + "_troms"), "typeid", "-1").get("Code").getAsInt());
        assertEquals(1002, post("Z_ToDo/GetToDoNum", "1002", token, "typeid", "-1").get("Code").getAsInt());
        assertEquals(1002, post("Z_ToDo/GetToDoNum", "1003", ApiServer.md5(token + "_troms"), "typeid", "-1").get("Code").getAsInt());

        // logging in again (elsewhere) ends the first session
        login();
        // The first session's hash now fails, because only the latest login's token is accepted.
        assertEquals(1002, post("Z_ToDo/GetToDoNum", "1002", ApiServer.md5(token + "_troms"), "typeid", "-1").get("Code").getAsInt());
    }

    private String login() throws IOException {
        JsonObject ok = post("Account/Login", null, null, "account", "linan", "password", ApiServer.md5("123456"));
        assertEquals(0, ok.get("Code").getAsInt());
        // The token is read from the first object of the Data array.
        return ok.getAsJsonArray("Data").get(0).getAsJsonObject().get("token").getAsString();
    }

    private JsonObject post(String route, String uid, String token, String... keyValues) throws IOException {
        JsonObject body = new JsonObject();
        // keyValues alternate name and value: ("typeid", "-1") gives {"typeid":"-1"}, with every
        // value sent as a string.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + port + "/api/" + route)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
        // Login calls pass a null uid and send no auth headers; route calls send both headers.
        if (uid != null) {
            request.addHeader("uid", uid).addHeader("token", token);
        }
        // Uses a new client for each call and parses the whole reply body as one JSON object.
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }
}
