/*
 * Stand-in for JPush (cn.jpush.android.api), written from this app's callers. There is no push
 * service here: setting the alias registers nothing, and no answer comes back to the callback.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Log.i("JPushInterface", "no push service: alias " + alias + " not registered");
    }
}
