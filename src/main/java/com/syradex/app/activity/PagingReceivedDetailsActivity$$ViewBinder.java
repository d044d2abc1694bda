/*
 * Wires the view fields of PagingReceivedDetailsActivity to the views in its layout, and detaches
 * them again later. bind looks up each required view by resource id in source, casts it to the
 * field's type and stores it on the target. The ll_history view also gets a debounced click
 * listener that forwards to target.onViewClicked. unbind nulls the same fields so the activity
 * stops holding the views. bind must run before any of those fields is read, and the activity
 * makes sure of this by calling ButterKnife.bind in onCreate.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.qzb.richeditor.RichEditor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter T lets one binder serve the activity or any subclass, because every field it
 * touches is declared on PagingReceivedDetailsActivity.
 */
public class PagingReceivedDetailsActivity$$ViewBinder<T extends PagingReceivedDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Read by the PatchProxy guards in bind and in the click listener; the shown code never
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If PatchProxy reports the call as supported, bind returns at once and leaves every field
        // of target unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2227, new Class[]{ButterKnife.Finder.class, PagingReceivedDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The quoted text names the field, so a failed lookup or cast can report which binding
        // broke.
        target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvPersonInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo'"), R.id.tv_person_info, "field 'tvPersonInfo'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.tvAllPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_person, "field 'tvAllPerson'"), R.id.tv_all_person, "field 'tvAllPerson'");
        target.imgShoucang = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shoucang, "field 'imgShoucang'"), R.id.img_shoucang, "field 'imgShoucang'");
        target.imgZhuanfa = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_zhuanfa, "field 'imgZhuanfa'"), R.id.img_zhuanfa, "field 'imgZhuanfa'");
        target.imgHuifu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_huifu, "field 'imgHuifu'"), R.id.img_huifu, "field 'imgHuifu'");
        target.imgDaiban = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_daiban, "field 'imgDaiban'"), R.id.img_daiban, "field 'imgDaiban'");
        target.tvPagingTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_paging_title, "field 'tvPagingTitle'"), R.id.tv_paging_title, "field 'tvPagingTitle'");
        // include is kept as a plain View, so it needs no castView step.
        target.include = (View) finder.findRequiredView(source, R.id.include, "field 'include'");
        target.editor = (RichEditor) finder.castView((View) finder.findRequiredView(source, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'");
        // The view is looked up once into a local so the same view can fill llHistory and also
        // receive the click listener; its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = (LinearLayout) finder.castView(view, R.id.ll_history, "field 'llHistory'");
        // DebouncingOnClickListener drops clicks that follow each other in quick succession, so a
        // rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // Same guard as in bind: when PatchProxy reports the call as supported, the click
                // never reaches the activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2228, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        target.llAllPerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all_person, "field 'llAllPerson'"), R.id.ll_all_person, "field 'llAllPerson'");
    }

    /**
     * Clears exactly the fields bind set, so any field added to bind needs a matching line here.
     * The click listener installed in bind stays on the view.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.roundedImageView = null;
        target.tvPersonInfo = null;
        target.tvTime = null;
        target.myListView = null;
        target.tvAllPerson = null;
        target.imgShoucang = null;
        target.imgZhuanfa = null;
        target.imgHuifu = null;
        target.imgDaiban = null;
        target.tvPagingTitle = null;
        target.include = null;
        target.editor = null;
        target.llHistory = null;
        target.llAllPerson = null;
    }
}
