/*
 * Resolves a file path from a Uri, taking it straight from file Uris and querying the content
 * resolver for the media DATA column of any other Uri.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked picture's Uri into a file path.
 */
public class RealPathFromUriUtils {

    /**
     * A file:// Uri gives its path; a content:// Uri gives the media store's DATA column, or null
     * when the provider has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // A negative index means the provider has no DATA column, and moveToFirst is false on
            // an empty result; both give null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
