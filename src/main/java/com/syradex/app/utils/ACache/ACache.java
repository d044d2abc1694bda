/*
 * Keeps string lists on disk in the app's cache folder, one serialized ArrayList per key. putList
 * writes or deletes a key's file, and getAsList reads it back. Every ACache shares that folder, so
 * a value written through one object is seen by the next. Failures are printed, not thrown.
 */
package com.syradex.app.utils.ACache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Small disk cache in the app's cache folder, one file per key. The person pickers hand their
 * selection to the calling screen through it.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * Stores a copy of the list under the key; null removes the key.
     */
    public void putList(String key, List<String> list) {
        // Files are named by hashCode, so keys with equal hashes, such as "Aa" and "BB" (both
        // 2112), share one file.
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (list == null) {
            file.delete();
            return;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            // Writes a fresh ArrayList, so the stored object is serializable whatever list was
            // passed, and later changes to the caller's list don't reach it.
            out.writeObject(new ArrayList<>(list));
        } catch (IOException e) {
            // A failed write is only printed; a half-written file then makes getAsList return
            // null.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * The list stored under the key, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAsList(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // Unchecked cast: it holds as long as the file was written by putList.
            return (List<String>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
