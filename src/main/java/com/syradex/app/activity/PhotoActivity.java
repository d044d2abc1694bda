/*
 * Shows one image full screen from a path passed in the intent, lets the user zoom it through
 * PhotoView, and closes when a tap lands outside the image. openPhoto is the static entry point:
 * it builds the launching intent carrying the path extra that onCreate reads.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoActivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    String path;

    @Bind(R.id.photoview)
    PhotoView photoview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2414, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Must follow setContentView so the generated binder can find photoview in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.BLACK);
        path=getIntent().getStringExtra("path");
        // Loads the path as a bitmap and falls back to the default user picture if loading fails.
        Glide.with(this).load(path).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(photoview);
        photoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {

            }

            // Taps on the image itself do nothing, so only a tap beside the image closes the
            // viewer.
            @Override
            public void onOutsidePhotoTap() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2417, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
    }

    public static void openPhoto(Activity activity,String path){
        if (PatchProxy.proxy(new Object[]{activity, path}, null, changeQuickRedirect, true, 2415, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.startActivity(new Intent(activity, PhotoActivity.class).putExtra("path",path));
    }
}
