/*
 * Connects the views of a TrainInformToDoActivity layout to its fields and click handler, then
 * clears them again. bind looks up each required view by id in source through the Finder, casts it
 * to the field's type and stores it on target. The back and next containers also get debouncing
 * click listeners that forward to target.onClick. unbind nulls the same eight fields, so it
 * belongs after bind, once the views are no longer needed. bind and each listener first ask
 * PatchProxy whether the call is handled elsewhere and return early if so.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainInformToDoActivity$$ViewBinder<T extends TrainInformToDoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to PatchProxy.proxy together with a per-method number, so a replacement
     * for the call can be looked up.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, nothing below runs and no field is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4542, new Class[]{ButterKnife.Finder.class, TrainInformToDoActivity.class, Object.class}, Void.TYPE).isSupported)
            return;
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the
        // description string names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so rapid taps on the back button reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4543, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
        // Views that need no listener are found and cast in a single expression.
        target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = finder.castView((View)finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        // view is reused for the next button, which gets its own listener routed to the same
        // onClick; the activity tells the two apart by view id.
        view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onClick'");
        target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4544, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
        target.rlTitleBg = finder.castView((View)finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.xRecyclerview = finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the listeners set in bind remain on the views
        // themselves.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
