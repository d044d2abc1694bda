/*
 * Gathers stateless helpers that reach the application context through MyApplication; the only
 * mutable state is the time of the last exit hint. Every preferences call goes through one private
 * SharedPreferences file, with typed overloads for primitives and a serialize-to-Base64 path for
 * objects. The picture helpers decode, rotate, scale and write JPEGs, and getBitmapNoRotate feeds
 * rotateImage from the picture's EXIF orientation.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.syradex.app.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * App-wide helpers: toasts, the preferences store, MD5, the soft keyboard, saving picked
 * pictures to the image folder, and small number and text conversions.
 */
public class U {

    /**
     * Name of the preferences file that every get/save/removePreferences call uses.
     */
    private static final String PREFERENCES_NAME = "tryy";
    /**
     * Folder under external storage where saveBitmapToSD writes, e.g. /sdcard/tryy/image/a.jpg;
     * the screens build the same path to upload and delete the file.
     */
    private static final String IMAGE_DIR = "/tryy/image/";
    /**
     * Base of the workflow web pages; the screens append the page, e.g. "Mobile/flow/flowworks.aspx".
     */
    private static final String FLOW_URL = "https://flow.oa.example/";

    /**
     * Time in milliseconds of the last back-press hint; 0 means none yet, so the first press
     * always shows the hint.
     */
    private static long exitTime = 0;

    /**
     * Shows a short toast. It may be called from any thread: off the main thread the toast is
     * posted to it.
     */
    public static void ShowToast(final String msg) {
        // On the main thread the toast shows at once; elsewhere a Handler on the main looper posts
        // it, since a Toast needs a thread with a looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance().getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getInstance().getAppContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * First back press shows a hint; a second one within two seconds closes every activity.
     */
    public static void mainExit(Activity activity) {
        // E.g. a hint at t, then a second press at t+1500 ms closes all activities, while one at
        // t+2500 ms shows the hint again and restarts the two-second window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(activity.getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exitAllActivity();
        }
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean CheckNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, 32 characters; e.g. MD5("123456") gives
     * "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a signed byte into 0..255 so %02x always writes two digits, e.g.
                // byte -16 gives "f0".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // Both checked failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static String getFlowUrl() {
        return FLOW_URL;
    }

    // ---------------------------------------------------------------- preferences

    private static SharedPreferences preferences() {
        // Fetched on every call; the platform hands back the same instance for a file name within
        // the process.
        return MyApplication.getInstance().getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saving null removes the key, so a later getPreferences(key, null) gives null again.
     */
    public static void savePreferences(String key, String value) {
        // apply writes to disk in the background, while the in-memory value is seen by the next
        // get at once.
        preferences().edit().putString(key, value).apply();
    }

    public static void savePreferences(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void savePreferences(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void savePreferences(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a Serializable object (e.g. the logged-in UserModel) as Base64 of its serialized
     * form; getPreferences(key) reads it back as a copy.
     */
    public static void savePreferences(String key, Object value) {
        // A String argument picks the String overload, but a boxed Integer, Long or Boolean object
        // lands here and is serialized rather than stored with putInt; a null object removes the
        // key.
        if (value == null) {
            removePreferences(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // A value that isn't Serializable throws NotSerializableException, an IOException, so
            // nothing is saved and the earlier value stays.
            out.writeObject(value);
            out.close();
            savePreferences(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getPreferences(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static int getPreferences(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static long getPreferences(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public static boolean getPreferences(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    /**
     * The object saved with savePreferences(key, Object), or null when there is none or it can't be
     * read back.
     */
    public static Object getPreferences(String key) {
        String text = preferences().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            // Any stored string is tried, so plain text saved with the String overload fails to
            // decode and also gives null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removePreferences(String key) {
        preferences().edit().remove(key).apply();
    }

    // ---------------------------------------------------------------- keyboard

    public static void showSoftKeyboard(EditText editText, Context context) {
        // Focus comes first, since showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(EditText editText) {
        hideKeyboard(editText.getContext(), editText);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view attached to the same window works, since only its window token is used.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- numbers and text

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10.2 dp
        // at density 3 gives 30.6 + 0.5 = 31.1, so 31.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A score without trailing zeros, e.g. "2.50" gives "2.5" and "3.0" gives "3". Null or empty
     * gives "", text that is not a number comes back as it is.
     */
    public static String getFraiton(String fraction) {
        if (TextUtils.isEmpty(fraction)) {
            return "";
        }
        try {
            // toPlainString keeps the result out of exponent form, e.g. "100" strips to 1E+2 but
            // prints "100"; surrounding spaces are trimmed first.
            return new BigDecimal(fraction.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return fraction;
        }
    }

    public static String getFraiton(Double fraction) {
        // String.valueOf writes very small doubles in E notation, e.g. 1.0E-5, which BigDecimal
        // still parses into "0.00001".
        return fraction == null ? "" : getFraiton(String.valueOf(fraction));
    }

    /**
     * The digits of the text in order, e.g. "2024-01-31 08:00" gives "202401310800".
     */
    public static String getNumFormStr(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // isDigit also accepts non-ASCII digits, which are copied unchanged.
            if (Character.isDigit(text.charAt(i))) {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- pictures

    /**
     * Writes the bitmap, scaled by scale, as a JPEG of the given quality to
     * external storage /tryy/image/fileName, creating the folder when needed.
     */
    public static void saveBitmapToSD(Bitmap bitmap, String fileName, int quality, float scale) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Bitmap out = bitmap;
        // A scale of exactly 1 writes the given bitmap; any other scale writes a filtered copy,
        // e.g. 0.5 turns 2000x1000 into 1000x500.
        if (scale != 1f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        FileOutputStream fos = null;
        try {
            // An existing file of that name is overwritten.
            fos = new FileOutputStream(new File(dir, fileName));
            out.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } catch (IOException e) {
            // On failure the stack trace is printed and the caller is told nothing.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The bitmap turned clockwise by degree.
     */
    public static Bitmap rotateImage(Bitmap source, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtered rotation; createBitmap sizes the result to fit, so 90 or 270 swaps width and
        // height.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Decodes the picked picture and turns it upright by its EXIF orientation.
     */
    public static Bitmap getBitmapNoRotate(Uri uri) throws IOException {
        // Reads through the application context, so only Uris that context can open will load.
        return getBitmapNoRotateAbove24(MyApplication.getInstance().getAppContext(), uri);
    }

    /**
     * Same as getBitmapNoRotate, reading through the given context's content resolver, which
     * content:// Uris from Android 7 on need. Throws when the Uri can't be read as a picture.
     */
    public static Bitmap getBitmapNoRotateAbove24(Context context, Uri uri) throws IOException {
        // A null stream from the resolver becomes an IOException, as does data that doesn't
        // decode.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        int orientation;
        // The Uri is opened a second time because decodeStream has consumed the first stream; this
        // one is read only for EXIF.
        InputStream exifIn = context.getContentResolver().openInputStream(uri);
        try {
            // ExifInterface's InputStream constructor needs API 24; a picture without the tag
            // counts as normal.
            orientation = new ExifInterface(exifIn).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            if (exifIn != null) {
                exifIn.close();
            }
        }
        // Only the three plain rotations are undone; mirrored and other values return the bitmap
        // as decoded, e.g. ROTATE_90 turns 4000x3000 into 3000x4000.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }
}
