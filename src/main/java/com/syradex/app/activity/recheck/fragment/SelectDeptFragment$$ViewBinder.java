/*
 * Binds SelectDeptFragment's five view fields from a layout source and routes the delete icon's
 * clicks back to the fragment, while unbind clears the same fields. bind must run after the
 * fragment's layout exists and before any of the fields are used. After unbind, the fields read as
 * null.
 */
package com.syradex.app.activity.recheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T may be SelectDeptFragment or a subclass; the binder writes straight into its package-visible
 * fields.
 */
public class SelectDeptFragment$$ViewBinder<T extends SelectDeptFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When a redirect is installed in changeQuickRedirect and reports isSupported, it replaces
        // this whole method body and nothing is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4991, new Class[]{ButterKnife.Finder.class, SelectDeptFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // findRequiredView fails with an error naming the quoted field when the id is absent,
            // so a layout lacking any of these views cannot be bound.
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
            target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            // The delete icon is looked up once and used both for the field and for the click
            // listener, so the description names both.
            View view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
            target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
            // The debouncing listener drops extra clicks that arrive in quick succession, so one
            // burst of taps clears the text only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4992, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        target.onViewClicked();
                    }
                }
            });
        }

    }

    /**
     * Clears exactly the five fields bind set; the click listener stays on the discarded view.
     */
    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.etContent = null;
        target.imgDelete = null;
    }
}
