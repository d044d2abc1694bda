/*
 * Binds and releases the view fields of MeetingRecordActivity. bind looks up each layout id in the
 * given root through the ButterKnife Finder, casts the view to the field's type and stores it on
 * the activity, and unbind nulls the same seven fields. bind first goes through PatchProxy, which
 * can take over the whole call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingRecordActivity$$ViewBinder<T extends MeetingRecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to PatchProxy on each bind call; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // If PatchProxy reports the call as supported, bind returns at once and none of the fields
        // below are set by this class.
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 1451, new Class[]{ButterKnife.Finder.class, MeetingRecordActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws if the id is absent from the inflated layout, and castView
        // throws if the view is not of the field's type; the quoted field name labels either
        // failure.
        t.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        t.etContent = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        t.imgDelete = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'");
        t.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        t.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        t.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    /**
     * Clears every field that bind sets, so the views can be released; unlike bind, it does not go
     * through PatchProxy.
     */
    public void unbind(T t) {
        t.imgBack = null;
        t.tvTitle = null;
        t.etContent = null;
        t.imgDelete = null;
        t.xRecyclerview = null;
        t.emptyView = null;
        t.llRecycleViewContent = null;
    }
}
