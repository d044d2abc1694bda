/*
 * Connects SelectStoreFragment's layout to its fields. bind looks up seven views by resource ID,
 * casts each to its field's type and stores it, then hooks the delete image's clicks to
 * onViewClicked. unbind nulls those same seven fields, which is what lets the fragment's loading
 * callback detect a destroyed view. bind needs the inflated layout as source, because every lookup
 * is required.
 */
package com.syradex.app.activity.recheck.fragment;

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
import com.syradex.app.activity.recheck.tool.MyQuickIndexBar;

public class SelectStoreFragment$$ViewBinder<T extends com.syradex.app.activity.recheck.fragment.SelectStoreFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports that a redirect has handled the call, all the binding below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5007, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.recheck.fragment.SelectStoreFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description in its message if the ID is absent
        // from the layout, so a renamed ID breaks binding at runtime instead of leaving a null
        // field.
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        target.mqibBar = finder.castView(finder.findRequiredView(source, R.id.mqib_bar, "field 'mqibBar'"), R.id.mqib_bar, "field 'mqibBar'");
        target.tvText = finder.castView(finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view;
        // One lookup serves both the field and the click listener.
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
        // double tap clears the text once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5008, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.mqibBar = null;
        target.tvText = null;
        target.etContent = null;
        target.imgDelete = null;
    }
}
