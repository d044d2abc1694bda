/*
 * Stand-in for JPush (cn.jpush.android.api), written from this app's callers: the answer to
 * setting the push alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
