/*
 * Binds the activity's views to its fields and wires up the back button, following ButterKnife's
 * ViewBinder contract. bind looks up each required view by resource id and casts it into the
 * matching target field, and unbind clears those same fields. Each method first offers the call to
 * PatchProxy and returns at once when the proxy reports that it handles the call.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class NotSignInDetailActivity$$ViewBinder<T extends NotSignInDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to PatchProxy by bind and by the click listener's doClick; the shown code never
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3960, new Class[]{butterknife.ButterKnife.Finder.class, NotSignInDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the
        // inflated layout, and the description string names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener folds rapid repeated taps into one doClick, so a burst of taps
        // on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3961, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views, so after this the target's view
        // fields stay null until bind runs again.
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
