/*
 * Stand-in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing.activity), written from this app's
 * callers. There is no barcode decoder here, so analyzeBitmap reads the picture and always reports
 * onAnalyzeFailed: no code found.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CodeUtils {

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
