/*
 * Pages through a list of images full screen, starting at a chosen one. onCreate copies the
 * imgList extra into imgList. MyPagerAdapter then turns each position into a zoomable PhotoView
 * loaded from that entry, adding it to the pager on demand and removing it when the pager discards
 * the page. A tap outside the picture on any page closes the screen, and the index extra picks the
 * first page shown.
 */
package com.syradex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoListActivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.vpPhoto)
    ViewPager vpPhoto;
    /**
     * Filled once in onCreate. The adapter reads its size and entries, so it must be populated
     * before setAdapter.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2418, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.BLACK);
        // The imgList extra must be a serialized List of strings; addAll copies its entries into
        // the field.
        imgList.addAll((List<String>) getIntent().getSerializableExtra("imgList"));
        vpPhoto.setAdapter(new MyPagerAdapter());
        // With no index extra the first page shows. ViewPager clamps an index past the end to the
        // last page.
        vpPhoto.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * Creates a new PhotoView for each page instead of recycling views, and relies on destroyItem
     * to remove pages the pager no longer keeps.
     */
    private class MyPagerAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2420, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return imgList.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2421, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Each page gets a new view with a black background and fit-centre scaling, so the
            // whole image is visible before zooming.
            PhotoView photoView = new PhotoView(PhotoListActivity.this);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(PhotoListActivity.this).load(imgList.get(position)).into(photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {

                }

                @Override
                public void onOutsidePhotoTap() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2423, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    finish();
                }
            });
            // The view added to the container is also returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2422, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The object is the view that instantiateItem returned, so removing it undoes that
            // addView.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
