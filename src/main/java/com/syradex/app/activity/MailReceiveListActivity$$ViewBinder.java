/*
 * Binds MailReceiveListActivity's header, search box and list views to the activity's fields, and
 * sends clicks on the back and delete icons to onViewClicked. unbind clears the same seven fields.
 * bind finds each view in source through the finder and casts it to the field's type. A missing id
 * fails with the quoted description. All of this runs only when the Robust patch proxy reports
 * that it did not take the call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MailReceiveListActivity$$ViewBinder<T extends MailReceiveListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust's redirect for this class. It is passed to every PatchProxy.proxy call here, so a
     * loaded patch can take over bind or doClick.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The whole binding sits inside this check. If the proxy reports the call as supported, no
        // field is set and no listener is attached.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1225, new Class[]{ButterKnife.Finder.class, MailReceiveListActivity.class, Object.class}, Void.TYPE).isSupported) {
            // The view is kept in a local because it is used twice: it is cast into imgBack and
            // then given the click listener below.
            View view = (View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView)finder.castView(view, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener passes the click on to doClick. Both icons share
            // onViewClicked, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View p0) {
                    if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1226, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(p0);
                    }
                }
            });
            // R.id.tv_title is the same id the adapter binds inside each row. Here it is
            // resolved against the activity's layout instead.
            target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.etContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            // view is reused for the delete icon, the only other view that takes both a field and
            // a click listener.
            view = (View)finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
            target.imgDelete = (ImageView)finder.castView(view, R.id.img_delete, "field 'imgDelete'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View p0) {
                    if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1227, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(p0);
                    }
                }
            });
            target.xRecyclerview = (XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    /**
     * Nulls exactly the seven fields that bind set. The click listeners attached in bind stay on
     * their views.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
