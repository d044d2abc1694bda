/*
 * Fills the list adapter's eight row-view fields from one row's view, and clears them. The adapter
 * calls ButterKnife.bind on itself for every row it binds, so each call repoints all eight fields
 * at the views of the row being bound and replaces the previous row's. Code that sets row content
 * must therefore run right after that bind.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineStudyListFragment$MyAdapter$$ViewBinder<T extends OnlineStudyListFragment.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect handed to PatchProxy.proxy. It is separate from the fragment binder's redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy result reports isSupported, the patched code has done the binding and the
        // eight lookups are skipped.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5801, new Class[]{ButterKnife.Finder.class, OnlineStudyListFragment.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // Each lookup requires its id. A row layout missing any one of the eight fails here
            // with the named field in the message.
            target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvPost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.imgType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_type, "field 'imgType'"), R.id.img_type, "field 'imgType'");
            target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
            target.llType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_type, "field 'llType'"), R.id.ll_type, "field 'llType'");
        }
    }

    /**
     * Clears all eight fields on the adapter. The row views themselves are left untouched.
     */
    @Override
    public void unbind(T target) {
        target.roundedImageView = null;
        target.tvName = null;
        target.tvPost = null;
        target.tvDate = null;
        target.imgType = null;
        target.tvType = null;
        target.llItem = null;
        target.llType = null;
    }

}
