/*
 * Connects ReCheckToDoActivity's view fields and click handler to its inflated layout for
 * ButterKnife. bind looks each id up in the source, casts the view and stores it on the activity,
 * and gives the back and next buttons debounced click listeners that forward to the activity's
 * onClick. unbind later clears the same eight fields. bind has to run after the layout is set,
 * because ButterKnife throws when a required view is absent.
 */
package com.syradex.app.activity.recheck.deprecated;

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

public class ReCheckToDoActivity$$ViewBinder<T extends com.syradex.app.activity.recheck.deprecated.ReCheckToDoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Hook read by PatchProxy at the start of bind; when the proxy reports the call as supported,
     * bind returns without binding anything. Each anonymous listener below carries its own hook of
     * the same kind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5689, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.recheck.deprecated.ReCheckToDoActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The back button is looked up once and the same instance is both stored as rlBackButton
        // and given the click listener. The quoted description appears only in the exception
        // ButterKnife raises when the id is missing or the view has the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-loop pass, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5690, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both buttons forward to the same onClick, which tells them apart by view id.
                target.onClick(v);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        View view2 = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onClick'");
        target.rlNextButton = (RelativeLayout) finder.castView(view2, R.id.rl_next_button, "field 'rlNextButton'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5691, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the activity drop its view references after unbinding;
        // dereferencing any of them then throws NullPointerException until bind runs again.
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
