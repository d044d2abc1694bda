package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One request to the stand-in server: the uid and token headers and the JSON body the app posted. */
public class Req {
    public final String uid;
    public final String token;
    /** The posted JSON object ({} when the body was empty or not an object). */
    public final JsonObject body;
    /** The posted JSON as parsed (for a body that is an array). */
    public final JsonElement raw;

    Req(String uid, String token, JsonElement raw) {
        this.uid = uid;
        this.token = token;
        this.raw = raw;
        this.body = raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
    }

    /** The value of key as a string ("" when absent or null); an object or array as its JSON text. */
    public String s(String key) {
        return Db.str(body, key);
    }

    /** The caller's row in table person (null when uid names nobody). */
    public JsonObject me() {
        return uid == null ? null : Db.first("person", "personid", uid);
    }
}
