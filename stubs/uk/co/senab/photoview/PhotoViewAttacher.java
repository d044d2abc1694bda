/*
 * Stand-in for PhotoView's PhotoViewAttacher (uk.co.senab.photoview), written from this app's callers: only
 * the tap listener type they implement. The served 1.2.4 release has no onOutsidePhotoTap, which the app's
 * listeners override, so the library is replaced here.
 */
package uk.co.senab.photoview;

import android.view.View;

/**
 * Declares only the tap listener; unlike PhotoView's real attacher, this class adds no zooming and
 * has no ImageView constructor.
 */
public class PhotoViewAttacher {

    /** Told where a tap landed: on the photo (x, y as fractions of its size) or outside it. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
