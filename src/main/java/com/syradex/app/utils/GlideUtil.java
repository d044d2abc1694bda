/*
 * Loads a head picture with Glide into the ImageView, using the view's own context, with the
 * default head image shown while loading and on failure.
 */
package com.syradex.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;

/**
 * Image loading shared by the attendance lists.
 */
public class GlideUtil {

    /**
     * Loads a person's head picture; an empty or failing URL shows the default head.
     */
    public static void getGlideHead(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load("" + url)
                .placeholder(R.mipmap.pic_userinfo_default_new)
                .error(R.mipmap.pic_userinfo_default_new)
                .into(imageView);
    }
}
