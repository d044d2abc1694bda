/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust), written from this app's callers:
 * the hash that ties patches to one build of the apk. The Robust build step that would write it
 * into the apk's assets is not part of this build, so there it reads as "".
 */
package com.meituan.robust;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RobustApkHashUtils {
    private static final String HASH_FILE = "robust.apkhash";

    public static String readRobustApkHash(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(HASH_FILE), "UTF-8"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
