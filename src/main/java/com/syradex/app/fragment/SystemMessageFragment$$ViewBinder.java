/*
 * Copies the three views that SystemMessageFragment declares with @Bind out of a layout source
 * into its fields, and clears them again. bind looks each view up by id through the ButterKnife
 * finder, which reports the quoted field name when a required view is absent, then casts it to the
 * field's type; unbind sets the same three fields to null.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class SystemMessageFragment$$ViewBinder<T extends SystemMessageFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, it has
        // already handled the binding, so the lookups below are skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false,
                5969, new Class[]{ButterKnife.Finder.class, SystemMessageFragment.class, Object.class},
                void.class).isSupported) {
            return;
        }
        target.xRecyclerview = (XRecyclerView) finder.castView((View)
                        finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"),
                R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View)
                        finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"),
                R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = (LinearLayout) finder.castView((View)
                        finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"),
                R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references means the fragment holds none of the old views after it is
        // unbound.
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
