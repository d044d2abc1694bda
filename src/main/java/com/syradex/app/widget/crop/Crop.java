/*
 * Builds the intents for picking a picture and cropping it, and reads the crop screen's answer.
 * The crop intent is built in steps, and start sends it. Results come back to the activity's
 * onActivityResult under REQUEST_PICK or REQUEST_CROP. getOutput and getError read the returned
 * intent.
 */
package com.syradex.app.widget.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picks a picture from the gallery and crops it through the system's crop screen:
 * pickImage opens the gallery (result REQUEST_PICK, the picture's Uri as the data);
 * new Crop(source).output(target).asSquare(size).start(activity) opens the crop screen
 * (result REQUEST_CROP), which writes the square picture to target.
 */
public class Crop {
    public static final int REQUEST_PICK = 201;
    public static final int REQUEST_CROP = 202;
    /** result code of a crop that failed; getError gives the reason */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;
    private static final String EXTRA_ERROR = "error";

    private final Intent cropIntent;

    public Crop(Uri source) {
        cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(source, "image/*");
        cropIntent.putExtra("crop", "true");
        // Lets the app that handles the crop read the source Uri and write to the output Uri.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public Crop output(Uri output) {
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    /**
     * Crops to a square and scales it to size x size pixels.
     */
    public Crop asSquare(int size) {
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", size);
        cropIntent.putExtra("outputY", size);
        // Asks for the picture to be written to the output Uri rather than sent back inside the
        // result intent.
        cropIntent.putExtra("return-data", false);
        return this;
    }

    public void start(Activity activity) {
        // Comes back to the activity's onActivityResult with REQUEST_CROP.
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static void pickImage(Activity activity) {
        // ACTION_GET_CONTENT with an image type lets any app that offers pictures answer.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * The Uri the cropped picture was written to: the one given to output, as the crop screen
     * hands it back, or the result's data.
     */
    public static Uri getOutput(Intent result) {
        // A canceled activity can return a null intent; null then means no picture.
        if (result == null) {
            return null;
        }
        Uri output = result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return output != null ? output : result.getData();
    }

    public static Throwable getError(Intent result) {
        // getSerializableExtra returns null when the result carries no "error" extra.
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
